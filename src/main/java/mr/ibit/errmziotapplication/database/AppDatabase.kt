/*
 * Room database with four tables: User, Device, Channel and Event. Each table is reached through
 * its abstract DAO getter. Any change to an entity's columns needs a higher version number.
 */
package mr.ibit.errmziotapplication.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [User::class,
                      Device::class,
                      Channel::class,
                      Event::class], version = 35)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun deviceDao(): DeviceDao
    abstract fun channelDao(): ChannelDao
    abstract fun eventDao(): EventDao
}
