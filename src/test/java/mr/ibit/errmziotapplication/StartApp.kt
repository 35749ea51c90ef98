package mr.ibit.errmziotapplication

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import mr.ibit.errmziotapplication.activities.MainActivity
import mr.ibit.errmziotapplication.activities.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start, with Robolectric as the host (not a test: the test command skips it). It
 * launches the launcher activity, lets its timer run, opens the activity the splash started as the
 * system would, prints the texts on the main screen and saves a picture of it to -Dshot=path.
 * Run: mvn -q test -Dtest=StartApp -Dshot=target/screen.png
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        println("== ${main.javaClass.simpleName} ==")
        printTexts(main.window.decorView)
        val root = main.window.decorView.rootView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val path = System.getProperty("shot", "target/screen.png")
        FileOutputStream(path).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to $path (${root.width}x${root.height})")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
