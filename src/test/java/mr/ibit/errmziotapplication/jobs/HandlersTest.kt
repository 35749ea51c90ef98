/*
 * Exercises HttpHandler, MacHandler and LocalHandler against a local RelayDeviceServer and a
 * channel-count server. Each test turns a callback-style call into a plain value. The reply helper
 * hands the call a callback that stores a Result, waits until that Result is set and returns it.
 * The available and sendConfig extensions are built on that helper or on the same wait. Database
 * rows go in through offMain before sendConfig reads them. Every test that starts a server stops
 * it in finally, so the port is released even when an assertion fails.
 */
package mr.ibit.errmziotapplication.jobs

import mr.ibit.errmziotapplication.AppTest
import mr.ibit.errmziotapplication.database.Channel
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.Event
import mr.ibit.errmziotapplication.handlers.HttpHandler
import mr.ibit.errmziotapplication.handlers.HttpUtil
import mr.ibit.errmziotapplication.handlers.LocalHandler
import mr.ibit.errmziotapplication.handlers.MacHandler
import mr.ibit.errmziotapplication.models.ChannelModel
import mr.ibit.errmziotapplication.models.DeviceMode
import mr.ibit.errmziotapplication.models.EventParameters
import com.android.volley.VolleyError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.device.RelayDeviceServer
import java.net.ServerSocket

/** The app's handlers against the device and channel-count stand-ins, and its Persian-name check. */
class HandlersTest : AppTest() {
    /**
     * Builds an unsaved Device on loopback at the given port, with the server's default MAC as
     * both user name and mac. The password defaults to the server's, so calls are accepted unless
     * another password is passed, as in the "wrong" availability check.
     */
    private fun device(port: Int, password: String = RelayDeviceServer.DEFAULT_PASSWORD) = Device(
        userName = RelayDeviceServer.DEFAULT_MAC, password = password, ip = "127.0.0.1",
        port = port.toString(), mac = RelayDeviceServer.DEFAULT_MAC)

    /** The value a handler hands to its callback, waited for. */
    private fun <T> reply(call: ((T) -> Unit) -> Unit): T {
        // Wrapping the value in Result.success keeps a null reply distinct from "no reply yet",
        // since the wrapper itself is non-null.
        var result: Result<T>? = null
        call { result = Result.success(it) }
        waitFor("the reply") { result != null }
        return result!!.getOrThrow()
    }

    /**
     * Returns isAvailable's Boolean. The test uses it three times: for a closed port, for the
     * right password and for a wrong one.
     */
    private fun HttpHandler.available(device: Device): Boolean = reply { done ->
        isAvailable(device, object : HttpUtil.Companion.IsAvailable {
            override fun onReceive(response: Boolean) = done(response)
        })
    }

    @Test
    fun deviceAnswersAvailabilitySwitchesAChannelAndListsItsNetworks() {
        val http = HttpHandler(app)
        // Opening and closing a ServerSocket on port 0 yields a free port number with nothing
        // listening, so availability must come back false.
        val closedPort = ServerSocket(0).use { it.localPort }
        assertFalse(http.available(device(closedPort)))
        val server = RelayDeviceServer(0)
        try {
            val device = device(server.port())
            assertTrue(http.available(device))
            // Same live server but a wrong password: being reachable is not enough, the
            // credentials must also be accepted.
            assertFalse(http.available(device(server.port(), "wrong")))

            // onFail maps to false, so a failed send fails the assertion instead of leaving the
            // wait unanswered.
            val sent: Boolean = reply { done ->
                http.sendOneChannelManualIO(device, "03", DeviceMode.manuallyOn,
                    object : HttpUtil.Companion.SendOneChannelManualIO {
                        override fun onSuccess() = done(true)
                        override fun onFail() = done(false)
                    })
            }
            assertTrue(sent)
            // With the layout noted below, indices 6, 10 and 14 are channels 1, 2 and 3 (2 + 4·1,
            // 2 + 4·2, 2 + 4·3).
            val state: String = reply { done ->
                http.getOutputState(device, object : HttpUtil.Companion.GetOutputState {
                    override fun onReceive(data: String) = done(data)
                    override fun onFail() = done("failed")
                })
            }
            // HomeFragment reads channel n at 2 + 4n: channel 2 ("03") on, its neighbours off
            assertEquals(listOf('0', '1', '0'), listOf(state[6], state[10], state[14]))

            val networks: List<HttpHandler.Wifi> = reply { done ->
                http.getAvailableNetworks(device, object : HttpUtil.Companion.GetAvailableNetworks {
                    override fun onReceive(data: ArrayList<HttpHandler.Wifi>) = done(data)
                    override fun onFail() = done(emptyList())
                })
            }
            // Pairs are compared in the order the handler returns them, so the server's network
            // order must be kept.
            assertEquals(listOf("Home" to 72, "Office" to 40, "Guest" to 15), networks.map { it.name to it.signal })
        } finally {
            server.stop()
        }
    }

    /** Every answer sendConfig gives its caller, once the device has had time to answer each channel. */
    private fun HttpHandler.sendConfig(device: Device, channels: List<Channel>): List<Boolean> {
        // Every callback is collected, not just the first, so a second onSuccess or onFail would
        // show up as an extra element.
        val answers = mutableListOf<Boolean>()
        sendConfig(device, channels, db.eventDao(), object : HttpUtil.Companion.SendConfig {
            override fun onSuccess() { answers += true }
            override fun onFail() { answers += false }
        })
        // The wait ends at the first answer; settle then gives any later callbacks time to land,
        // so the tests can assert exactly one.
        waitFor("the answer") { answers.isNotEmpty() }
        settle()
        return answers
    }

    @Test
    fun sendConfigAnswersOnceForAllChannelsAndForNone() {
        val server = RelayDeviceServer(0)
        try {
            val channels = offMain {
                deviceDao().insert(storedDevice("Garden", server.port()))
                channelDao().insert(storedChannel(1, "Pump", 0, ChannelModel.auto))
                channelDao().insert(storedChannel(1, "Lamp", 3, ChannelModel.manual))
                channelDao().getAll()
            }
            val http = HttpHandler(app)
            // Two channels still produce a single true, so sendConfig answers once after all
            // channels, not once per channel.
            assertEquals(listOf(true), http.sendConfig(device(server.port()), channels))
            // An empty channel list must still produce exactly one success rather than no callback
            // at all.
            assertEquals(listOf(true), http.sendConfig(device(server.port()), emptyList()))
        } finally {
            server.stop()
        }
    }

    @Test
    fun sendConfigSendsAnEventWhoseStartMinuteIsUnset() {
        val server = RelayDeviceServer(0)
        try {
            val channels = offMain {
                deviceDao().insert(storedDevice("Garden", server.port()))
                channelDao().insert(storedChannel(1, "Pump", 0, ChannelModel.auto))
                // The start minute is the literal text "null", between hour "08" and the finish
                // time "09", "30".
                eventDao().insert(Event(0, 1, EventParameters.byPeriod, "03/07/2025", "07", "03", "2025", 5,
                    "08", "null", "09", "30", EventParameters.offToOn, false))
                channelDao().getAll()
            }
            assertEquals(listOf(true), HttpHandler(app).sendConfig(device(server.port()), channels))
            // An unset time part goes as two spaces, as the finish time's do.
            assertEquals("Start:01" + "01" + "25" + "03" + "07" + "08  " + "1" + "0930" + "0" + "05" + "End;",
                server.mobileSetting(0))
        } finally {
            server.stop()
        }
    }

    @Test
    fun channelCountServerGivesTheCountOfAKnownMacAndNullForAnOther() {
        // Only this MAC has a count; any other MAC is unknown to the server.
        val server = channelCounts("AA:BB:CC:DD:EE:01" to 8)
        try {
            // A VolleyError becomes a "failed: …" string, so an error callback fails the equality
            // below instead of hanging.
            fun count(mac: String): String = reply { done ->
                MacHandler.getDeviceChannelLimit(mac, object : HttpUtil.Companion.DeviceChannelLimit {
                    override fun onSuccess(response: String) = done(response)
                    override fun onFail(error: VolleyError) = done("failed: $error")
                }, app)
            }
            assertEquals("8", count("AA:BB:CC:DD:EE:01"))
            // An unknown MAC reaches onSuccess with the text "null", not onFail.
            assertEquals("null", count("AA:BB:CC:DD:EE:99"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun onlyAllPersianLettersMakeAPersianName() {
        // A Persian digit and a space still count; any Latin letter makes the result false.
        assertTrue(LocalHandler.isFullyPersian("باغ ۲"))
        assertFalse(LocalHandler.isFullyPersian("Garden"))
        assertFalse(LocalHandler.isFullyPersian("باغ Garden"))
    }
}
