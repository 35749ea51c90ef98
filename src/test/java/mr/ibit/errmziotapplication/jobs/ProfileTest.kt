/*
 * Drives the Profile tab of MainActivity through Robolectric against the app's real database and
 * shared preferences, both reached through AppTest. Each test starts the main screen in some login
 * state, clicks buttons on the screen and in the latest dialog, then checks field errors, stored
 * preference keys, database rows and the activity the screen starts next. Login and logout both
 * end by starting a new MainActivity and finishing the current one, so those tests read the next
 * started intent rather than the old screen. The backup test exports to one temp file and later
 * imports that same file.
 */
package mr.ibit.errmziotapplication.jobs

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import mr.ibit.errmziotapplication.AppTest
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.activities.MainActivity
import mr.ibit.errmziotapplication.database.User
import mr.ibit.errmziotapplication.database.UserRole
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Locale
import kotlin.experimental.inv

/** Log in, log out, language and backup, all on the Profile tab (page 0 of the main screen). */
class ProfileTest : AppTest() {
    /**
     * Captured when the test instance is built, before any dialog changes it, so resetLocale and
     * nextStart can undo a language the dialog applied to the process.
     */
    private val defaultLocale = Locale.getDefault()
    /**
     * Robolectric's resource qualifiers at construction; nextStart restores them so a new
     * MainActivity has only the stored language choice to go on.
     */
    private val startQualifiers = RuntimeEnvironment.getQualifiers()

    /**
     * Runs after each test so a locale set by the language dialog does not carry into the next
     * test in the same JVM.
     */
    @After
    fun resetLocale() = Locale.setDefault(defaultLocale)

    /**
     * performClick returns true only when a click listener ran, so this also fails for a view that
     * has no handler.
     */
    private fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    /**
     * Acts on whichever dialog opened last, so call it only after the click that shows the dialog.
     */
    private fun clickInDialog(id: Int) = assertTrue(latestDialog.findViewById<View>(id).performClick())

    /**
     * Null means the field currently shows no error, which the login test expects for the field
     * that did not fail.
     */
    private fun dialogError(id: Int) = latestDialog.findViewById<TextInputLayout>(id).error?.toString()

    /** A first start: the three seeded accounts are in the database. */
    private fun firstStart(): MainActivity =
        startMain().get().also { waitFor("seeded accounts") { offMain { userDao().getAll().size } == 3 } }

    @Test
    fun loginShowsEachErrorThenStoresTheAccountAndReopensWithItsTabs() {
        val main = firstStart()
        main.click(R.id.loginToAccountButton)
        val name = latestDialog.findViewById<EditText>(R.id.userNameTextView)
        val password = latestDialog.findViewById<EditText>(R.id.passwordTextView)

        // Empty fields are refused at once, so these errors are asserted without waiting.
        clickInDialog(R.id.loginButton)
        assertEquals(app.getString(R.string.userNameEmpty), dialogError(R.id.userNameTextField))
        assertEquals(app.getString(R.string.passwordEmpty), dialogError(R.id.passwordTextField))

        name.setText("nobody"); password.setText("1234")
        clickInDialog(R.id.loginButton)
        // The unknown-name error needs a database lookup, so it is awaited; the password field
        // stays without an error in this case.
        waitFor("unknown name") { dialogError(R.id.userNameTextField) == app.getString(R.string.userNameNotFound) }
        assertEquals(null, dialogError(R.id.passwordTextField))

        name.setText("systemAdmin"); password.setText("wrong")
        clickInDialog(R.id.loginButton)
        waitFor("wrong password") { dialogError(R.id.passwordTextField) == app.getString(R.string.passwordIsWrong) }
        assertEquals(null, dialogError(R.id.userNameTextField))

        password.setText("1234")
        clickInDialog(R.id.loginButton)
        // The intent is kept inside the wait because Robolectric's nextStartedActivity removes it
        // from the queue once read.
        var started: Intent? = null
        waitFor("main screen reopened") { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        assertTrue(main.isFinishing)
        // -9 is only the fallback for a missing key, so these checks fail if the login stored
        // nothing.
        assertEquals(UserRole.loginAsSystemAdmin, prefs.getInt("loginStatus", -9))
        assertEquals(offMain { userDao().findUser("systemAdmin") }!!.id, prefs.getInt("userId", -9))
        assertEquals("systemAdmin", prefs.getString("userName", null))

        // Starting MainActivity from the captured intent shows what the stored system admin login
        // yields: three tabs, one more than the two a guest gets.
        val reopened = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        assertEquals(3, reopened.findViewById<TabLayout>(R.id.mainTabLayout).tabCount)
    }

    @Test
    fun logoutAfterConfirmRestartsTheMainScreenLoggedOut() {
        loggedInAs(UserRole.loginAsUser, "user")
        val main = startMain().get()
        main.click(R.id.logoutButton)
        // Cancel first: the dialog closes and the stored status must still be a logged-in user.
        clickInDialog(R.id.cancelButton)
        assertFalse(latestDialog.isShowing)
        assertEquals(UserRole.loginAsUser, prefs.getInt("loginStatus", -9))

        main.click(R.id.logoutButton)
        // The logout question reuses the delete dialog layout, so its text view and confirm button
        // carry delete ids.
        assertEquals(app.getString(R.string.logoutSure),
            latestDialog.findViewById<TextView>(R.id.deleteDialogTextView).text.toString())
        clickInDialog(R.id.deleteButton)
        // The status is already notLoggedIn right after confirming, checked before reading the
        // restart intent.
        assertEquals(UserRole.notLoggedIn, prefs.getInt("loginStatus", -9))
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    /** The app's next start: a new process keeps the stored choice, not the locale the dialog set. */
    private fun nextStart(): MainActivity {
        // Both the default locale and the qualifiers go back to their start values; otherwise the
        // new screen could show the dialog's language whatever was stored.
        Locale.setDefault(defaultLocale)
        RuntimeEnvironment.setQualifiers(startQualifiers)
        return startMain().get()
    }

    @Test
    fun chosenLanguageIsStoredAndAppliedAtTheNextStart() {
        loggedInAs(UserRole.notLoggedIn)
        // A context with Persian resources supplies the expected strings without writing them out
        // here.
        val fa = app.createConfigurationContext(Configuration().apply { setLocale(Locale("fa")) })

        startMain().get().click(R.id.languageButton)
        clickInDialog(R.id.faButton)
        // The choice is saved to preferences on the click itself, before any restart.
        assertEquals("fa", prefs.getString("language", null))
        val inFa = nextStart()
        assertEquals(fa.getString(R.string.userAccount), inFa.findViewById<TextView>(R.id.loginStatusTextView).text)
        assertEquals(fa.getString(R.string.ly_backup), inFa.findViewById<TextView>(R.id.backupSettingsButton).text)

        inFa.click(R.id.languageButton)
        clickInDialog(R.id.enButton)
        assertEquals("en", prefs.getString("language", null))
        val inEn = nextStart()
        // Literal English text checks that the en resources are really loaded, not just that the
        // code was stored.
        assertEquals("User account", inEn.findViewById<TextView>(R.id.loginStatusTextView).text)
        assertEquals("Backup", inEn.findViewById<TextView>(R.id.backupSettingsButton).text)
    }

    /** Answers the document picker the backup dialog opened with [file]. */
    private fun pickDocument(main: MainActivity, action: String, file: File) {
        // The export and import buttons start the system document picker for a result; the test
        // reads that request and answers it with the file, as the picker would.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(action, request.action)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Lets the work triggered by the result run before the caller inspects the file or the
        // database.
        settle(200)
    }

    @Test
    fun backupExportsHeaderAndInvertedDatabaseAndImportRestoresOnlyAValidOne() {
        val main = firstStart()
        val dbFile = app.getDatabasePath(app.getString(R.string.appDBName))
        val backup = File.createTempFile("backup", ".db").apply { deleteOnExit() }

        main.click(R.id.backupSettingsButton)
        clickInDialog(R.id.exportButton)
        pickDocument(main, Intent.ACTION_CREATE_DOCUMENT, backup)
        val header = app.getString(R.string.databaseValidationText).toByteArray()
        // The expected file is built the same way, so a database byte 0x0F appears in the backup
        // as 0xF0 after the header.
        val inverted = dbFile.readBytes().map { it.inv() }.toByteArray()
        assertArrayEquals(header + inverted, backup.readBytes())
        // After the export the dialog stays open and shows the export message.
        assertTrue(latestDialog.isShowing)
        assertEquals(app.getString(R.string.dlg_export_text), latestDialog.findViewById<TextView>(R.id.textTextView).text)

        // A fourth account makes the later restore visible, since the backup holds only the three
        // seeded ones.
        offMain { userDao().insert(User(0, "added", "pw", UserRole.user, "", "")) }
        assertEquals(4, offMain { userDao().getAll().size })

        // The same inverted body without the header must be refused, leaving all four accounts.
        val noHeader = File.createTempFile("other", ".db").apply { deleteOnExit(); writeBytes(inverted) }
        main.click(R.id.backupSettingsButton)
        clickInDialog(R.id.importButton)
        pickDocument(main, Intent.ACTION_OPEN_DOCUMENT, noHeader)
        assertEquals(app.getString(R.string.notValidDatabase), latestToast)
        assertEquals(4, offMain { userDao().getAll().size })

        // The backup dialog is still open after the refused import, so import is pressed again
        // without reopening it.
        clickInDialog(R.id.importButton)
        pickDocument(main, Intent.ACTION_OPEN_DOCUMENT, backup)
        assertEquals(app.getString(R.string.importt), latestDialog.findViewById<TextView>(R.id.titleTextView).text)
        // The valid backup brings back exactly the three seeded accounts and drops added.
        assertEquals(listOf("admin", "systemAdmin", "user"), offMain { userDao().getAll().map { it.userName } })
    }
}
