/*
 * Room DAO for Device rows, with insert, update, delete, a full listing and a lookup by id.
 */
package mr.ibit.errmziotapplication.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(device: Device)

    @Update
    fun update(device:Device)

    @Delete
    fun delete(device:Device)

    @Query("SELECT * FROM Device")
    fun getAll():List<Device>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM DEVICE where id like :deviceID")
    fun findByID(deviceID:Int): Device?


}
