/*
 * Shows the splash layout for three seconds and then replaces itself with MainActivity.
 */
package mr.ibit.errmziotapplication.activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import mr.ibit.errmziotapplication.R

class SplashScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        // The timer runs for 3000 ms with a 1000 ms tick; onTick does nothing, so only onFinish
        // has any effect.
        val timer1: CountDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // finish() takes the splash off the back stack, so pressing Back in MainActivity
                // does not return here.
                finish()
                startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
            }
        }
        timer1.start()
    }
}
