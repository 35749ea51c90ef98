package mr.ibit.errmziotapplication.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * role holds one of the account codes in UserRole (admin, systemAdmin, user or rootAdmin).
 */
@Entity(tableName = "User")
class User(@PrimaryKey(autoGenerate = true)
           var id: Int,
           var userName: String,
           var password: String,
           var role: Int,
           var phone: String,
           var mail: String)
