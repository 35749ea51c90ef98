/*
 * Drives the about screen under Robolectric. The Profile tab's about button must start
 * AboutUsActivity, which is then built from that same intent. Each of the three link views must
 * fire an ACTION_VIEW intent whose data is the address held in its string resource, and the back
 * button must finish the screen.
 */
package mr.ibit.errmziotapplication.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import mr.ibit.errmziotapplication.AppTest
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.activities.AboutUsActivity
import mr.ibit.errmziotapplication.database.UserRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The about screen, opened from the Profile tab, shows the version and opens its three links. */
class AboutTest : AppTest() {
    @Test
    fun aboutShowsVersionAndLinksOpenTheBrowser() {
        // The about button is reachable even without a login.
        loggedInAs(UserRole.notLoggedIn)
        val main = startMain().get()
        main.findViewById<View>(R.id.aboutButton).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, opened.component!!.className)

        val about = Robolectric.buildActivity(AboutUsActivity::class.java, opened).setup().get()
        assertEquals("version: 1.0.4", about.findViewById<TextView>(R.id.textView20).text.toString())
        // Each pair is a clickable view and the string resource holding the address it should
        // open.
        for ((link, address) in listOf(R.id.webAddressTextView to R.string.websiteAddress,
            R.id.instaIdTextView to R.string.instagramLink, R.id.telIdTextView to R.string.telegramAddress)) {
            about.findViewById<View>(link).performClick()
            val browser = shadowOf(about).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            // Parsing the resource the same way makes the check compare whole URIs.
            assertEquals(Uri.parse(app.getString(address)), browser.data)
        }
        about.findViewById<View>(R.id.backButton).performClick()
        assertTrue(about.isFinishing)
    }
}
