/*
 * Builds the main screen's ViewPager2 pages from the login role kept under "loginStatus" in shared
 * preferences, falling back to notLoggedIn when the key is absent. getItemCount and createFragment
 * each re-read that value on every call, so the page count and the fragment at each position match
 * only while the stored role stays the same between calls. Position 0 is ProfileFragment and
 * position 1 is HomeFragment. Admin roles also get SettingsFragment at position 2. Any role value
 * not listed gets a single HomeFragment page.
 */
package mr.ibit.errmziotapplication.adapters

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.UserRole
import mr.ibit.errmziotapplication.fragments.HomeFragment
import mr.ibit.errmziotapplication.fragments.ProfileFragment
import mr.ibit.errmziotapplication.fragments.SettingsFragment

class MainViewPagerAdapter(val fm: FragmentActivity, val activity: Activity): FragmentStateAdapter(fm) {
    override fun getItemCount(): Int {
        // The preferences file name comes from a string resource, and createFragment reads the
        // same file, so both methods see the same role.
        val sharedPreferences = activity.getSharedPreferences(
            activity.getString(R.string.sharedPreferencesName), Context.MODE_PRIVATE)
        // A fresh install with no stored key counts as notLoggedIn, which gives two pages.
        val loginStatus = sharedPreferences.getInt("loginStatus", UserRole.notLoggedIn)
        // The page count depends on the role. For example, a stored 2 (loginAsAdmin) gives 3
        // pages, and a stored 1 (loginAsUser) gives 2.
        val fragments = when(loginStatus){
            UserRole.loginAsUser -> {
                2
            }
            UserRole.notLoggedIn -> {
                2
            }
            UserRole.loginAsRootAdmin -> {
                3
            }
            UserRole.loginAsAdmin -> {
                3
            }
            UserRole.loginAsSystemAdmin -> {
                3
            }
            else -> {
                // Any other stored value, such as 0 (firstTime), gives one page, and
                // createFragment fills that page with HomeFragment.
                1
            }
        }
        return fragments
    }

    /**
     * Reads the role again and maps the pager position to a new fragment instance. Each call
     * creates a fresh fragment, and FragmentStateAdapter keeps track of those fragments.
     */
    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment
        val sharedPreferences = activity.getSharedPreferences(
            activity.getString(R.string.sharedPreferencesName), Context.MODE_PRIVATE)
        val loginStatus = sharedPreferences.getInt("loginStatus", UserRole.notLoggedIn)
        when(loginStatus){
            UserRole.loginAsUser -> {
                fragment = when(position){
                    1->HomeFragment()
                    0->ProfileFragment()
                    else->{
                        // ViewPager2 only asks for positions below getItemCount, so with two pages
                        // this fallback is not reached.
                        ProfileFragment()
                    }
                }
            }
            UserRole.notLoggedIn -> {
                fragment = when(position){
                    1->HomeFragment()
                    0->ProfileFragment()
                    else->{
                        ProfileFragment()
                    }
                }
            }
            UserRole.loginAsRootAdmin -> {
                fragment = when(position){
                    1->HomeFragment()
                    0->ProfileFragment()
                    2->SettingsFragment()
                    else->{
                        ProfileFragment()
                    }
                }
            }
            UserRole.loginAsAdmin -> {
                fragment = when(position){
                    1->HomeFragment()
                    0->ProfileFragment()
                    2->SettingsFragment()
                    else->{
                        ProfileFragment()
                    }
                }
            }
            UserRole.loginAsSystemAdmin -> {
                fragment = when(position){
                    1->HomeFragment()
                    0->ProfileFragment()
                    2->SettingsFragment()
                    else->{
                        ProfileFragment()
                    }
                }
            }
            else -> {
                // For an unlisted role, HomeFragment is returned whatever the position, which
                // matches the single page counted for it.
                fragment = HomeFragment()
            }
        }
        return fragment
    }

}
