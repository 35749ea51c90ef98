/*
 * Room entity for one channel of a device. deviceId links the channel to a Device id, and
 * ChannelDao sorts a device's channels by number. An id of 0 lets Room generate the key when the
 * row is inserted.
 */
package mr.ibit.errmziotapplication.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Channel")
class Channel(@PrimaryKey(autoGenerate = true)
              var id: Int,
              var deviceId: Int,
              var name: String,
              var number: Int,
              var state: Int,
              var status: Int,
              var outputType: Int,
              var icon: Int,
              var mode: Int,
              var date1: Int,
              var startState: Int,
              var endState: Int,
              var endTime: Int,
              var startTime: Int)
