/*
 * Sends commands to a networked device over plain HTTP POST and turns its replies into callbacks.
 * Each request method builds a text body, mostly framed as "Start:...End;" (JSON for Wi-Fi
 * settings), attaches headers from HttpUtil.encryptCookie(device), puts the request on the shared
 * Volley queue and reports through one of HttpUtil's callback interfaces, often with a Toast on
 * error. sendConfig chains several of these steps and reports to its caller once at the end.
 * getWIFIData parses the network list returned to getAvailableNetworks.
 */
package mr.ibit.errmziotapplication.handlers

import android.content.Context
import android.widget.Toast
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.Channel
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.EventDao
// HttpUtil's callbacks and helpers live in its companion object
import mr.ibit.errmziotapplication.handlers.HttpUtil.Companion as HttpUtil
import mr.ibit.errmziotapplication.models.ChannelModel
import mr.ibit.errmziotapplication.models.DeviceMode
import org.json.JSONObject
import java.util.Date
import java.util.TimeZone

/**
 * Holds one Volley queue for the given Context, and every method here sends through it. Methods
 * return as soon as the request is queued, and results come back later through the listeners.
 */
class HttpHandler(val context: Context) {
    /**
     * Created once per handler and shared by all requests. Volley delivers listener callbacks on
     * the main thread, which is why the Toasts inside the listeners can be shown directly.
     */
    val queue: RequestQueue = Volley.newRequestQueue(context)

    /**
     * One parsed network entry from getWIFIData. The empty default name matters because the parser
     * builds the name by appending characters to it.
     */
    class Wifi{
        var signal: Int = 0
        var name: String = ""
    }

    /**
     * Switches one channel by sending the channel number and mode in a single frame. onSuccess
     * fires on any successful HTTP reply, whatever its text.
     */
    fun sendOneChannelManualIO(
        device: Device,
        channelNumber: String,
        mode: String,
        responseInterface: HttpUtil.SendOneChannelManualIO
    ) {
        val myUrl = "http://${device.ip}:${device.port}/setOneChannelManualIo"
        // channelNumber+mode is plain string concatenation, so channel "03" gives a body of
        // "Start:03", then the mode text, then "End;".
        val jsonString = "Start:${channelNumber+mode}End;"
        val request = object : StringRequest(
            Method.POST, myUrl,
            Response.Listener { response ->
                responseInterface.onSuccess()
            },
            Response.ErrorListener {
                // A transport or HTTP error shows the not-connected message before onFail, so
                // callers need not show their own.
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.deviceNotConnected),
                    Toast.LENGTH_SHORT
                ).show()
                responseInterface.onFail()
            }) {
            // Overriding getBody makes Volley send this raw frame instead of form-encoding
            // getParams. The empty params map therefore never reaches the body.
            override fun getBody(): ByteArray {
                return jsonString.toByteArray()
            }

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }

            // The header map is rebuilt from the device each time Volley asks for headers.
            override fun getHeaders(): MutableMap<String, String> {
                return HttpUtil.encryptCookie(device)
            }
        }
        queue.add(request)
    }

    /**
     * Probes the device root with an empty POST. Any successful reply counts as reachable, and any
     * error, such as a timeout, refused connection or HTTP error status, counts as unreachable. No
     * Toast is shown, so the caller decides how to report.
     */
    fun isAvailable(device: Device, responseInterface: HttpUtil.IsAvailable) {
        val myUrl = "http://${device.ip}:${device.port}"
        val request = object : StringRequest(
            Method.POST, myUrl,
            Response.Listener { response ->
                responseInterface.onReceive(true)
            },
            Response.ErrorListener {
                responseInterface.onReceive(false)
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                return HttpUtil.encryptCookie(device)
            }
        }
        queue.add(request)
    }

    /**
     * Asks for output states with a fixed frame and hands the raw reply text to onReceive without
     * parsing it. On error the Volley error text is shown before onFail.
     */
    fun getOutputState(device: Device, responseInterface: HttpUtil.GetOutputState) {
        val myUrl = "http://${device.ip}:${device.port}/getOutputState"
        val jsonString = "Start:00000End;"
        val request = object : StringRequest(
            Method.POST, myUrl,
            Response.Listener { response ->
                responseInterface.onReceive(response.toString())
            },
            Response.ErrorListener { error ->
                Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show()
                responseInterface.onFail()
            }) {
            override fun getBody(): ByteArray {
                return jsonString.toByteArray()
            }

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                return HttpUtil.encryptCookie(device)
            }
        }
        queue.add(request)
    }

    /**
     * Pushes a device's full configuration in a fixed order: reachability probe, factory reset,
     * clock, names, then one manual IO frame and one settings frame per channel. Each step starts
     * only inside the previous step's success callback. The first failure calls
     * mainInterFace.onFail and nothing after it runs.
     */
    fun sendConfig(
        device: Device,
        channelsA: List<Channel>,
        eventDao: EventDao,
        mainInterFace: HttpUtil.SendConfig
    ) {
        isAvailable(device, object :HttpUtil.IsAvailable{
            override fun onReceive(response: Boolean) {
                if (response){
                    // The reset completes before the time, names and channel settings are sent, so
                    // those later writes follow the reset's reply.
                    sendFactoryReset(device,object : HttpUtil.SendFactoryReset{
                        override fun onSuccess() {
                            sendTime(device,object : HttpUtil.SendTime{
                                override fun onSuccess() {
                                    sendNames(device, channelsA, object : HttpUtil.SendNames{
                                        override fun onReceive() {
                                            // One settings URL is shared by every per-channel
                                            // request below.
                                            val url = "http://${device.ip}:${device.port}/mobileSetting"
                                            // The caller hears once, after the last channel's reply: failed if any failed
                                            var left = channelsA.size
                                            var failed = false
                                            // With no channels the loop never runs, so success is
                                            // reported here or the caller would never be called
                                            // back.
                                            if (left == 0) mainInterFace.onSuccess()
                                            for (channelA in channelsA) {
                                                // Each channel gets its own thread, so the eventDao
                                                // query and body building run off the main thread
                                                // where this callback is delivered.
                                                Thread {
                                                    kotlin.run {
                                                        // The device numbering is one higher than
                                                        // Channel.number, which sendNames treats as slots 0
                                                        // to 9. For example, channel 0 is sent as
                                                        // HttpUtil.nfix(1).
                                                        val num =
                                                            HttpUtil.nfix(channelA.number + 1)
                                                        val eventList =
                                                            eventDao.findByChannelID(channelA.id)
                                                        // The event count follows the channel number as at
                                                        // least two digits: 0 events gives "00", 3 gives
                                                        // "03" and 12 gives "12". A count of 100 or more
                                                        // would take three characters.
                                                        var strParams =
                                                            "Start:$num" + if (eventList.size == 0) "00" else {
                                                                eventList.size.toString().padStart(
                                                                    2,
                                                                    '0'
                                                                )
                                                            }
                                                        for (event in eventList) {
                                                            val date = event.date
                                                            // Reorders the stored date into year, day, month.
                                                            // For "25/12/2024", substring(8) gives "24", the day
                                                            // is "25" and the month is "12", so "242512" is
                                                            // appended. A date shorter than eight characters
                                                            // makes substring throw.
                                                            var yearPart = date.substring(8, date.length)
                                                            var dayPart = date.substring(0, 2)
                                                            var monthPart = date.substring(3, 5)
                                                            strParams += yearPart + dayPart + monthPart
                                                            if (event.date == date) {
                                                                // Each event appends start hour, start minute, start
                                                                // state, finish hour, finish minute, finish state
                                                                // and period, in that order. A time field stored as
                                                                // the text "null" becomes two spaces, which keeps
                                                                // the two-character width. Any other value goes
                                                                // through toInt and HttpUtil.nfix, so non-numeric
                                                                // text throws NumberFormatException.
                                                                strParams += (
                                                                        if (event.startTimeH == "null") "  " else
                                                                            HttpUtil.nfix(event.startTimeH.toInt())) + //hh
                                                                        (if (event.startTimeM == "null") "  " else
                                                                            HttpUtil.nfix(event.startTimeM.toInt())) + // mm
                                                                        HttpUtil.getStartState(event.eventLogic) +
                                                                        (if (event.finishTimeH == "null") "  " else
                                                                            HttpUtil.nfix(event.finishTimeH.toInt())) + //hh
                                                                        (if (event.finishTimeM == "null") "  " else
                                                                            HttpUtil.nfix(event.finishTimeM.toInt())) + // mm
                                                                        HttpUtil.getFinishState(event.eventLogic) +
                                                                        HttpUtil.getPeriod(
                                                                            event.priod,
                                                                            event.mode
                                                                        )
                                                            }
                                                        }
                                                        // Closes the frame after the last event, so a
                                                        // channel with no events sends only the number, "00"
                                                        // and "End;".
                                                        strParams += "End;"

                                                        //Mobile setting mode
                                                        var statusMode: String = DeviceMode.disable
                                                        // Picks the mode sent by manual IO. Manual and on
                                                        // gives manuallyOn, manual and off gives
                                                        // manuallyOff, and auto gives auto. Any other
                                                        // combination, such as manual with an unrecognised
                                                        // state, keeps disable.
                                                        if (channelA.status == ChannelModel.manual && channelA.state == ChannelModel.on) {
                                                            statusMode = DeviceMode.manuallyOn
                                                        } else if (
                                                            channelA.status == ChannelModel.manual && channelA.state == ChannelModel.off
                                                        ) {
                                                            statusMode = DeviceMode.manuallyOff
                                                        } else if (channelA.status == ChannelModel.auto) {
                                                            statusMode = DeviceMode.auto
                                                        }

                                                        //manual IO
                                                        sendOneChannelManualIO(
                                                            device,
                                                            num,
                                                            statusMode,
                                                            object :
                                                                HttpUtil.SendOneChannelManualIO {
                                                                // The manual IO outcome is not counted in left. Only
                                                                // the settings replies below decide what the caller
                                                                // hears.
                                                                override fun onSuccess() {

                                                                }

                                                                override fun onFail() {

                                                                }

                                                            }
                                                        )

                                                        //Mobile setting
                                                        sendConfigRequest(strParams, url,
                                                            HttpUtil.encryptCookie(device),
                                                            object :
                                                                HttpUtil.SendConfigRequest {
                                                                // left starts at the channel count and each settings
                                                                // reply decrements it, so only the last reply
                                                                // reports. For example, with 3 channels where the
                                                                // second fails: failed becomes true and left drops
                                                                // to 1, then the third succeeds, left reaches 0 and
                                                                // onFail is called.
                                                                override fun onSuccess() {
                                                                    if (--left == 0) if (failed) mainInterFace.onFail() else mainInterFace.onSuccess()
                                                                }

                                                                override fun onFail() {
                                                                    // Set before the decrement so a later success that
                                                                    // finishes the count still reports failure.
                                                                    failed = true
                                                                    if (--left == 0) mainInterFace.onFail()
                                                                }

                                                            }
                                                        )
                                                    }
                                                }.start()
                                            }
                                        }

                                        // A failed name write ends the chain before any channel is
                                        // sent.
                                        override fun onFail() {
                                            mainInterFace.onFail()
                                        }

                                    })
                                }

                                // A failed clock write stops the chain here, after the factory
                                // reset has already been sent.
                                override fun onFail() {
                                    mainInterFace.onFail()
                                }

                            })
                        }

                        // A failed reset stops the chain before the clock or names are touched.
                        override fun onFail() {
                            mainInterFace.onFail()
                        }

                    })
                }
                else{
                    // Only this branch shows a Toast in sendConfig itself. The later steps show
                    // their own messages in their error listeners.
                    Toast.makeText(
                        context, context.getString(R.string.deviceNotConnected), Toast.LENGTH_SHORT
                    ).show()
                    mainInterFace.onFail()
                }

            }
        })
    }

    /**
     * Sends a fixed reset frame. Unlike sendOneChannelManualIO, onFail is called before the Toast
     * is shown.
     */
    fun sendFactoryReset(
        device: Device,
        responseInterface: HttpUtil.SendFactoryReset
    ) {
        val myUrl = "http://${device.ip}:${device.port}/factoryReset"
        val jsonString = "Start:-ResetIo-End;"
        val request = object : StringRequest(
            Method.POST, myUrl,
            Response.Listener { response ->
                responseInterface.onSuccess()
            },
            Response.ErrorListener {
                responseInterface.onFail()
                Toast.makeText(context, context.resources.getString(R.string.deviceNotConnected), Toast.LENGTH_SHORT).show()
            }) {
            override fun getBody(): ByteArray {
                return jsonString.toByteArray()
            }

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                return HttpUtil.encryptCookie(device)
            }
        }
        queue.add(request)
    }

    /**
     * Sets the device clock to local wall-clock time in seconds.
     */
    fun sendTime(
        device: Device,
        responseInterface: HttpUtil.SendTime
    ) {
        val myUrl = "http://${device.ip}:${device.port}/setTime"
        // Whole seconds since the Unix epoch in UTC, with milliseconds dropped by integer
        // division.
        var timeData = System.currentTimeMillis() /1000
        val tz: TimeZone = TimeZone.getDefault()
        val now = Date()
        // getOffset is taken at the current instant, so daylight saving is included. Milliseconds
        // become seconds: at UTC+2 the offset is 7200, and 7200 is added to the UTC seconds.
        val offsetFromUtc: Int = tz.getOffset(now.getTime())/ 1000
        timeData+=offsetFromUtc

        // The frame is "Settime:", then the adjusted seconds as decimal digits, then "End;", with
        // no "Start:" prefix.
        val jsonString = "Settime:$timeData" + "End;"
        val request = object : StringRequest(
            Method.POST, myUrl,
            Response.Listener { response ->
                responseInterface.onSuccess()
            },
            Response.ErrorListener {
                responseInterface.onFail()
                Toast.makeText(context, context.resources.getString(R.string.deviceNotConnected), Toast.LENGTH_SHORT).show()
            }) {
            override fun getBody(): ByteArray {
                return jsonString.toByteArray()
            }

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                return HttpUtil.encryptCookie(device)
            }
        }
        queue.add(request)
    }

    /**
     * Requests the list of visible Wi-Fi networks. A non-empty reply is parsed by getWIFIData and
     * passed to onReceive. An empty reply is treated as a failure with its own message.
     */
    fun getAvailableNetworks(device: Device, responseInterface: HttpUtil.GetAvailableNetworks) {
        val myUrl = "http://${device.ip}:${device.port}/getAvailableNetwork"
        val jsonString = "Start:End;"
        val request = object : StringRequest(
            Method.POST, myUrl,
            Response.Listener { response ->
                if (response.length > 0) {
                    // Entries that fail to parse are dropped inside getWIFIData, so this list can
                    // be empty even when the reply is not.
                    responseInterface.onReceive(getWIFIData(response))
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.emptyResponse),
                        Toast.LENGTH_SHORT
                    ).show()
                    responseInterface.onFail()
                }
            },
            Response.ErrorListener { error ->
                Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show()
                responseInterface.onFail()
            }) {
            override fun getBody(): ByteArray {
                return jsonString.toByteArray()
            }

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                return HttpUtil.encryptCookie(device)
            }
        }

        queue.add(request)
    }

    /**
     * Tells the device to reset and gives no callback. The device's reply text or a not-connected
     * message is shown as a Toast and nothing else.
     */
    fun resetDevice(
        device: Device
    ) {
        val myUrl = "http://${device.ip}:${device.port}/reset"
        val jsonString = "Start:End;"
        val request = object : StringRequest(
            Method.POST, myUrl,
            Response.Listener { response ->
                Toast.makeText(context, response.toString(), Toast.LENGTH_SHORT).show()
            },
            Response.ErrorListener {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.deviceNotConnected),
                    Toast.LENGTH_SHORT
                ).show()
            }) {
            override fun getBody(): ByteArray {
                return jsonString.toByteArray()
            }

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                return HttpUtil.encryptCookie(device)
            }
        }

        queue.add(request)
    }

    /**
     * Sends new Wi-Fi settings as JSON carrying the device's current address and port, the SSID,
     * the password and the mode. Only the exact reply "ok" counts as success. Any other reply text
     * is shown and treated as a failure.
     */
    fun sendWifiSettings(
        device: Device,
        ssidPassword: String,
        ssid: String,
        mode: Int,
        responseInterface: HttpUtil.SendWIFISettings
    ) {
        val myUrl = "http://${device.ip}:${device.port}/writeConsoleWs"
        val json = JSONObject()
        json.put("local_ip", device.ip)
        json.put("port", device.port)
        json.put("ssid", ssid)
        json.put("ssid_passwoed", ssidPassword)
        json.put("wifi_mode", mode)
        val jsonString = json.toString()
        val request = object : StringRequest(
            Method.POST, myUrl,
            Response.Listener { response ->
                if (response == "ok") {
                    Toast.makeText(context, "Success, restarting Device", Toast.LENGTH_SHORT)
                        .show()
                    responseInterface.onReceive()
                    // Runs after the caller's onReceive and queues a reset, so the device restarts
                    // after accepting the settings.
                    resetDevice(device)
                } else {
                    Toast.makeText(context, response, Toast.LENGTH_SHORT).show()
                    responseInterface.onFail()

                }

            },
            Response.ErrorListener { error ->
                responseInterface.onFail()
                Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show()
            }) {
            override fun getBody(): ByteArray {
                return jsonString.toByteArray()
            }

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                return HttpUtil.encryptCookie(device)
            }
        }
        queue.add(request)
    }

    /**
     * Writes the device name and up to ten channel names in fixed-width fields. The body is
     * "Start:", a 30-character device name, ten 20-character channel slots (200 characters) and
     * "End;".
     */
    fun sendNames(
        device: Device, channels: List<Channel>,
        responseInterface: HttpUtil.SendNames
    ) {
        val myUrl = "http://${device.ip}:${device.port}/setIoName"
        var jsonString = "Start:"
        val nameLength = 10
        val devicename = device.deviceName
        // The index runs from 0 to 29. Shorter names are padded with spaces and longer ones are
        // cut off, so "Pump" becomes "Pump" followed by 26 spaces.
        for (i in 0..(nameLength * 3) - 1) {
            jsonString += (if (i < devicename.length) devicename[i] else " ")
        }
        // Slot i holds the channel whose number equals i. The loop does not stop at a match, so if
        // two channels share a number the later one in the list wins. Channels numbered outside 0
        // to 9 are never sent.
        for (i in 0..9) {
            var channelSelected: Channel? = null
            for (channel in channels) {
                if (channel.number == i) {
                    channelSelected = channel
                }
            }
            var nameText = ""
            if (channelSelected != null) {
                val name = channelSelected.name
                // Each name is padded or cut to exactly 20 characters. An empty slot is 20 spaces,
                // which keeps every later slot at the same offset.
                for (j in 0..19) {
                    nameText += (if (j < name.length) name[j] else " ")
                }
            } else {
                for (j in 0..19) {
                    nameText += " "
                }
            }
            jsonString += nameText
        }
        jsonString += "End;"
        val request = object : StringRequest(
            Method.POST, myUrl,
            Response.Listener { response ->
                responseInterface.onReceive()
            },
            Response.ErrorListener {
                responseInterface.onFail()
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.deviceNotConnected),
                    Toast.LENGTH_SHORT
                ).show()
            }) {
            override fun getBody(): ByteArray {
                return jsonString.toByteArray()
            }

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                return HttpUtil.encryptCookie(device)
            }
        }
        queue.add(request)
    }

    /**
     * Posts a prebuilt frame to a given URL with a header map the caller has already computed.
     * sendConfig computes that map once per channel and passes it here.
     */
    fun sendConfigRequest(
        str: String, url: String,
        cookie: Map<String, String>, responseInterface: HttpUtil.SendConfigRequest
    ) {
        val request = object : StringRequest(
            Method.POST, url,
            Response.Listener {
                responseInterface.onSuccess()
            },
            Response.ErrorListener { error ->
                responseInterface.onFail()
                Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show()
            }) {
            override fun getBody(): ByteArray {
                return str.toByteArray()
            }

            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                // Copied into a new mutable map because getHeaders must return MutableMap while
                // the parameter is a read-only Map.
                return cookie.toMutableMap()
            }
        }
        queue.add(request)
    }

    /**
     * Collects the text between each '{' and the next '}', braces excluded, then reads a signal
     * and a name from each piece. A '{' inside an open piece restarts collection. A '}' with no
     * open '{' adds the last collected text again.
     */
    fun getWIFIData(response: String): ArrayList<Wifi> {
        var collectorOb = ""
        val wifi = ArrayList<Wifi>()
        val listOb = ArrayList<String>()
        var res = false
        for (char in response) {
            // The '}' check runs before the append and the '{' check after it, so neither brace
            // ends up in collectorOb.
            if (char == '}') {
                res = false
                listOb.add(collectorOb)
            }
            if (res) {
                collectorOb += char
            }
            if (char == '{') {
                res = true
                collectorOb = ""
            }
        }
        for (item in listOb) {
            try {
                //get signal from the two characters before the last six
                var wifiModel = Wifi()
                // Reads the signal from the two characters ending six before the end of the entry.
                // For an entry of length 20 that is substring(12, 14). A non-numeric value or an
                // entry shorter than 8 characters throws and is caught below.
                wifiModel.signal = item.substring(item.length - 8, item.length - 6).toInt()

                //get SSID
                val ssid = item.substring(3)

                // The name is everything after the first three characters, up to but not including
                // the first comma. If there is no comma, the whole rest of the entry is used.
                for (j in ssid.indices) {
                    if (ssid[j] == ',') {
                        break
                    } else {
                        wifiModel.name += ssid[j]
                    }
                }

                //add to the collection
                wifi.add(wifiModel)
            } catch (e: Exception) {
                // A failing entry is skipped on its own, so the remaining entries are still
                // parsed.
                continue
            }

        }

        // Entries keep the order in which they appeared in the reply. The list is empty if the
        // reply contains no complete brace pairs.
        return wifi
    }
}
