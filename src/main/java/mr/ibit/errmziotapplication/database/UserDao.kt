/*
 * Room DAO for User rows. It can list all users or look one up by exact user name.
 */
package mr.ibit.errmziotapplication.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserDao {
    /**
     * Inserting a user whose primary key already exists replaces the stored row instead of
     * throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    @Update
    fun update(user: User)

    @Delete
    fun delete(user: User)

    @Query("SELECT * FROM User")
    fun getAll(): List<User>

    /**
     * Matches the user name exactly; null when no user has it.
     */
    @Query("SELECT * FROM User where userName = :userName")
    fun findUser(userName:String): User?
}
