/*
 * Exercises the Settings tab, page index 2 of MainActivity, as a root admin, with devices and
 * channels inserted straight into the database and a RelayDeviceServer on a local port that
 * records the requests it gets. Each test opens the tab, waits until the device spinner lists the
 * expected names, then presses edit, delete or send and checks the dialogs, the rows left in the
 * database and what the device received. SettingsFragment loads its devices again on resume and
 * after some dialogs close, so the tests settle or wait before acting, keeping a late reload from
 * changing the selection under them.
 */
package mr.ibit.errmziotapplication.jobs

import android.view.View
import android.widget.Spinner
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import mr.ibit.errmziotapplication.AppTest
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.Event
import mr.ibit.errmziotapplication.database.UserRole
import mr.ibit.errmziotapplication.fragments.SettingsFragment
import mr.ibit.errmziotapplication.models.ChannelModel
import mr.ibit.errmziotapplication.models.EventParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubs.device.RelayDeviceServer

/** The device spinner, editing and deleting a device, and sending the configuration, on the Settings tab. */
class SettingsTest : AppTest() {
    /**
     * Logs in as root admin because only admin roles get the third tab, then selects it and
     * returns the fragment's view once the fragment is resumed.
     */
    private fun settingsPage(): View {
        loggedInAs(UserRole.loginAsRootAdmin)
        val main = startMain().get()
        main.findViewById<TabLayout>(R.id.mainTabLayout).getTabAt(2)!!.select()
        // single() fails if the fragment manager holds no SettingsFragment or more than one.
        val settings = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        waitFor("settings shown") { settings.isResumed }
        settle() // its onResume loads the devices again: let both loads land before choosing one

        return settings.requireView()
    }

    /**
     * The adapter's items in order, or null while no adapter is set, so a comparison with a list
     * stays false until the devices load.
     */
    private fun View.spinnerItems() = findViewById<Spinner>(R.id.deviceSpinner).adapter
        ?.let { a -> (0 until a.count).map { a.getItem(it) } }

    @Test
    fun spinnerListsDevicesEditRenamesAndDeleteTakesItsChannels() {
        offMain {
            deviceDao().insert(storedDevice("Garden", downPort()))
            deviceDao().insert(storedDevice("Roof", downPort()))
            channelDao().insert(storedChannel(1, "Pump", 0, ChannelModel.auto))
            channelDao().insert(storedChannel(2, "Lamp", 0, ChannelModel.auto))
        }
        val settings = settingsPage()
        waitFor("devices listed") { settings.spinnerItems() == listOf("Garden", "Roof") }
        // Index 1 selects Roof, so edit and delete below act on it.
        settings.findViewById<Spinner>(R.id.deviceSpinner).setSelection(1)

        settings.findViewById<View>(R.id.editButton).performClick()
        val edit = latestDialog
        val name = edit.findViewById<TextInputLayout>(R.id.deviceNameTextField)
        assertEquals("Roof", name.editText!!.text.toString())
        // An empty name is refused with an error on the field, and the dialog stays open for the
        // next try.
        name.editText!!.setText("")
        edit.findViewById<View>(R.id.confirmButton).performClick()
        assertEquals(app.getString(R.string.deviceNameEmpty), name.error.toString())
        name.editText!!.setText("Attic")
        edit.findViewById<View>(R.id.confirmButton).performClick()
        waitFor("renamed") { settings.spinnerItems() == listOf("Garden", "Attic") }
        // The rename reaches the database row of device 2, not only the spinner.
        assertEquals("Attic", offMain { deviceDao().findByID(2) }!!.deviceName)

        settings.findViewById<View>(R.id.deleteButton).performClick()
        latestDialog.findViewById<View>(R.id.deleteButton).performClick()
        waitFor("deleted") { settings.spinnerItems() == listOf("Garden") }
        assertEquals(listOf("Garden"), offMain { deviceDao().getAll() }.map { it.deviceName })
        // Deleting Roof also removed its channel Lamp, while Garden's Pump stays.
        assertEquals(listOf("Pump"), offMain { channelDao().getAll() }.map { it.name })
    }

    @Test
    fun untilAReloadLandsTheButtonsTakeTheDeviceTheSpinnerShows() {
        offMain {
            deviceDao().insert(storedDevice("Garden", downPort()))
            deviceDao().insert(storedDevice("Roof", downPort()))
        }
        loggedInAs(UserRole.loginAsRootAdmin)
        val main = startMain()
        main.get().findViewById<TabLayout>(R.id.mainTabLayout).getTabAt(2)!!.select()
        val settings = main.get().page<SettingsFragment>()
        waitFor("devices listed") { settings.spinnerItems() == listOf("Garden", "Roof") }
        settle() // both opening loads land
        settings.findViewById<Spinner>(R.id.deviceSpinner).setSelection(1)
        // Pausing and resuming triggers the reload the fragment does on resume.
        main.pause()
        offMain { deviceDao().delete(deviceDao().getAll()[1]) } // Roof goes while the screen is away
        main.resume() // reloads the devices
        Thread.sleep(500) // the reload has read them; what it shows waits for the main thread
        settings.findViewById<View>(R.id.editButton).performClick()
        // Edit still opens with Roof, the spinner's current selection, even though its row is
        // gone.
        assertEquals("Roof", latestDialog.findViewById<TextInputLayout>(R.id.deviceNameTextField).editText!!.text.toString())
        // Once the main thread runs the reload's result, Roof leaves the spinner.
        waitFor("reloaded") { settings.spinnerItems() == listOf("Garden") }
    }

    @Test
    fun leavingTheScreenBeforeItsReloadRunsCrashesNothing() {
        offMain { deviceDao().insert(storedDevice("Garden", downPort())) }
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Uncaught exceptions from any thread go into the list; the lock is needed because
        // background threads may report while the test reads it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        try {
            loggedInAs(UserRole.loginAsRootAdmin)
            val main = startMain()
            main.get().findViewById<TabLayout>(R.id.mainTabLayout).getTabAt(2)!!.select()
            val settings = main.get().page<SettingsFragment>()
            waitFor("device listed") { settings.spinnerItems() == listOf("Garden") }
            settings.findViewById<View>(R.id.editButton).performClick()
            latestDialog.findViewById<View>(R.id.closeButton).performClick() // reloads the devices 250 ms later
            // Destroying right after the close means the delayed reload finds no live screen.
            main.pause().stop().destroy()
            // Settling before the check gives the delayed reload its chance to run and to fail.
            settle()
            assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
        } finally {
            // The previous handler comes back even when the test fails, so other tests keep the
            // usual crash behaviour.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun withoutADeviceTheButtonsAskForOne() {
        val settings = settingsPage()
        for (button in listOf(R.id.editButton, R.id.deleteButton, R.id.sendConfigButton)) {
            // Reset per button so latestToast reflects this click and not the one before.
            ShadowToast.reset()
            settings.findViewById<View>(button).performClick()
            assertEquals(app.getString(R.string.firstAddADevice), latestToast)
        }
    }

    @Test
    fun sendConfigurationSendsEverythingInOrderAndAnUnreachableDeviceFreesTheButton() {
        // Port 0 lets the server take a free port, which the stored device then uses.
        val device = RelayDeviceServer(0)
        try {
            offMain {
                deviceDao().insert(storedDevice("Garden", device.port()))
                channelDao().insert(storedChannel(1, "Pump", 0, ChannelModel.auto))
                // Pump sits in slot 0 in auto mode and Lamp in slot 3 in manual mode, leaving
                // slots 1, 2 and 4 to 9 empty.
                channelDao().insert(storedChannel(1, "Lamp", 3, ChannelModel.manual))
                // Stored as AddEventDialog stores it: date MM/DD/YYYY, two-digit times.
                eventDao().insert(Event(0, 1, EventParameters.byPeriod, "03/07/2025", "07", "03", "2025", 5,
                    "08", "05", "09", "30", EventParameters.offToOn, false))
            }
            val settings = settingsPage()
            val send = settings.findViewById<View>(R.id.sendConfigButton)
            val progress = settings.findViewById<View>(R.id.configProgressBar)
            waitFor("device listed") { settings.spinnerItems() == listOf("Garden") }

            // The Home tab pings the device as it loads; keep only what Send configuration sends.
            waitFor("home's ping") { device.requests().isNotEmpty() }
            // Drops the Home tab's ping so the request list holds only what Send configuration
            // sends.
            device.clearRequests()
            send.performClick()
            // While sending, the progress bar shows and the button is disabled, so a second press
            // cannot start another send.
            assertEquals(View.VISIBLE, progress.visibility)
            assertFalse(send.isEnabled)
            // Eight requests: four in a fixed order for the device, then two for each of the two
            // channels.
            waitFor("configuration sent") {
                device.requests().size == 8 && progress.visibility == View.INVISIBLE && send.isEnabled
            }
            val paths = device.requests().map { it.path }
            // The device part runs in this order: a request to the root path, the factory reset,
            // the clock, then the names.
            assertEquals(listOf("/", "/factoryReset", "/setTime", "/setIoName"), paths.take(4))
            // The channels go on their own threads, so their four requests come in any order.
            assertEquals(listOf("/mobileSetting", "/mobileSetting", "/setOneChannelManualIo", "/setOneChannelManualIo"),
                paths.drop(4).sorted())
            // The time body must hold only digits; the names body below is 30 + 10 × 20 = 230
            // characters between Start: and End;, with Pump filling slot 0, 40 blanks for slots 1
            // and 2, Lamp in slot 3 and 120 blanks for slots 4 to 9.
            assertTrue(device.lastTime()!!.matches(Regex("Settime:\\d+End;")))
            // Device name in 30 places, then 20 per channel slot 0..9 (Pump in 0, Lamp in 3).
            assertEquals("Start:" + "Garden".padEnd(30) + "Pump".padEnd(20) + " ".repeat(40) + "Lamp".padEnd(20) +
                " ".repeat(120) + "End;", device.ioNames())
            assertEquals(listOf("1", "3"), listOf(device.channelMode(0), device.channelMode(3))) // auto, manual off
            // Channel 01, one event: year, the two date parts, start hh mm + state, finish hh mm + state, period.
            assertEquals("Start:01" + "01" + "25" + "03" + "07" + "0805" + "1" + "0930" + "0" + "05" + "End;",
                device.mobileSetting(0))
            // Slot 3 goes out as channel 04, its index plus one like Pump's 01, and 00 because
            // Lamp has no events.
            assertEquals("Start:04" + "00" + "End;", device.mobileSetting(3))

            settle() // the channels' last replies land before the device stops
            device.stop()
            // With the device stopped the send fails with a toast, and the progress bar and button
            // return to idle so the user can try again.
            send.performClick()
            waitFor("refused") { latestToast == app.getString(R.string.deviceNotConnected) }
            assertEquals(View.INVISIBLE, progress.visibility)
            assertTrue(send.isEnabled)
        } finally {
            // Stops the server even when an assertion failed before the first stop.
            device.stop()
        }
    }
}
