/*
 * Hosts the main tabbed screen: it applies any saved language before building the layout, opens
 * the user database, adds three default accounts on the first launch, and then links a view pager
 * to a tab strip whose icons depend on the stored login status. Shared preferences carry state
 * between launches: the language code, the isFirst flag and the loginStatus role value. The pager
 * opens on page 1.
 */
package mr.ibit.errmziotapplication.activities

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.os.StrictMode
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.adapters.MainViewPagerAdapter
import mr.ibit.errmziotapplication.database.AppDatabase
import mr.ibit.errmziotapplication.database.DatabaseProvider
import mr.ibit.errmziotapplication.database.User
import mr.ibit.errmziotapplication.database.UserDao
import mr.ibit.errmziotapplication.database.UserRole
import mr.ibit.errmziotapplication.databinding.ActivityMainBinding
import mr.ibit.errmziotapplication.databinding.CustomTabIconLayoutBinding
import java.util.Locale

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    lateinit var vpAdapter: MainViewPagerAdapter
    lateinit var sharedPreferences: SharedPreferences
    lateinit var appDB: AppDatabase
    lateinit var userDao: UserDao

    /**
     * Builds a Locale from the code, makes it the default and pushes it into this activity's
     * resource configuration, so strings and layouts resolved afterwards use that language.
     */
    private fun setLocale(activity: Activity, languageCode: String?) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = activity.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPreferences =
            getSharedPreferences(getString(R.string.sharedPreferencesName), MODE_PRIVATE)
        // The literal string "null" is the default, so both a missing key and a stored "null" keep
        // the system language; a saved "fr", for example, switches resources to French before the
        // layout is inflated below.
        val sLanguage: String? = sharedPreferences.getString("language", "null")
        if (sLanguage != "null") {
            setLocale(this, sLanguage)
        }
        // Inflation must come after setLocale, otherwise the views would be built from the
        // previous language's resources.
        this.binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reset the VM policy to an empty one
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        // Db init
        this.appDB = DatabaseProvider.getDatabase(applicationContext)
        this.userDao = appDB.userDao()

        // sharedPreferences init
        if (sharedPreferences.getBoolean("isFirst", true)) {
            // The flag is cleared and loginStatus is set to notLoggedIn before the inserts start,
            // so later launches skip this block even if the inserts have not finished yet.
            sharedPreferences.edit().putBoolean("isFirst", false)
                .putInt("loginStatus", UserRole.notLoggedIn).apply()

            // Seed the default accounts on first launch
            Thread(Runnable {
                // A plain background thread keeps the three inserts off the main thread, and
                // onCreate carries on without waiting for them; each account gets a different
                // role.
                userDao.insert(
                    User(
                        id = 0,
                        "admin",
                        "admin",
                        role = UserRole.rootAdmin,
                        phone = "",
                        mail = ""
                    )
                )
                userDao.insert(
                    User(
                        id = 0,
                        "systemAdmin",
                        "1234",
                        role = UserRole.systemAdmin,
                        phone = "",
                        mail = ""
                    )
                )
                userDao.insert(
                    User(
                        id = 0,
                        "user",
                        "123456",
                        role = UserRole.user,
                        phone = "",
                        mail = ""
                    )
                )
            }).start()
        }
        this.vpAdapter = MainViewPagerAdapter(this, this)
        binding.mainViewPager.adapter = vpAdapter
        // This is read after the first-launch block, so on a fresh install it yields notLoggedIn
        // and takes the first branch.
        val loginStatus: Int = sharedPreferences.getInt(
            "loginStatus",
            /* default = */UserRole.notLoggedIn
        )
        // User and logged-out statuses take this branch and the three admin statuses take the
        // next; any other value attaches no mediator, which leaves the tab strip unlinked from the
        // pager.
        if (loginStatus == UserRole.loginAsUser || loginStatus == UserRole.notLoggedIn) {
            TabLayoutMediator(
                binding.mainTabLayout, binding.mainViewPager
            ) { tab: TabLayout.Tab, position: Int ->
                val v = CustomTabIconLayoutBinding.inflate(layoutInflater)
                // Called once per page position: positions 0, 1 and 2 get the user, home and
                // setting selectors, and any other position keeps the icon view without an image.
                when (position) {
                    0 -> {
                        v.customIcon.setImageResource(R.drawable.user_icon_selector)
                    }

                    1 -> {
                        v.customIcon.setImageResource(R.drawable.home_icon_selector)
                    }

                    2 -> {
                        v.customIcon.setImageResource(R.drawable.setting_icon_selector)
                    }
                }
                tab.customView = v.root
            }.attach()
        } else if (loginStatus == UserRole.loginAsSystemAdmin || loginStatus == UserRole.loginAsAdmin || loginStatus == UserRole.loginAsRootAdmin
        ) {
            TabLayoutMediator(
                binding.mainTabLayout, binding.mainViewPager
            ) { tab: TabLayout.Tab, position: Int ->
                val v = CustomTabIconLayoutBinding.inflate(layoutInflater)
                when (position) {
                    0 -> {
                        v.customIcon.setImageResource(R.drawable.user_icon_selector)
                    }

                    1 -> {
                        v.customIcon.setImageResource(R.drawable.home_icon_selector)
                    }

                    2 -> {
                        v.customIcon.setImageResource(R.drawable.setting_icon_selector)
                    }
                }
                tab.customView = v.root
            }.attach()
        }
        // A limit of 3 keeps up to three pages on each side of the current one alive instead of
        // recreating them when the user swipes.
        binding.mainViewPager.offscreenPageLimit = 3
        // Jumps straight to page 1, the home-icon tab, without a scroll animation.
        binding.mainViewPager.setCurrentItem(1, false)
    }
}
