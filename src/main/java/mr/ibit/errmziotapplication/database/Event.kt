/*
 * Room entity for a scheduled event on a channel. channelId holds a Channel id, which EventDao
 * uses to look up a channel's events.
 */
package mr.ibit.errmziotapplication.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Event")
class Event(@PrimaryKey(autoGenerate = true)
            var id: Int,
            var channelId: Int,
            var mode: Int,
            var date: String,
            var day:String,
            var month:String,
            var year:String,
            var priod: Int,
            var startTimeH: String,
            var startTimeM: String,
            var finishTimeH: String,
            var finishTimeM: String,
            var eventLogic: Int,
            var synced: Boolean) {

}
