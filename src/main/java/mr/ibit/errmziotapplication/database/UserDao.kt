package mr.ibit.errmziotapplication.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    @Update
    fun update(user: User)

    @Delete
    fun delete(user: User)

    @Query("SELECT * FROM User")
    fun getAll(): List<User>

    /**
     * SQLite LIKE ignores ASCII case and treats % and _ as wildcards, and only the first matching
     * row is returned.
     */
    @Query("SELECT * FROM User where userName like :userName")
    fun findUser(userName:String): User
}
