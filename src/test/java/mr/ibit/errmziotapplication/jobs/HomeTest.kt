package mr.ibit.errmziotapplication.jobs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import mr.ibit.errmziotapplication.AppTest
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.Channel
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.UserRole
import mr.ibit.errmziotapplication.fragments.HomeFragment
import mr.ibit.errmziotapplication.models.ChannelModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.device.RelayDeviceServer
import java.net.ServerSocket

// Shared with SettingsTest: stored rows for a device stand-in on 127.0.0.1:port, and a page's view.
fun storedDevice(name: String, port: Int) = Device(
    deviceName = name, userName = RelayDeviceServer.DEFAULT_MAC, password = RelayDeviceServer.DEFAULT_PASSWORD,
    ip = "127.0.0.1", port = port.toString(), mac = RelayDeviceServer.DEFAULT_MAC, maxChannel = 10
)

fun storedChannel(deviceId: Int, name: String, number: Int, status: Int, state: Int = ChannelModel.off) =
    Channel(0, deviceId, name, number, state, status, outputType = 0, icon = 0, mode = 0, date1 = 0,
        startState = 0, endState = 0, endTime = 0, startTime = 0)

/** A port nothing listens on: a device whose server is down. */
fun downPort() = ServerSocket(0).use { it.localPort }

/** Devices with online status, the selected device's channels with live states, auto/manual, taps, refresh. */
class HomeTest : AppTest() {
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)?.itemView
    private fun View.statusIcon() = shadowOf(findViewById<ImageView>(R.id.deviceStatusImageView).drawable).createdFromResId
    private fun View.channel(name: String) = findViewById<RecyclerView>(R.id.channelRV).children
        .firstOrNull { it.findViewById<TextView>(R.id.channelNameTextView).text.toString() == name }
    private fun View.stateOf(name: String) = channel(name)?.findViewById<TextView>(R.id.stateTextView)?.text?.toString()

    @Test
    fun listsDevicesWithStatusShowsLiveStatesAndDrivesChannels() {
        val garden = RelayDeviceServer(0)
        try {
            offMain {
                deviceDao().insert(storedDevice("Roof", downPort()))
                deviceDao().insert(storedDevice("Garden", garden.port()))
                channelDao().insert(storedChannel(2, "Pump", 0, ChannelModel.manual))
                channelDao().insert(storedChannel(2, "Lamp", 9, ChannelModel.auto, ChannelModel.on))
            }
            loggedInAs(UserRole.loginAsRootAdmin)
            val home = startMain().get().page<HomeFragment>()
            val devices = home.findViewById<RecyclerView>(R.id.deviceRV)
            waitFor("online status") {
                devices.row(1)?.statusIcon() == R.drawable.connected_icon &&
                    devices.row(0)!!.findViewById<View>(R.id.statusProgressBar).visibility == View.INVISIBLE
            }
            assertEquals(R.drawable.disconnected_icon, devices.row(0)!!.statusIcon())

            // Refresh reloads the stored devices (and asks each for its status again).
            offMain { deviceDao().update(deviceDao().findByID(1)!!.apply { deviceName = "Attic" }) }
            home.findViewById<View>(R.id.refreshButton).performClick()
            waitFor("reloaded") {
                devices.row(0)?.findViewById<TextView>(R.id.deviceNameTextView)?.text.toString() == "Attic" &&
                    devices.row(1)!!.statusIcon() == R.drawable.connected_icon
            }

            // Selecting Garden shows its channels with the states its /getOutputState reports:
            // Lamp, stored on, is off on the device (channel 10's state sits at index 38).
            devices.row(1)!!.findViewById<View>(R.id.activeImageView).performClick()
            waitFor("live states") { home.stateOf("Lamp") == string(R.string.off) }
            assertEquals(string(R.string.off), home.stateOf("Pump"))
            assertEquals(R.drawable.disconnected_icon_g, devices.row(0)!!.statusIcon())

            // Auto: a tap only says so; the switch turns it manual on the device and in the database.
            home.channel("Lamp")!!.performClick()
            assertEquals(string(R.string.thisDeviceInAuto), latestToast)
            home.channel("Lamp")!!.findViewById<SwitchCompat>(R.id.channelSwitch).performClick()
            waitFor("manual saved") { offMain { channelDao().findByDeviceID(2) }[1].status == ChannelModel.manual }
            assertEquals("Start:103End;", garden.requests().last { it.path == "/setOneChannelManualIo" }.body)

            // Manual: a tap turns the channel on on the device, in the database and on screen.
            home.channel("Pump")!!.performClick()
            waitFor("state saved") { offMain { channelDao().findByDeviceID(2) }[0].state == ChannelModel.on }
            assertTrue(garden.channelState(0))
            waitFor("shown on") { home.stateOf("Pump") == string(R.string.on) }
        } finally {
            garden.stop()
        }
    }

    @Test
    fun guestCannotSwitchAndAnUnreachableDeviceRefusesTaps() {
        offMain {
            deviceDao().insert(storedDevice("Roof", downPort()))
            channelDao().insert(storedChannel(1, "Pump", 0, ChannelModel.manual))
        }
        loggedInAs(UserRole.notLoggedIn)
        val home = startMain().get().page<HomeFragment>()
        waitFor("channel shown") { home.channel("Pump") != null }
        assertFalse(home.channel("Pump")!!.findViewById<SwitchCompat>(R.id.channelSwitch).isEnabled)
        home.channel("Pump")!!.performClick()
        assertEquals(string(R.string.deviceNotConnected), latestToast)
    }
}
