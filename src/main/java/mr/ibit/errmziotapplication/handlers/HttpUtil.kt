package mr.ibit.errmziotapplication.handlers

import android.content.Context
import android.net.ConnectivityManager
import com.android.volley.VolleyError
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.models.EventParameters

/**
 * The callbacks of HttpHandler's requests and the small helpers that build their parts.
 */
class HttpUtil {
    companion object {
        interface IsAvailable {
            fun onReceive(response: Boolean)
        }

        interface GetOutputState {
            fun onReceive(data: String)
            fun onFail()
        }

        interface SendOneChannelManualIO {
            fun onSuccess()
            fun onFail()
        }

        interface SendConfig {
            fun onSuccess()
            fun onFail()
        }

        interface SendFactoryReset {
            fun onSuccess()
            fun onFail()
        }

        interface SendTime {
            fun onSuccess()
            fun onFail()
        }

        interface SendConfigRequest {
            fun onSuccess()
            fun onFail()
        }

        interface SendNames {
            fun onReceive()
            fun onFail()
        }

        interface SendWIFISettings {
            fun onReceive()
            fun onFail()
        }

        interface GetAvailableNetworks {
            fun onReceive(data: ArrayList<HttpHandler.Wifi>)
            fun onFail()
        }

        interface DeviceChannelLimit {
            fun onSuccess(response: String)
            fun onFail(error: VolleyError)
        }

        /**
         * The request headers that carry the device's credentials; the device refuses a request
         * without them.
         */
        fun encryptCookie(device: Device): MutableMap<String, String> {
            return hashMapOf("Cookie" to "user=${device.userName}; password=${device.password}")
        }

        /**
         * Two digits, zero-padded: 7 gives "07".
         */
        fun nfix(number: Int): String {
            return number.toString().padStart(2, '0')
        }

        /**
         * The channel state an event sets when it starts: on for offToOn, off for onToOff.
         */
        fun getStartState(eventLogic: Int): String {
            return if (eventLogic == EventParameters.offToOn) "1" else "0"
        }

        /**
         * The channel state an event sets when it finishes, the opposite of its start state.
         */
        fun getFinishState(eventLogic: Int): String {
            return if (eventLogic == EventParameters.offToOn) "0" else "1"
        }

        /**
         * The period field of an event record: its days for a by-period event, "00" for a
         * by-date one.
         */
        fun getPeriod(priod: Int, mode: Int): String {
            return if (mode == EventParameters.byPeriod) nfix(priod) else "00"
        }

        @Suppress("DEPRECATION")
        fun hasInternet(context: Context): Boolean {
            val manager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
