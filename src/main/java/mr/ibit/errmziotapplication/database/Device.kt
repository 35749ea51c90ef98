package mr.ibit.errmziotapplication.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Channel ids sit in ten fixed columns. An id of 0 counts as unset, so insert assigns a new row
 * id.
 */
@Entity(tableName = "Device")
class Device(@PrimaryKey(autoGenerate = true)
             var id: Int,
             var deviceName: String,
             var userName: String,
             var password: String,
             var ip: String,
             var port: String,
             var mac: String,
             var maxChannel:Int,
             var channel1Id:Int,
             var channel2Id:Int,
             var channel3Id:Int,
             var channel4Id:Int,
             var channel5Id:Int,
             var channel6Id:Int,
             var channel7Id:Int,
             var channel8Id:Int,
             var channel9Id:Int,
             var channel10Id:Int)
