/*
 * Walks the root admin through UserSettingsActivity, reached from the Profile page's user settings
 * button, against the real database. The three accounts are inserted directly; the test then adds
 * a user through each of the dialog's checks, edits it and deletes it, and finally confirms a
 * delete and an edit back to back so two list reloads overlap. Rows are read from the
 * RecyclerView's attached children, so names() lists only the rows laid out at the moment, which
 * is why the last part scrolls before checking the final row.
 */
package mr.ibit.errmziotapplication.jobs

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import mr.ibit.errmziotapplication.AppTest
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.activities.UserSettingsActivity
import mr.ibit.errmziotapplication.database.User
import mr.ibit.errmziotapplication.database.UserRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The root admin's user settings list the accounts, add one (with its checks), edit and delete it. */
class UsersTest : AppTest() {
    @Test
    fun adminListsAddsEditsAndDeletesUsers() {
        loggedInAs(UserRole.loginAsRootAdmin, "admin")
        offMain {
            userDao().insert(User(0, "admin", "admin", UserRole.rootAdmin, "", ""))
            userDao().insert(User(0, "systemAdmin", "1234", UserRole.systemAdmin, "", ""))
            userDao().insert(User(0, "user", "123456", UserRole.user, "", ""))
        }
        val main = startMain().get()
        // Page 0 is the Profile tab, where the user settings button is; the settle lets the pager
        // show it.
        main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem = 0
        settle(300)
        main.findViewById<View>(R.id.userSettingsButton).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UserSettingsActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(UserSettingsActivity::class.java, intent).setup().get()

        val list = screen.findViewById<RecyclerView>(R.id.usersRV)
        // Only the attached child views, not all of the adapter's items.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        fun names() = rows().map { it.findViewById<TextView>(R.id.nameTextView).text.toString() }
        fun row(name: String) = rows().first { it.findViewById<TextView>(R.id.nameTextView).text == name }
        waitFor("the accounts listed") { names() == listOf("admin", "systemAdmin", "user") }
        // The system admin's row hides its delete button while a normal user's row shows it.
        assertFalse(row("systemAdmin").findViewById<View>(R.id.deleteButton).isShown)
        assertTrue(row("user").findViewById<View>(R.id.deleteButton).isShown)

        fun Dialog.type(name: String, pass1: String, pass2: String) {
            findViewById<TextView>(R.id.userNameTextViewEdit).text = name
            findViewById<TextView>(R.id.passwordTextView).text = pass1
            findViewById<TextView>(R.id.passwordTextView2).text = pass2
        }
        // Calls the dropdown's item listener directly with a position, as picking from the list
        // would; position 1 yields role user and 0 admin in the checks below.
        fun Dialog.pickRole(position: Int) = findViewById<AutoCompleteTextView>(R.id.accessDropDown)
            .onItemClickListener.onItemClick(null, null, position, 0)

        screen.findViewById<View>(R.id.addButton).performClick()
        val add = latestDialog
        // An empty form flags all four fields at once.
        add.findViewById<View>(R.id.confirmButton).performClick()
        assertEquals(app.getString(R.string.userNameEmpty), add.error(R.id.userNameTextField))
        assertEquals(app.getString(R.string.passwordEmpty), add.error(R.id.passwordTextField))
        assertEquals(app.getString(R.string.passwordEmpty), add.error(R.id.passwordTextField2))
        assertEquals(app.getString(R.string.selectARoll), add.error(R.id.accessTextField))
        // Mismatched passwords: the name error clears and only the second password field
        // complains.
        add.type("user", "pw", "px")
        add.findViewById<View>(R.id.confirmButton).performClick()
        assertNull(add.error(R.id.userNameTextField))
        assertEquals(app.getString(R.string.passwordEqual), add.error(R.id.passwordTextField2))
        add.type("user", "pw", "pw")
        add.pickRole(1)
        add.findViewById<View>(R.id.confirmButton).performClick()
        // A name already in use is found only through the database, so that error is awaited; the
        // role error is gone by then.
        waitFor("used name refused") { add.error(R.id.userNameTextField) == app.getString(R.string.usedUsername) }
        assertNull(add.error(R.id.accessTextField))
        add.type("guest", "pw", "pw")
        add.findViewById<View>(R.id.confirmButton).performClick()
        waitFor("the new user listed") { !add.isShowing && "guest" in names() }
        assertEquals(UserRole.user, offMain { userDao().findUser("guest") }!!.role)

        row("guest").findViewById<View>(R.id.editButton).performClick()
        val edit = latestDialog
        assertEquals("guest", edit.findViewById<TextView>(R.id.userNameTextViewEdit).text.toString())
        edit.type("guest2", "new", "new")
        edit.pickRole(0)
        edit.findViewById<View>(R.id.confirmButton).performClick()
        waitFor("the edited user listed") { "guest2" in names() && "guest" !in names() }
        val edited = offMain { userDao().findUser("guest2") }!!
        assertEquals("new" to UserRole.admin, edited.password to edited.role)
        // The success toast names the edited user.
        assertEquals("User guest2 was updated", latestToast)

        row("guest2").findViewById<View>(R.id.deleteButton).performClick()
        latestDialog.findViewById<View>(R.id.deleteButton).performClick()
        waitFor("the user deleted") { "guest2" !in names() }
        assertEquals(listOf("admin", "systemAdmin", "user"), offMain { userDao().getAll().map { it.userName } })

        // A delete and an edit confirmed together reload the list twice at once.
        offMain { (1..20).forEach { userDao().insert(User(0, "u$it", "p", UserRole.user, "", "")) } }
        row("user").findViewById<View>(R.id.deleteButton).performClick()
        latestDialog.findViewById<View>(R.id.deleteButton).performClick()
        row("admin").findViewById<View>(R.id.editButton).performClick()
        latestDialog.type("admin", "secret", "secret")
        latestDialog.findViewById<View>(R.id.confirmButton).performClick()
        // The sleep and the idle let both reloads start and deliver their results before the
        // checks.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        waitFor("the root admin's password changed") { offMain { userDao().findUser("admin") }!!.password == "secret" }
        // No role was picked in this edit, and the root admin keeps rootAdmin.
        assertEquals(UserRole.rootAdmin, offMain { userDao().findUser("admin") }!!.role)
        settle()
        // 22 = 3 accounts, minus the deleted user, plus the 20 added.
        assertEquals(22, list.adapter!!.itemCount)
        // Rows recycled from the admins' while scrolling down show a normal user's buttons again.
        repeat(50) { list.scrollBy(0, 40) }
        // Fifty scrolls of 40 pixels, 2000 in all, reach u20, the last row.
        settle(300)
        assertEquals("u20", names().last())
        assertTrue(rows().all { it.findViewById<View>(R.id.deleteButton).isShown && it.findViewById<View>(R.id.editButton).isShown })
    }
}
