/*
 * Integer constants for user roles and for the login states saved as "loginStatus". The two groups
 * share values: admin and firstTime are both 0, and rootAdmin equals loginAsRootAdmin at -1.
 */
package mr.ibit.errmziotapplication.database

class UserRole {
    companion object{
        val admin = 0
        val systemAdmin = 1
        val user = 2
        val firstTime = 0
        val loginAsUser = 1
        val loginAsAdmin = 2
        val loginAsRootAdmin = -1
        val loginAsSystemAdmin = 3
        val notLoggedIn = 4
        val rootAdmin = -1
    }
}
