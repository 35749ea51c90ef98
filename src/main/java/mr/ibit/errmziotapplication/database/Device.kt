/*
 * Room entity for a networked device. It stores the connection fields (userName, password, ip and
 * port, all as strings), a mac, a maxChannel count and ten channel id columns.
 */
package mr.ibit.errmziotapplication.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Device")
class Device(@PrimaryKey(autoGenerate = true)
             var id: Int = 0,
             var deviceName: String = "",
             var userName: String,
             var password: String,
             var ip: String,
             var port: String,
             var mac: String,
             var maxChannel:Int = 0,
             var channel1Id:Int = 0,
             var channel2Id:Int = 0,
             var channel3Id:Int = 0,
             var channel4Id:Int = 0,
             var channel5Id:Int = 0,
             var channel6Id:Int = 0,
             var channel7Id:Int = 0,
             var channel8Id:Int = 0,
             var channel9Id:Int = 0,
             var channel10Id:Int = 0)
