/*
 * Lists every stored user and lets the operator add, edit or delete users through pop-up dialogs
 * over a blurred screen. onCreate first reads the signed-in user's name from shared preferences,
 * then builds the list adapter, opens the database and loads the users. Every database call (find,
 * insert, update, delete, getAll) runs on a plain background thread. Results return to the main
 * thread through runOnUiThread or a main-looper Handler. After each successful change, getAllUsers
 * is posted 250 ms later and reloads the whole list into rvData, the list the adapter draws from.
 */
package mr.ibit.errmziotapplication.activities

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import ir.pelvibex.catalogappandroid.adapters.RecyclerViewAdapter

import jp.wasabeef.blurry.Blurry

import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.AppDatabase
import mr.ibit.errmziotapplication.database.DatabaseProvider
import mr.ibit.errmziotapplication.database.User
import mr.ibit.errmziotapplication.database.UserDao
import mr.ibit.errmziotapplication.database.UserRole
import mr.ibit.errmziotapplication.databinding.ActivityUserSettingsBinding
import mr.ibit.errmziotapplication.databinding.AdminSettingsDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.DeleteDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.UserRvLayoutBinding
import mr.ibit.errmziotapplication.models.RVData

class UserSettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUserSettingsBinding
    /**
     * Assigned in onCreate before findCurrentUser reads from it, so that call order must be kept.
     */
    lateinit var sharedpreferences : SharedPreferences
    /**
     * Compared with each row's user name so the signed-in user gets no delete button on their own
     * row.
     */
    lateinit var currentUserName : String
    lateinit var appDB : AppDatabase
    /**
     * Assigned in onCreate only after the adapter exists; the row click listeners and getAllUsers
     * use it, and these run after that assignment.
     */
    lateinit var userDao : UserDao
    var access : Int? = null
    lateinit var rvAdapter : RecyclerViewAdapter
    /**
     * The same list instance is handed to RecyclerViewAdapter, so getAllUsers refills it in place
     * and then notifies the adapter.
     */
    val rvData : MutableList<RVData> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSettingsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        val activity = this
        // The preferences file name comes from a string resource, and the file must be open before
        // findCurrentUser on the next line.
        sharedpreferences = this.getSharedPreferences(getResources()
            .getString(R.string.sharedPreferencesName), Context.MODE_PRIVATE)
        findCurrentUser()
        // The bind callback fills one user_rv_layout row from rvData[position] and attaches that
        // row's edit and delete dialogs, which capture that row's user.
        rvAdapter = RecyclerViewAdapter(this, rvData, R.layout.user_rv_layout).Initialize(object :
            RecyclerViewAdapter.RecyclerViewInitializer {
            override fun onBindData(view: View, position: Int) {
                val binding = UserRvLayoutBinding.bind(view)
                val data = rvData[position]
                with(binding){
                    nameTextView.text = data.user.userName
                    // Delete is hidden for rootAdmin, systemAdmin and the signed-in user, so if
                    // currentUserName is "sara", the row for "sara" shows no delete button.
                    deleteButton.isVisible = !(data.user.role == UserRole.rootAdmin ||
                        data.user.role == UserRole.systemAdmin ||
                        data.user.userName == currentUserName)
                    // Only systemAdmin rows lose the edit button; rootAdmin rows stay editable but
                    // with name and role locked further down.
                    editButton.isVisible = data.user.role != UserRole.systemAdmin
                    editButton.setOnClickListener {
                        // Starts as null each time the dialog opens and is set only when an entry
                        // is picked from the dropdown, so confirming without a pick fails the role
                        // check.
                        var selectedRole: Int? = null
                        val editDialogBinding = AdminSettingsDialogLayoutBinding
                            .inflate(activity.layoutInflater)
                        val editDialog = Dialog(activity,
                            android.R.style.ThemeOverlay_Material)
                        editDialog.setContentView(editDialogBinding.root)
                        // A transparent window background lets the dialog layout's own shape show
                        // over the blurred screen.
                        editDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        val roles = activity.resources.getStringArray(R.array.accessArray)
                        val arrayAdapter = ArrayAdapter(activity,
                            android.R.layout.simple_selectable_list_item, roles)
                        editDialogBinding.accessDropDown.setAdapter(arrayAdapter)
                        // The blur is laid over the activity's root view and removed only by the
                        // dismiss listener, so every way of closing the dialog goes through
                        // dismiss().
                        Blurry.with(activity)
                            .radius(25)
                            .color(Color.argb(30, 0, 0, 0))
                            .sampling(2)
                            .onto(activity.window.decorView.rootView as ViewGroup)
                        editDialog.show()
                        editDialog.setOnDismissListener {
                            Blurry.delete(activity.window.decorView.rootView as ViewGroup)
                        }
                        editDialogBinding.closeButton.setOnClickListener {
                            editDialog.dismiss()
                        }
                        with(editDialogBinding) {
                            userNameTextViewEdit.setText(data.user.userName)
                            passwordTextView.setText(data.user.password)
                            passwordTextView2.setText(data.user.password)
                            // Position 0 maps to admin and any other position to user, so this
                            // depends on the order of entries in accessArray.
                            accessDropDown.setOnItemClickListener { parent, view, position, id ->
                                if (position == 0)
                                    selectedRole = UserRole.admin
                                else selectedRole = UserRole.user
                            }
                            // For the root admin the name and role fields are disabled; at
                            // confirm, the disabled access field makes the user keep their stored
                            // role.
                            if (data.user.role == UserRole.rootAdmin) {
                                accessDropDown.setSelection(0)
                                userNameTextField.isEnabled = false
                                accessTextField.isEnabled = false
                            }
                            confirmButton.setOnClickListener {
                                // Set to true by any failed check, and the user is saved only if
                                // it is still false, so every error is shown in a single pass.
                                var check = false
                                val userName = userNameTextViewEdit.text.toString()
                                val password1 = passwordTextView.text.toString()
                                val password2 = passwordTextView2.text.toString()
                                if (userName.isEmpty()){
                                    check = true
                                    userNameTextField.error = getString(R.string.userNameEmpty)
                                }
                                else {
                                    userNameTextField.error = null
                                }
                                // keeps the "empty" errors from being cleared by the equality check
                                var passOk = true
                                if (password1.isNullOrEmpty()) {
                                    check = true
                                    passOk = false
                                    passwordTextField.error = getString(R.string.passwordEmpty)
                                } else passwordTextField.error = null
                                if (password2.isNullOrEmpty()) {
                                    check = true
                                    passOk = false
                                    passwordTextField2.error = getString(R.string.passwordEmpty)
                                } else passwordTextField2.error = null
                                // Example: password1 "abc" and password2 "" leave passOk false, so
                                // both this branch and the clearing branch are skipped and field 2
                                // keeps its empty-password error.
                                if (password1 != password2 && passOk) {
                                    check = true
                                    passwordTextField.error = getString(R.string.passwordEqual)
                                    passwordTextField2.error = getString(R.string.passwordEqual)
                                } else if (passOk) {
                                    passwordTextField.error = null
                                    passwordTextField2.error = null
                                }
                                // A disabled access field (root admin) skips the role check and
                                // reuses data.user.role.
                                if (accessTextField.isEnabled){
                                    if (selectedRole == null){
                                        check = true
                                        accessTextField.error = getString(R.string.selectARoll)
                                    } else accessTextField.error = null
                                } else selectedRole = data.user.role
                                if (!check) {
                                    // The copy carries over id, phone and mail unchanged; only the
                                    // name, password and role are overwritten from the dialog.
                                    val user = User(data.user.id, data.user.userName, data.user.password,
                                        data.user.role, data.user.phone, data.user.mail)
                                    user.userName = userName
                                    user.password = password1
                                    // selectedRole is non-null here because either the check above
                                    // passed or it was set from the stored role.
                                    user.role = selectedRole!!
                                    // The name lookup and the update run off the main thread; all
                                    // view changes are posted back through runOnUiThread.
                                    Thread {
                                        val userLocal = userDao.findUser(user.userName)
                                        // A name is accepted if it is free or already belongs to
                                        // this same id, so saving a user under their unchanged
                                        // name, for example id 5 "sara", still updates.
                                        if (userLocal == null || userLocal.id == user.id) {
                                            userDao.update(user)
                                            activity.runOnUiThread {
                                                editDialog.dismiss()
                                                // The list reloads 250 ms after the dialog is
                                                // dismissed.
                                                Handler(activity.mainLooper).postDelayed({
                                                    getAllUsers()
                                                }, 250)
                                                Toast.makeText(activity, getString(R.string.user) +
                                                        " " + user.userName + " " + getString(R.string.updatedS),
                                                    Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            // The name belongs to another id, so the dialog stays
                                            // open and only shows the error.
                                            activity.runOnUiThread {
                                                userNameTextField.error = getString(R.string.usedUsername)
                                            }
                                        }
                                    }.start()
                                }
                            }
                        }
                    }
                    deleteButton.setOnClickListener {
                        val deleteUserDialogBinding = DeleteDialogLayoutBinding
                            .inflate(activity.layoutInflater)
                        val deleteUserDialog = Dialog(activity,
                            android.R.style.ThemeOverlay_Material)
                        deleteUserDialog.setContentView(deleteUserDialogBinding.root)
                        deleteUserDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        Blurry.with(activity)
                            .radius(25)
                            .color(Color.argb(30, 0, 0, 0))
                            .sampling(2)
                            .onto(activity.window.decorView.rootView as ViewGroup)
                        // The confirmation text is set from a resource for deleting a user.
                        deleteUserDialogBinding.deleteDialogTextView.text = getString(R.string.deleteDialogTextUser)
                        deleteUserDialogBinding.deleteButton.setOnClickListener{
                            // The delete runs on a background thread; the Handler is tied to the
                            // main looper so getAllUsers is started from the main thread. The
                            // dialog closes right away without waiting for the delete to finish.
                            Thread {
                                userDao.delete(data.user)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    getAllUsers()
                                }, 250)
                            }.start()
                            deleteUserDialog.dismiss()
                        }
                        deleteUserDialogBinding.cancelButton.setOnClickListener {
                            deleteUserDialog.dismiss()
                        }
                        deleteUserDialogBinding.closeButton.setOnClickListener {
                            deleteUserDialog.dismiss()
                        }
                        deleteUserDialog.setOnDismissListener {
                            Blurry.delete(activity.window.decorView.rootView as ViewGroup)
                        }
                        deleteUserDialog.show()
                    }
                }
            }
            override fun onSetForeground(itemView: View): View? {
                return null
            }
        })
        binding.usersRV.adapter = rvAdapter
        // The database opens after the adapter is assigned, because getAllUsers below needs both
        // userDao and rvAdapter.
        appDB = DatabaseProvider.getDatabase(activity)
        userDao = appDB.userDao()
        getAllUsers()
        binding.backButton.setOnClickListener {
            activity.finish()
        }
        binding.addButton.setOnClickListener {
            // The add dialog reuses the edit layout; selectedRole stays null until a dropdown
            // entry is picked, with the same position-to-role mapping as the edit dialog.
            var selectedRole: Int? = null
            val addUSerDialogBinding = AdminSettingsDialogLayoutBinding
                .inflate(activity.layoutInflater)
            val addUserDialog = Dialog(activity,
                android.R.style.ThemeOverlay_Material)
            addUserDialog.setContentView(addUSerDialogBinding.root)
            addUserDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val roles = activity.resources.getStringArray(R.array.accessArray)
            val arrayAdapter = ArrayAdapter(activity,
                android.R.layout.simple_selectable_list_item, roles)
            addUSerDialogBinding.accessDropDown.setAdapter(arrayAdapter)
            Blurry.with(activity)
                .radius(25)
                .color(Color.argb(30, 0, 0, 0))
                .sampling(2)
                .onto(activity.window.decorView.rootView as ViewGroup)
            addUserDialog.show()
            addUserDialog.setOnDismissListener {
                Blurry.delete(activity.window.decorView.rootView as ViewGroup)
            }
            addUSerDialogBinding.closeButton.setOnClickListener {
                addUserDialog.dismiss()
            }
            addUSerDialogBinding.accessDropDown.setOnItemClickListener { parent, view, position, id ->
                if (position == 0)
                    selectedRole = UserRole.admin
                else selectedRole = UserRole.user
            }
            addUSerDialogBinding.confirmButton.setOnClickListener {
                var check = false
                val userName = addUSerDialogBinding.userNameTextViewEdit.text.toString()
                val password1 = addUSerDialogBinding.passwordTextView.text.toString()
                val password2 = addUSerDialogBinding.passwordTextView2.text.toString()
                if (userName.isEmpty()){
                    check = true
                    addUSerDialogBinding.userNameTextField.error = getString(R.string.userNameEmpty)
                }
                else {
                    addUSerDialogBinding.userNameTextField.error = null
                }
                // keeps the "empty" errors from being cleared by the equality check
                var passOk = true
                if (password1.isNullOrEmpty()) {
                    check = true
                    passOk = false
                    addUSerDialogBinding.passwordTextField.error = getString(R.string.passwordEmpty)
                } else addUSerDialogBinding.passwordTextField.error = null
                if (password2.isNullOrEmpty()) {
                    check = true
                    passOk = false
                    addUSerDialogBinding.passwordTextField2.error = getString(R.string.passwordEmpty)
                } else addUSerDialogBinding.passwordTextField2.error = null
                if (password1 != password2 && passOk) {
                    check = true
                    addUSerDialogBinding.passwordTextField.error = getString(R.string.passwordEqual)
                    addUSerDialogBinding.passwordTextField2.error = getString(R.string.passwordEqual)
                } else if (passOk) {
                    addUSerDialogBinding.passwordTextField.error = null
                    addUSerDialogBinding.passwordTextField2.error = null
                }
                // If the layout leaves the access field disabled, the new user gets the admin
                // role; otherwise a pick is required.
                if (addUSerDialogBinding.accessTextField.isEnabled){
                    if (selectedRole == null){
                        check = true
                        addUSerDialogBinding.accessTextField.error = getString(R.string.selectARoll)
                    } else addUSerDialogBinding.accessTextField.error = null
                } else selectedRole = UserRole.admin
                if (!check) {
                    // A new user starts with empty phone and mail strings.
                    val user = User(0, userName, password1, selectedRole!!, "", "")
                    val runnable : Runnable = Runnable {
                        val userLocal = userDao.findUser(user.userName)
                        // Unlike editing, any existing user with this name blocks the insert, and
                        // the dialog stays open with the error.
                        if (userLocal == null) {
                            userDao.insert(user)
                            runOnUiThread {
                                addUserDialog.dismiss()
                                Handler(activity.mainLooper).postDelayed({
                                    getAllUsers()
                                }, 250)
                            }
                        } else {
                            runOnUiThread {
                                addUSerDialogBinding.userNameTextField.error = getString(R.string.usedUsername)
                            }
                        }
                    }
                    Thread(runnable).start()
                }
            }
        }
    }

    private fun findCurrentUser() {
        // If no name is stored, the text "null" is used, which only hides the delete button on a
        // user actually named that.
        currentUserName = sharedpreferences.getString("userName", "null")!!
    }

    /**
     * Rows are collected on a background thread into a separate list, and rvData is swapped only
     * on the main thread, so the adapter's list is not changed off the main thread.
     * notifyDataSetChanged then redraws every row. Called from onCreate and after each add, edit
     * and delete.
     */
    fun getAllUsers(){
        val rows = mutableListOf<RVData>()
        Thread{
            for (user in userDao.getAll()) {
                val data = RVData()
                data.user = user
                rows.add(data)
            }
            runOnUiThread{
                rvData.clear()
                rvData.addAll(rows)
                rvAdapter.notifyDataSetChanged()
            }
        }.start()
    }
}
