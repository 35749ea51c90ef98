/*
 * Drives a device's network setup through the add and edit dialogs under Robolectric. A
 * RelayDeviceServer, or a bare HttpServer, acts as the device, and a channel-count server supplies
 * its channel limit. gps and wifi rewrite the shadowed location and Wi-Fi services before each
 * step, because the dialogs check GPS, the Wi-Fi connection and the SSID before contacting the
 * device. The add-flow tests first call namedOnTheDevicesWifi, then follow each newly opened
 * dialog through latestDialog. Each test ends by checking what the device server received.
 */
package mr.ibit.errmziotapplication.jobs

import android.app.Dialog
import android.content.DialogInterface
import android.location.LocationManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.UserRole
import mr.ibit.errmziotapplication.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import stubs.device.RelayDeviceServer
import stubs.device.RelayDeviceServer.DEFAULT_MAC
import stubs.device.RelayDeviceServer.DEFAULT_PASSWORD
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicBoolean

/** A device's network setup from the add and the edit dialogs. */
class NetworkSetupTest : DeviceDialogsTest() {
    /**
     * Flips the GPS provider on the LocationManager shadow; with it off, the edit dialog's network
     * button opens the enable-GPS alert.
     */
    private fun gps(on: Boolean) = shadowOf(app.getSystemService(LocationManager::class.java))
        .setProviderEnabled(LocationManager.GPS_PROVIDER, on)

    /**
     * The default COMPLETED state means connected; an empty SSID with DISCONNECTED stands for no
     * Wi-Fi at all.
     */
    private fun wifi(ssid: String, state: SupplicantState = SupplicantState.COMPLETED) {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setSupplicantState(state)
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    /**
     * Keeps only the three keys the tests assert on and ignores any other setting the device
     * stores.
     */
    private fun sentToDevice(device: RelayDeviceServer) =
        device.wifiSettings().filterKeys { it in setOf("ssid", "ssid_passwoed", "wifi_mode") }

    /** Home's page and, on the device's own Wi-Fi, the add dialog's name step for the device on [port], named "Pump house". */
    private fun namedOnTheDevicesWifi(port: Int): Pair<View, Dialog> {
        grantCameraAndLocation()
        gps(true)
        // An SSID equal to the device's MAC puts the phone on the device's own Wi-Fi, which sends
        // the add dialog down the network-list path.
        wifi(DEFAULT_MAC)
        loggedInAs(UserRole.loginAsRootAdmin)
        val home = startMain().get().page<HomeFragment>()
        // The device is entered by hand with its default credentials, loopback as its address and
        // the given port.
        val name = manualEntry(home.findViewById(R.id.addDeviceButton))
            .enterDevice(DEFAULT_MAC, DEFAULT_PASSWORD, "127.0.0.1", port.toString())
        name.type(R.id.deviceNameTextField, "Pump house")
        // Returns both the page and the dialog, so callers can watch Home's device list as well as
        // the dialog.
        return home to name
    }

    @Test
    fun onTheDevicesOwnWifiTheAddDialogListsItsNetworksAndSendsThePickedOne() {
        val device = RelayDeviceServer(0)
        val counts = channelCounts(DEFAULT_MAC to 8)
        try {
            val (home, name) = namedOnTheDevicesWifi(device.port())
            // Pressing the network button saves the device first: the name dialog closes, and the
            // stored row gets maxChannel 8 from the count server.
            name.click(R.id.networkSButton)
            waitFor("the connect dialog") { !name.isShowing }
            assertEquals(8, storedDevices().single().maxChannel)
            waitFor("Home to list it") { home.findViewById<RecyclerView>(R.id.deviceRV).adapter?.itemCount == 1 }

            latestDialog.click(R.id.okButton)
            val list = latestDialog
            // Gives the scan reply time to fill the RecyclerView before its laid-out child rows
            // are read.
            settle(300)
            val rows = list.findViewById<RecyclerView>(R.id.wifiRV).children.toList()
            assertEquals(listOf("Home", "Office", "Guest"),
                rows.map { it.findViewById<TextView>(R.id.wifiNameTextView).text.toString() })
            // Confirming with no network picked only shows the selectWifi toast.
            list.click(R.id.confirmButton)
            assertEquals(string(R.string.selectWifi), latestToast)

            // Index 1 is "Office", following the order asserted above.
            rows[1].findViewById<View>(R.id.wifiLayout).performClick()
            list.click(R.id.confirmButton)
            val password = latestDialog
            assertEquals("Office", password.findViewById<TextView>(R.id.dialogTitleWP).text.toString())
            // An empty password is refused with an error on its field, and nothing is sent.
            password.click(R.id.confirmButton)
            assertEquals(string(R.string.passwordEmpty), password.error(R.id.passwordTextFieldWp))
            password.type(R.id.passwordTextFieldWp, "office-secret")
            password.click(R.id.confirmButton)
            waitFor("the device's reset") { device.resetCount() == 1 }
            assertEquals(mapOf("ssid" to "Office", "ssid_passwoed" to "office-secret", "wifi_mode" to "1"), sentToDevice(device))
            // Other requests are filtered out; the settings write must come before the reset.
            assertEquals(listOf("/writeConsoleWs", "/reset"),
                device.requests().map { it.path }.filter { it == "/writeConsoleWs" || it == "/reset" })
            waitFor("the dialogs to close") { !list.isShowing && !password.isShowing }
        } finally {
            device.stop()
            counts.stop()
        }
    }

    @Test
    fun aFailedNetworkScanStopsTheProgressBar() {
        // A device that answers the reachability check but fails the network scan.
        val scanned = AtomicBoolean()
        // Port 0 picks a free port. The "/" context receives every path, and -1 sends the response
        // with no body.
        val device = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") {
                val scan = it.requestURI.path == "/getAvailableNetwork"
                if (scan) scanned.set(true)
                // Only the scan path fails, with a 500; every other path gets a 200, so the
                // reachability check passes.
                it.sendResponseHeaders(if (scan) 500 else 200, -1)
                it.close()
            }
            start()
        }
        val counts = channelCounts(DEFAULT_MAC to 8)
        try {
            val name = namedOnTheDevicesWifi(device.address.port).second
            name.click(R.id.networkSButton)
            val progress = name.findViewById<View>(R.id.dialogProgressBar)
            // Both conditions are needed: the scan was actually attempted, and the progress bar
            // was hidden after its failure.
            waitFor("the progress bar to stop") { scanned.get() && progress.visibility == View.INVISIBLE }
            // A failed scan leaves the name dialog open.
            assertTrue(name.isShowing)
        } finally {
            device.stop(0)
            counts.stop()
        }
    }

    @Test
    fun theEditDialogChecksGpsWifiAndReachabilityAndFromAnotherNetworkSendsTheDisconnectSettings() {
        val device = RelayDeviceServer(0)
        offMain {
            // The device is stored directly with its channel limit, so the edit dialog opens for
            // an existing device.
            deviceDao().insert(Device(deviceName = "Pump house", userName = DEFAULT_MAC, password = DEFAULT_PASSWORD,
                ip = "127.0.0.1", port = device.port().toString(), mac = DEFAULT_MAC, maxChannel = 8))
        }
        try {
            loggedInAs(UserRole.loginAsRootAdmin)
            val editButton = startMain().get().settingsPage().findViewById<View>(R.id.editButton)
            editButton.performClick()
            val edit = latestDialog

            gps(false)
            edit.click(R.id.networkSButton)
            val alert = latestDialog as AlertDialog
            assertEquals(string(R.string.enableGPS), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // The negative button dismisses the alert without leaving GPS on.
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

            gps(true)
            // With no Wi-Fi, the button shows a toast and stays enabled.
            wifi("", SupplicantState.DISCONNECTED)
            edit.click(R.id.networkSButton)
            assertEquals(string(R.string.notConnectedToWIFI), latestToast)
            assertTrue(edit.findViewById<View>(R.id.networkSButton).isEnabled)

            // "Home" differs from the device's MAC, so the edit dialog takes the disconnect path
            // instead of listing networks.
            wifi("Home")
            edit.click(R.id.networkSButton)
            waitFor("the disconnect dialog") { !edit.isShowing }
            val disconnect = latestDialog
            disconnect.click(R.id.okButton)
            assertFalse(disconnect.isShowing)
            waitFor("the device's reset") { device.resetCount() == 1 }
            // The disconnect settings carry the device's own MAC and password with wifi_mode "0".
            assertEquals(mapOf("ssid" to DEFAULT_MAC, "ssid_passwoed" to DEFAULT_PASSWORD, "wifi_mode" to "0"), sentToDevice(device))

            // Stopping the server here makes the second attempt unreachable; the later stop in
            // finally runs on an already stopped server.
            device.stop()
            settle() // Settings reloads its devices after the dialogs close
            editButton.performClick()
            val edit2 = latestDialog
            edit2.click(R.id.networkSButton)
            // The unreachable device produces the deviceNotConnected toast, and the edit dialog
            // stays open with its progress bar hidden.
            waitFor("the unreachable device") { latestToast == string(R.string.deviceNotConnected) }
            assertTrue(edit2.isShowing)
            assertEquals(View.INVISIBLE, edit2.findViewById<View>(R.id.dialogProgressBar).visibility)
        } finally {
            device.stop()
        }
    }
}
