/*
 * Profile and settings screen. The account label and the visible buttons follow the loginStatus
 * stored in shared preferences, and each button opens a dialog or an activity. Login checks the
 * entered name and password against userDao, stores loginStatus, userId and userName, and restarts
 * MainActivity; logout resets loginStatus and restarts the same way. Export writes the validation
 * text followed by the database file with every byte inverted to a user-chosen document. Import
 * checks that prefix, replaces the database file with the inverted-back bytes and restarts the
 * process.
 */
package mr.ibit.errmziotapplication.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.experimental.inv

import jp.wasabeef.blurry.Blurry

import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.activities.AboutUsActivity
import mr.ibit.errmziotapplication.activities.MainActivity
import mr.ibit.errmziotapplication.activities.SplashScreenActivity
import mr.ibit.errmziotapplication.activities.UserSettingsActivity
import mr.ibit.errmziotapplication.database.AppDatabase
import mr.ibit.errmziotapplication.database.DatabaseProvider
import mr.ibit.errmziotapplication.database.UserDao
import mr.ibit.errmziotapplication.database.UserRole
import mr.ibit.errmziotapplication.databinding.BackupDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.DeleteDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.ExportDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.FragmentProfileBinding
import mr.ibit.errmziotapplication.databinding.LoginDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.SelectLanguageDialogLayoutBinding

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ProfileFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null

    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!

    lateinit var sharedPreferences: SharedPreferences
    lateinit var appDB: AppDatabase
    lateinit var userDao: UserDao
    /**
     * Created each time the backup button is tapped. Both success dialogs dismiss it, so they can
     * only be reached after that dialog was opened.
     */
    lateinit var backupDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        val thisView = binding.root

        sharedPreferences =
            requireActivity().getSharedPreferences(getString(R.string.sharedPreferencesName), Context.MODE_PRIVATE)
        appDB = DatabaseProvider.getDatabase(requireContext())
        userDao = appDB.userDao()

        // loginStatus picks the label and the hidden buttons; a value matching none of the
        // branches leaves the layout defaults.
        val loginStatus = sharedPreferences.getInt("loginStatus", UserRole.notLoggedIn)

        if (loginStatus == UserRole.notLoggedIn) {
            binding.loginStatusTextView.text = getString(R.string.userAccount)
            binding.userSettingsButton.visibility = View.GONE
            binding.userSettingsDivider.visibility = View.GONE
            binding.logoutButton.visibility = View.GONE
        } else if (loginStatus == UserRole.loginAsAdmin) {
            // The locale is compared by its whole string, so only a bare fa locale gets the
            // Persian label; for example fa_IR falls to the English form.
            val locale = resources.configuration.locale

            if (locale.toString() == "fa") {
                binding.loginStatusTextView.text =
                    " حساب کاربری ${sharedPreferences.getString("userName", "404")} "
            } else {
                binding.loginStatusTextView.text =
                    "${sharedPreferences.getString("userName", "404")} Account"
            }

            binding.loginToAccountButton.visibility = View.GONE
        } else if (loginStatus == UserRole.loginAsRootAdmin) {
            binding.loginStatusTextView.text = getString(R.string.adminAccount)
            binding.loginToAccountButton.visibility = View.GONE
        } else if (loginStatus == UserRole.loginAsSystemAdmin) {
            binding.loginStatusTextView.text = getString(R.string.systemAdminAccount)
            binding.loginToAccountButton.visibility = View.GONE
            binding.userSettingsButton.visibility = View.GONE
        } else if (loginStatus == UserRole.loginAsUser) {

            val locale = resources.configuration.locale

            if (locale.toString() == "fa") {
                binding.loginStatusTextView.text =
                    " حساب کاربری ${sharedPreferences.getString("userName", "404")} "
            } else {
                binding.loginStatusTextView.text =
                    "${sharedPreferences.getString("userName", "404")} Account"
            }

            binding.loginToAccountButton.visibility = View.GONE
            binding.userSettingsButton.visibility = View.GONE
            binding.userSettingsDivider.visibility = View.GONE
        }

        // Kept so the nested listeners can reach the fragment's layoutInflater, view and strings
        // explicitly.
        val fragment = this

        binding.loginToAccountButton.setOnClickListener {
            val loginBinding = LoginDialogLayoutBinding.inflate(fragment.layoutInflater)
            val loginDialog = Dialog(requireActivity(), android.R.style.ThemeOverlay_Material)
            loginDialog.setContentView(loginBinding.root)
            loginDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The blurred snapshot of the fragment's view becomes the dialog backdrop; tapping it
            // closes the dialog.
            Blurry.with(requireActivity()).color(Color.argb(30, 0, 0, 0)).capture(fragment.view)
                .into(loginBinding.dialogBackgroundBlur2)
            loginDialog.show()
            loginBinding.loginButton.setOnClickListener {

                // Both fields are checked on every tap so both errors can show at once; the
                // database is queried only when neither field is empty.
                var haveError = false//Track errors

                val userName = loginBinding.userNameTextView.text.toString()
                val password = loginBinding.passwordTextView.text.toString()

                if (userName.isEmpty()) {
                    loginBinding.userNameTextField.error = fragment.getString(R.string.userNameEmpty)
                    haveError = true
                } else loginBinding.userNameTextField.error = null

                if (password.isEmpty()) {
                    loginBinding.passwordTextField.error = fragment.getString(R.string.passwordEmpty)
                    haveError = true
                } else loginBinding.passwordTextField.error = null

                if (!haveError) {
                    // The lookup runs on a worker thread, and the result is handled back on the UI
                    // thread, where the field errors and navigation happen.
                    Thread {
                        val user = userDao.findUser(userName)// User with requested userName

                        requireActivity().runOnUiThread {
                            when {// Perform logic based on entered userName and password
                                user == null -> {
                                    loginBinding.userNameTextField.error =
                                        fragment.getString(R.string.userNameNotFound)
                                }
                                // The entered password is compared directly with the stored
                                // password field of the found user.
                                password != user.password -> {
                                    loginBinding.passwordTextField.error =
                                        fragment.getString(R.string.passwordIsWrong)
                                }
                                else -> {

                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.loginWasSuccessful),
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    // Roles map one to one onto login states; any role other than
                                    // rootAdmin, admin and systemAdmin logs in as a plain user.
                                    sharedPreferences.edit()
                                        .putInt(
                                            "loginStatus",
                                            if (user.role == UserRole.rootAdmin) UserRole.loginAsRootAdmin else if (user.role == UserRole.admin) UserRole.loginAsAdmin else if (user.role == UserRole.systemAdmin) UserRole.loginAsSystemAdmin else UserRole.loginAsUser
                                        )
                                        .putInt("userId", user.id)
                                        .putString("userName", userName).apply()

                                    // A new MainActivity is started and the current one finished,
                                    // so the screens are rebuilt and read the new loginStatus.
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            MainActivity::class.java
                                        )
                                    )
                                    requireActivity().finish()
                                }
                            }
                        }
                    }.start()
                }
            }
            loginBinding.dialogBackgroundBlur2.setOnClickListener {
                loginDialog.dismiss()
            }
        }// Show login dialog

        binding.logoutButton.setOnClickListener {

            val logoutBinding = DeleteDialogLayoutBinding.inflate(fragment.layoutInflater)
            val logoutDialog = Dialog(requireContext(), android.R.style.ThemeOverlay_Material)
            logoutDialog.setContentView(logoutBinding.root)
            logoutDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Blurry.with(fragment.context).color(Color.argb(30, 0, 0, 0)).capture(fragment.view)
                .into(logoutBinding.dialogBackgroundBlur2)
            logoutBinding.deleteDialogTextView.text = getString(R.string.logoutSure)
            logoutBinding.deleteButton.text = getString(R.string.logOut)
            logoutBinding.deleteDialogTitle.text = getString(R.string.logOut)
            logoutBinding.cancelButton.setOnClickListener {
                logoutDialog.dismiss()
            }
            logoutBinding.closeButton.setOnClickListener {
                logoutDialog.dismiss()
            }
            // Logout changes only loginStatus, leaving userId and userName in the preferences, and
            // then replaces the activity with a new MainActivity.
            logoutBinding.deleteButton.setOnClickListener {
                sharedPreferences.edit().putInt("loginStatus", UserRole.notLoggedIn).apply()
                startActivity(Intent(requireContext(), MainActivity::class.java))
                requireActivity().finish()
                logoutDialog.dismiss()
            }

            logoutDialog.show()
        }// Log out

        binding.userSettingsButton.setOnClickListener {
            startActivity(Intent(requireContext(), UserSettingsActivity::class.java))
        }// User button in setting

        binding.backupSettingsButton.setOnClickListener {

            val backupBinding = BackupDialogLayoutBinding.inflate(fragment.layoutInflater)
            backupDialog = Dialog(requireActivity(), android.R.style.ThemeOverlay_Material)
            backupDialog.setContentView(backupBinding.root)
            backupDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Blurry.with(requireActivity()).color(Color.argb(30, 0, 0, 0)).capture(fragment.view)
                .into(backupBinding.dialogBackgroundBlur2)
            backupDialog.show()

            backupBinding.closeButton.setOnClickListener {
                backupDialog.dismiss()
            }
            backupBinding.exportButton.setOnClickListener {
                exportDatabase()
            }
            backupBinding.importButton.setOnClickListener {
                importDataBase()
            }

        }// Backup button in setting

        binding.aboutButton.setOnClickListener {

            startActivity(Intent(requireContext(), AboutUsActivity::class.java))

        }

        binding.languageButton.setOnClickListener {

            val languageBinding =
                SelectLanguageDialogLayoutBinding.inflate(fragment.layoutInflater)
            val languageDialog = Dialog(requireActivity(), android.R.style.ThemeOverlay_Material)
            languageDialog.setContentView(languageBinding.root)
            languageDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Blurry.with(requireActivity()).color(Color.argb(30, 0, 0, 0)).capture(fragment.view)
                .into(languageBinding.dialogBackgroundBlur3)
            languageDialog.show()

            // setLocale only updates the current activity's resources. The snackbar, the Persian
            // counterpart of the English message below, asks the user to close and reopen the app.
            languageBinding.faButton.setOnClickListener {
                setLocale(requireActivity(), "fa")
                sharedPreferences.edit().putString("language", "fa").apply()

                Snackbar
                    .make(
                        thisView,
                        "برای اعمال تغییرات برنامه را ببندید و سپس باز کنید.",
                        Snackbar.LENGTH_LONG
                    )
                    .show()
                languageDialog.dismiss()
            }

            languageBinding.enButton.setOnClickListener {
                setLocale(requireActivity(), "en")
                sharedPreferences.edit().putString("language", "en").apply()

                Snackbar
                    .make(
                        thisView,
                        "Close and open the application to apply the changes.",
                        Snackbar.LENGTH_LONG
                    )
                    .show()
                languageDialog.dismiss()
            }

        }// LanguageChange button in setting

        return thisView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Both launchers are created as property initializers, which registers them before the
     * fragment is created, as the Activity Result API requires. A null uri means the picker was
     * cancelled, and nothing is done.
     */
    private val exportLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("*/*")) { uri ->
            uri?.let {
                writeBackupTo(it)
            }
        }

    private val importLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let {
                readBackupFrom(it)
            }
        }

    /**
     * The default locale is set to English before formatting, so the month abbreviation in the
     * suggested name is English; the pattern is day-month-year_hour-minute.
     */
    private fun exportDatabase() {
        Locale.setDefault(Locale.ENGLISH)
        val sdf = SimpleDateFormat("dd-MMM-yyyy_HH-mm", Locale.getDefault())
        val currentDate = sdf.format(Calendar.getInstance().time)
        exportLauncher.launch("HuramDatabase-$currentDate")
    }

    /**
     * Copies the database file into the chosen document. The shared instance is closed first so
     * the file is not held open during the copy. The finally block reopens it and refreshes
     * userDao whether the copy succeeded or failed.
     */
    private fun writeBackupTo(uri: Uri) {
        try {
            DatabaseProvider.closeInstance()
            val currentDB =
                requireActivity().getDatabasePath(getString(R.string.appDBName))//Current database path
            val `in` = FileInputStream(currentDB)
            val out = requireActivity().contentResolver.openOutputStream(uri)!!//Destination file

            // The validation text goes first so readBackupFrom can recognise a backup by its
            // opening bytes; the same default charset encodes it in both places.
            val validationText =
                getString(R.string.databaseValidationText).toByteArray(Charset.defaultCharset())
            out.write(validationText)

            // Copy the database after the validation text, inverting every byte
            val buf = ByteArray(1024)
            val eBuf = ByteArray(1024)
            var len: Int
            // Each pass inverts the whole buffer but writes only the len bytes just read.
            // Inversion flips every bit, so 0x0F becomes 0xF0, and inverting again on import
            // restores the original.
            while (`in`.read(buf).also { len = it } > 0) {
                var eLen = 0
                for (i in buf) {
                    eBuf[eLen++] = (i.inv())
                }
                out.write(eBuf, 0, len)
            }

            out.flush()
            out.close()
            `in`.close()

            showExportSuccessDialog()

        } catch (e: Exception) {
            // Any failure, including a null output stream hitting the !!, is shown as a toast with
            // the exception message.
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
        } finally {
            appDB = DatabaseProvider.getDatabase(requireContext())
            userDao = appDB.userDao()
        }
    }

    /**
     * Shows the export confirmation and closes the backup dialog behind it; both of its buttons
     * only dismiss.
     */
    private fun showExportSuccessDialog() {
        val exportBinding = ExportDialogLayoutBinding.inflate(layoutInflater)
        val exportDialog = Dialog(requireActivity(), android.R.style.ThemeOverlay_Material)
        exportDialog.setContentView(exportBinding.root)
        exportDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Blurry.with(requireActivity()).color(Color.argb(30, 0, 0, 0)).capture(requireView())
            .into(exportBinding.dialogBackgroundBlur2)
        exportDialog.show()
        backupDialog.dismiss()

        exportBinding.closeButton.setOnClickListener {
            exportDialog.dismiss()
        }
        exportBinding.okButton.setOnClickListener {
            exportDialog.dismiss()
        }
    }

    private fun importDataBase() {
        importLauncher.launch(arrayOf("*/*"))
    }

    /**
     * Restores a backup. It first reads as many bytes as the validation text has and compares them
     * with it. Only on a match is the database closed and its file overwritten with the rest of
     * the stream, inverted back byte by byte; a mismatch only shows a toast.
     */
    private fun readBackupFrom(uri: Uri) {
        try {
            var `in` = requireActivity().contentResolver.openInputStream(uri)!!

            val key = getString(R.string.databaseValidationText).toByteArray(Charset.defaultCharset())
            var validationText = ByteArray(key.size) // To store validation data
            `in`.read(validationText)

            if (validationText.contentEquals(key)) {
                DatabaseProvider.closeInstance()//Close database
                val dbFile = requireActivity().getDatabasePath(getString(R.string.appDBName))//Current database path

                // Delete the existing WAL file
                val walFile = File(dbFile.absolutePath + "-wal")
                // The -wal and -shm files belong to the old database and are deleted so SQLite
                // does not apply them to the restored file.
                if (walFile.exists()) walFile.delete()

                // Delete the existing shared memory file
                val shmFile = File(dbFile.absolutePath + "-shm")
                if (shmFile.exists()) shmFile.delete()

                // FileOutputStream truncates the existing database file before the restored bytes
                // are written.
                val out = FileOutputStream(dbFile)//Destination file

                // Copy the rest of the backup, inverting every byte back
                val buf = ByteArray(1024)
                val eBuf = ByteArray(1024)
                var len: Int
                while (`in`.read(buf).also { len = it } > 0) {
                    var eLen = 0
                    for (i in buf) {
                        eBuf[eLen++] = (i.inv())
                    }
                    out.write(eBuf, 0, len)
                }

                out.flush()
                out.close()
                `in`.close()


                // The database is not reopened here. The success dialog's restart button kills the
                // process, so the next start opens the restored file.
                showImportSuccessDialog()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.notValidDatabase),
                    Toast.LENGTH_SHORT
                ).show()
            }

        } catch (e: Exception) {
            // Any exception is shown via toString, which includes its class name as well as its
            // message.
            Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reuses the export layout with import texts. Its ok button logs the user out and restarts the
     * app, while the close button only dismisses.
     */
    private fun showImportSuccessDialog() {
        val importBinding = ExportDialogLayoutBinding.inflate(layoutInflater)
        val importDialog = Dialog(requireActivity(), android.R.style.ThemeOverlay_Material)
        importDialog.setContentView(importBinding.root)
        importDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Blurry.with(requireActivity()).color(Color.argb(30, 0, 0, 0)).capture(requireView())
            .into(importBinding.dialogBackgroundBlur2)

        importBinding.titleTextView.text = getString(R.string.importt)
        importBinding.textTextView.text =
            getString(R.string.importDialogText)
        importBinding.okButton.text = getString(R.string.restart)
        importDialog.show()
        backupDialog.dismiss()

        importBinding.closeButton.setOnClickListener {
            importDialog.dismiss()
        }
        importBinding.okButton.setOnClickListener {
            importDialog.dismiss()
            sharedPreferences.edit().putInt("loginStatus", UserRole.notLoggedIn).apply()
            restart()
        }
    }

    /**
     * Sets the process default locale and updates the activity's resource configuration in place;
     * views already inflated keep their old texts.
     */
    private fun setLocale(activity: Activity, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources: Resources = activity.resources
        val config: Configuration = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Starts the splash activity and then kills the current process, so the app comes back in a
     * new process with the database and settings loaded afresh.
     */
    private fun restart() {

        val intent = Intent(requireContext(), SplashScreenActivity::class.java)
        intent.flags = 0
        startActivity(intent)
        android.os.Process.killProcess(android.os.Process.myPid())

    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ProfileFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ProfileFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
