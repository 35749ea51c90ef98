/*
 * Covers adding a device: DeviceDialogsTest holds the steps both device test classes share, and
 * AddDeviceTest runs them from Home and from Settings. A run grants camera and location and clicks
 * an add button. It then either fills the device-parameters dialog by hand or feeds the QR scanner
 * a generated picture, and both paths end in a naming dialog that stores the device. channelCounts
 * stands up a server that answers channel counts per MAC, and it is stopped in finally, as is the
 * scanner's image property. Stored rows are read back with storedDevices, and the Settings spinner
 * is polled until it lists them.
 */
package mr.ibit.errmziotapplication.jobs

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Dialog
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import mr.ibit.errmziotapplication.AppTest
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.UserRole
import mr.ibit.errmziotapplication.dialogs.device.AddDeviceDialog
import mr.ibit.errmziotapplication.fragments.HomeFragment
import mr.ibit.errmziotapplication.fragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.device.RelayDeviceServer.DEFAULT_MAC
import stubs.device.RelayDeviceServer.DEFAULT_PASSWORD
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** What the device tests (AddDeviceTest, NetworkSetupTest) share: pages, the add dialog, its fields. */
abstract class DeviceDialogsTest : AppTest() {
    fun FragmentActivity.settingsPage(): View {
        // Tab index 2 holds SettingsFragment; the pause lets the pager switch before page looks
        // for it.
        findViewById<TabLayout>(R.id.mainTabLayout).getTabAt(2)!!.select()
        settle(300)
        return page<SettingsFragment>()
    }

    /**
     * The permissions are granted on the application's shadow, so the next click on an add button
     * no longer asks for them and opens the dialog at once.
     */
    fun grantCameraAndLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, ACCESS_FINE_LOCATION)

    /** Opens the add dialog with [addButton] and goes to manual entry: the device-parameters dialog. */
    fun manualEntry(addButton: View): Dialog {
        addButton.performClick()
        settle(300) // the dialog reads the stored devices on a thread
        // From here on latestDialog is the device-parameters dialog, not the add dialog.
        latestDialog.click(R.id.enterManuallyButton)
        return latestDialog
    }

    /** Fills the device-parameters dialog and confirms; returns the dialog shown next. */
    fun Dialog.enterDevice(user: String, password: String, ip: String, port: String): Dialog {
        type(R.id.userNameTextFieldM, user)
        type(R.id.passwordTextFieldM, password)
        type(R.id.ipTextField, ip)
        type(R.id.portTextField, port)
        click(R.id.confirmButton)
        // When a field is refused no new dialog appears, so this returns the same parameters
        // dialog and the caller can read its errors; only a full pass yields the naming dialog.
        return latestDialog
    }

    fun Dialog.click(id: Int) = findViewById<View>(id).performClick()
    fun storedDevices(): List<Device> = offMain { deviceDao().getAll() }
    /**
     * A spinner with no adapter yet gives an empty list, so waitFor can poll it before Settings
     * has loaded any device.
     */
    fun View.spinnerNames() = findViewById<Spinner>(R.id.deviceSpinner).adapter
        ?.let { a -> (0 until a.count).map { a.getItem(it).toString() } }.orEmpty()
}

/** Add a device from Home or Settings, by manual entry or QR scan; its channel count from the maker's server. */
class AddDeviceTest : DeviceDialogsTest() {
    /**
     * The MAC and IP of the device stored by storeUsedDevice, which the add paths must refuse as
     * taken.
     */
    private val usedMac = "AA:BB:CC:DD:EE:99"
    private val usedIp = "127.0.0.2"

    private fun storeUsedDevice() = offMain {
        // The username is the MAC, the same way a scan fills it.
        deviceDao().insert(Device(deviceName = "Old", userName = usedMac, password = "x", ip = usedIp, port = "80", mac = usedMac))
    }

    @Test
    fun homeAsksForCameraAndLocationBeforeOpeningTheAddDialog() {
        loggedInAs(UserRole.loginAsAdmin)
        val main = startMain().get()
        val addButton = main.page<HomeFragment>().findViewById<View>(R.id.addDeviceButton)
        assertEquals(View.VISIBLE, addButton.visibility)

        addButton.performClick()
        settle(300)
        // Both permissions are asked for together and in this order, and nothing is shown until
        // they are granted.
        assertEquals(listOf(CAMERA, ACCESS_FINE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        assertNull(ShadowDialog.getLatestDialog())

        grantCameraAndLocation()
        addButton.performClick()
        // No settle here: with both permissions granted, the dialog opens on the click itself.
        assertTrue(latestDialog is AddDeviceDialog && latestDialog.isShowing)
    }

    @Test
    fun manualEntryChecksItsFieldsAndStoresTheDeviceWithItsChannelCount() {
        storeUsedDevice()
        // The server answers 8 for DEFAULT_MAC, and that becomes the stored device's maxChannel;
        // the other MAC used below gets no count.
        val counts = channelCounts(DEFAULT_MAC to 8)
        try {
            loggedInAs(UserRole.loginAsRootAdmin)
            val main = startMain().get()
            val settings = main.settingsPage()
            val addButton = settings.findViewById<View>(R.id.addButton)
            addButton.performClick()
            // The add button in Settings goes through the same permission request as the one in
            // Home.
            assertEquals(listOf(CAMERA, ACCESS_FINE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
            assertNull(ShadowDialog.getLatestDialog())
            grantCameraAndLocation()

            val params = manualEntry(addButton)
            val fields = listOf(R.id.userNameTextFieldM, R.id.passwordTextFieldM, R.id.ipTextField, R.id.portTextField)
            params.click(R.id.confirmButton)
            // Confirming an empty form flags all four fields at once, in field order.
            assertEquals(listOf(R.string.userNameEmpty, R.string.passwordEmpty, R.string.ipEmpty, R.string.portEmpty).map(::string),
                fields.map { params.error(it) })
            // "192.168.1" has only three parts and 70000 is above the highest port, 65535, so only
            // the IP and port fields are flagged.
            params.enterDevice("AA:BB:CC:DD:EE:77", "pw", "192.168.1", "70000")
            assertEquals(listOf(null, null, string(R.string.validIp), string(R.string.validPort)), fields.map { params.error(it) })
            // The IP is well formed but belongs to the stored device, so usedIp is shown, and the
            // port error clears.
            params.enterDevice("AA:BB:CC:DD:EE:77", "pw", usedIp, "8081")
            assertEquals(listOf(null, null, string(R.string.usedIp), null), fields.map { params.error(it) })

            // without a network nothing is looked up; a MAC the maker's server answers "null" for is refused
            val name = params.enterDevice("AA:BB:CC:DD:EE:77", "pw", "127.0.0.1", "8081")
            name.click(R.id.confirmButton)
            assertEquals(string(R.string.deviceNameEmpty), name.error(R.id.deviceNameTextField))
            val looper = shadowOf(Looper.getMainLooper()) // with the error showing, the dialog's layout settles
            // Runs at most 500 queued tasks, so a layout that never settles cannot loop forever;
            // the outcome is asserted later.
            repeat(500) { if (!looper.isIdle) looper.runOneTask() }
            val settledWithTheError = looper.isIdle
            name.type(R.id.deviceNameTextField, "Pump house")
            val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
            // The current network is kept so it can be put back once the offline case has been
            // seen.
            val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
            connectivity.setActiveNetworkInfo(null)
            name.click(R.id.confirmButton)
            assertEquals(string(R.string.internetConnectionIsRequired), latestToast)
            assertTrue(settledWithTheError) // checked once the error is cleared, so that a failure doesn't hang
            connectivity.setActiveNetworkInfo(network)
            name.click(R.id.confirmButton)
            // The counts server does not know this MAC, so the add is refused and only the old
            // device stays stored.
            waitFor("the refusal") { latestToast == string(R.string.channelNotSet) }
            assertEquals(listOf(usedMac), storedDevices().map { it.mac })
            name.click(R.id.closeButton)

            // A fresh parameters dialog, with a MAC and password that get through to naming.
            val name2 = manualEntry(addButton).enterDevice(DEFAULT_MAC, DEFAULT_PASSWORD, "127.0.0.1", "8081")
            name2.type(R.id.deviceNameTextField, "Pump house")
            name2.click(R.id.networkSButton) // stored before the network setup, which needs GPS
            waitFor("the stored device") { storedDevices().size == 2 }
            val added = storedDevices().single { it.mac == DEFAULT_MAC }
            // The maxChannel of 8 comes from the counts server for DEFAULT_MAC.
            assertEquals(listOf("Pump house", DEFAULT_MAC, DEFAULT_PASSWORD, "127.0.0.1", "8081", 8),
                listOf(added.deviceName, added.userName, added.password, added.ip, added.port, added.maxChannel))
            name2.click(R.id.closeButton)
            waitFor("Settings to list it") { settings.spinnerNames() == listOf("Old", "Pump house") }
        } finally {
            // The server is stopped even when an assertion fails, so the next test can start its
            // own.
            counts.stop()
        }
    }

    /**
     * Draws the QR code of json as a 300 by 300 picture, black for set modules and white
     * otherwise. It is saved as a temporary PNG that is removed when the JVM exits.
     */
    private fun qrPicture(json: String): File {
        val matrix = QRCodeWriter().encode(json, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height)
            image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        return File.createTempFile("qrcode", ".png").also { ImageIO.write(image, "png", it); it.deleteOnExit() }
    }

    /** Opens the add dialog, points the scanner's camera at a QR of this device and waits for the scan. */
    private fun scan(addButton: View, mac: String, ip: String) {
        // The username is the MAC; the password and port 9090 differ from the manual test, so the
        // stored row shows they came from the code.
        val json = """{"username":"$mac","password":"secret","ipAddress":"$ip","serverPort":"9090"}"""
        // The picture's path goes to the scanner through this system property, which the test
        // clears in finally.
        System.setProperty("codescanner.image", qrPicture(json).path)
        addButton.performClick()
        settle(300)
        val add = latestDialog
        add.click(R.id.scanQRButton)
        // The add dialog closes once the scan is handled, whether it is refused with a toast or
        // goes on to naming.
        waitFor("the scan") { !add.isShowing }
    }

    @Test
    fun qrScanOfANewDeviceGoesOnToItsNameAndAStoredMacOrIpIsRefused() {
        storeUsedDevice()
        grantCameraAndLocation()
        val counts = channelCounts(DEFAULT_MAC to 4)
        try {
            loggedInAs(UserRole.loginAsRootAdmin)
            val settings = startMain().get().settingsPage()
            val addButton = settings.findViewById<View>(R.id.addButton)

            scan(addButton, usedMac, "127.0.0.3")
            // A taken MAC with a free IP is refused as a used device.
            assertEquals(string(R.string.usedDevice), latestToast)
            scan(addButton, DEFAULT_MAC, usedIp)
            // A free MAC with the taken IP is refused because of the IP.
            assertEquals(string(R.string.usedDeviceIP), latestToast)

            scan(addButton, DEFAULT_MAC, "127.0.0.3")
            // With both the MAC and the IP free, the naming dialog shows next.
            val name = latestDialog
            assertTrue(name.isShowing)
            name.type(R.id.deviceNameTextField, "Gate")
            name.click(R.id.confirmButton)
            waitFor("the stored device") { storedDevices().size == 2 }
            val added = storedDevices().single { it.mac == DEFAULT_MAC }
            // The password and port come from the QR code, and the 4 channels from the counts
            // server.
            assertEquals(listOf("Gate", DEFAULT_MAC, "secret", "127.0.0.3", "9090", 4),
                listOf(added.deviceName, added.userName, added.password, added.ip, added.port, added.maxChannel))
            waitFor("Settings to list it") { settings.spinnerNames() == listOf("Old", "Gate") }
        } finally {
            System.clearProperty("codescanner.image")
            counts.stop()
        }
    }
}
