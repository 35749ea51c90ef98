/*
 * Checks the launch path and the tab count by role. The splash screen starts MainActivity only
 * after more than 1000 ms of Robolectric time, and the first MainActivity, opened as a guest,
 * seeds three accounts and shows two tabs on page 1. A stored system admin login instead gives
 * three tabs.
 */
package mr.ibit.errmziotapplication.jobs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import mr.ibit.errmziotapplication.AppTest
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.activities.MainActivity
import mr.ibit.errmziotapplication.activities.SplashScreenActivity
import mr.ibit.errmziotapplication.database.UserRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The launcher opens the main screen; tabs by role; Home first; first start seeds accounts. */
class StartTest : AppTest() {
    @Test
    fun splashOpensMainScreenWithGuestTabsOnHomeAndSeedsAccounts() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Nothing has started after 1000 ms, but MainActivity has by 3500 ms, which bounds the
        // splash delay.
        settle(1000)
        assertNull(shadowOf(splash).nextStartedActivity)
        settle(2500)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor("seeded accounts") { offMain { userDao().getAll().size } == 3 }
        assertEquals(2, main.findViewById<TabLayout>(R.id.mainTabLayout).tabCount)
        assertEquals(1, main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem)
        assertEquals(UserRole.rootAdmin, offMain { userDao().findUser("admin") }!!.role)
        assertEquals("1234", offMain { userDao().findUser("systemAdmin") }!!.password)
        assertEquals(UserRole.notLoggedIn, prefs.getInt("loginStatus", -9))
    }

    @Test
    fun adminRolesGetTheSettingsTab() {
        loggedInAs(UserRole.loginAsSystemAdmin, "systemAdmin")
        val main = startMain().get()
        assertEquals(3, main.findViewById<TabLayout>(R.id.mainTabLayout).tabCount)
        // With a login already stored, starting the screen leaves the account table empty.
        assertEquals(0, offMain { userDao().getAll().size })
    }
}
