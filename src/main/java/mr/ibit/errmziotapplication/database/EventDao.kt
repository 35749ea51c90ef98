/*
 * Room DAO for Event rows. It can list all events or just the events of one channel.
 */
package mr.ibit.errmziotapplication.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface EventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(event: Event)

    @Update
    fun update(event: Event)

    @Delete
    fun delete(event:Event)

    @Query("SELECT * FROM Event")
    fun getAll():List<Event>

    /**
     * LIKE with an integer id and no wildcards matches events whose channelId equals it. The
     * result list is in no particular order.
     */
    @Query("SELECT * FROM Event where channelId like :id")
    fun findByChannelID(id: Int): List<Event>

}
