/*
 * Mutable holder that pairs a name, a connection flag and a signal strength with user, channel,
 * device and event records.
 */
package mr.ibit.errmziotapplication.models

import mr.ibit.errmziotapplication.database.Channel
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.Event
import mr.ibit.errmziotapplication.database.User

class RVData {
    lateinit var name: String
    var isConnected: Boolean = false
    var signalStrength: Int = 0
    /**
     * Reading an unassigned lateinit record throws, so guard the read with ::user.isInitialized
     * when only some records are set.
     */
    lateinit var user: User
    lateinit var channel: Channel
    lateinit var device: Device
    lateinit var event: Event
}
