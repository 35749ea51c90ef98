/*
 * Room DAO for Channel rows. Its lookup returns every channel of one device in ascending number
 * order.
 */
package mr.ibit.errmziotapplication.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChannelDao {
    /**
     * REPLACE means that inserting a channel whose id already exists overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(channel: Channel)

    @Update
    fun update(channel: Channel)

    @Delete
    fun delete(channel:Channel)

    @Query("SELECT * FROM Channel")
    fun getAll():List<Channel>

    /**
     * LIKE with an integer argument and no wildcards matches rows whose deviceId equals it. The
     * results are sorted by number, smallest first.
     */
    @Query("SELECT * FROM Channel where deviceId like :deviceID order by number ASC")
    fun findByDeviceID(deviceID:Int): List<Channel>


}
