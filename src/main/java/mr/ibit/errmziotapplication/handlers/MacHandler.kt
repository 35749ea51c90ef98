package mr.ibit.errmziotapplication.handlers

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import mr.ibit.errmziotapplication.R
import java.net.URLEncoder

/**
 * Asks the maker's server how many channels the device with a MAC has. The server's address is the
 * string resource channelCountServer.
 */
class MacHandler {
    companion object {
        /**
         * Hands the server's body to onSuccess: the count ("8"), or "null" for an unknown MAC.
         */
        fun getDeviceChannelLimit(
            mac: String,
            responseInterface: HttpUtil.Companion.DeviceChannelLimit,
            context: Context
        ) {
            val url = context.getString(R.string.channelCountServer) +
                    "/channels?mac=" + URLEncoder.encode(mac, "UTF-8")
            val request = StringRequest(Request.Method.GET, url,
                Response.Listener { response -> responseInterface.onSuccess(response.trim()) },
                Response.ErrorListener { error -> responseInterface.onFail(error) })
            Volley.newRequestQueue(context).add(request)
        }
    }
}
