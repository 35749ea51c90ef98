package mr.ibit.errmziotapplication

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import mr.ibit.errmziotapplication.activities.MainActivity
import mr.ibit.errmziotapplication.database.AppDatabase
import mr.ibit.errmziotapplication.database.DatabaseProvider
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.channelcount.ChannelCountServer
import java.net.BindException
import java.time.Duration

/**
 * What the jobs' tests share: the app's preferences and database, waiting for its background
 * threads and network replies, and the dialogs and toasts it shows.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Context get() = RuntimeEnvironment.getApplication()

    val prefs: SharedPreferences
        get() = app.getSharedPreferences(app.getString(R.string.sharedPreferencesName), Context.MODE_PRIVATE)

    val db: AppDatabase get() = DatabaseProvider.getDatabase(app)

    /** The app's last background reloads finish before the database closes under them. */
    @After
    fun closeDatabase() {
        settle(300)
        DatabaseProvider.closeInstance()
    }

    /** A later start, with the given login status (first start and its seeding already done). */
    fun loggedInAs(status: Int, userName: String = "admin") {
        prefs.edit().putBoolean("isFirst", false).putInt("loginStatus", status)
            .putString("userName", userName).commit()
    }

    fun startMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }

    /** Runs the main looper (and its delayed posts) while other threads work, until [done]. */
    fun waitFor(what: String = "condition", seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets the app's background threads and the replies they post finish. */
    fun settle(millis: Long = 600) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Database work off the main thread, as Room requires. */
    fun <T> offMain(body: AppDatabase.() -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching { db.body() } }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    val latestDialog: Dialog get() = ShadowDialog.getLatestDialog()

    val latestToast: String? get() = ShadowToast.getTextOfLatestToast()

    fun string(id: Int): String = app.getString(id)

    fun Dialog.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    fun Dialog.type(id: Int, text: String) = findViewById<TextInputLayout>(id).editText!!.setText(text)

    /** The view of the main screen's page that holds fragment [F]. */
    inline fun <reified F : Fragment> FragmentActivity.page(): View =
        supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    /** The channel-count stand-in on 8082, the port the app reads (a previous server may hold it a moment). */
    fun channelCounts(vararg counts: Pair<String, Int>): ChannelCountServer {
        val end = System.currentTimeMillis() + 10_000
        while (true) try {
            return ChannelCountServer(8082, mapOf(*counts))
        } catch (e: BindException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(200)
        }
    }
}
