/*
 * Exercises the channel grid on the Settings page for one stored four-channel device. Each test
 * opens MainActivity on Settings and waits until the grid has bound its first card. It then drives
 * the add, edit, copy and delete dialogs and checks the channels table, the device's channel id
 * fields and the grid. Cards are labelled by number plus one, so the stored Pump (number 1) is
 * "Channel 2", and the number dropdown offers only labels no other channel holds.
 */
package mr.ibit.errmziotapplication.jobs

import android.app.Dialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import mr.ibit.errmziotapplication.AppTest
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.activities.ChannelSettingsActivity
import mr.ibit.errmziotapplication.activities.MainActivity
import mr.ibit.errmziotapplication.database.Channel
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.Event
import mr.ibit.errmziotapplication.database.UserRole
import mr.ibit.errmziotapplication.fragments.SettingsFragment
import mr.ibit.errmziotapplication.models.ImagesModels
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Channels in Settings: add (free numbers, checks, icon picker), edit, copy, delete, open. */
class ChannelsTest : AppTest() {
    lateinit var device: Device
    /**
     * Set by openSettings and used by the tests to read started intents.
     */
    lateinit var main: MainActivity

    /** An admin with a 4-channel device whose channel 2 (number 1) is "Pump". */
    @Before
    fun storeDeviceAndChannel() {
        loggedInAs(UserRole.loginAsRootAdmin)
        // The device id is generated on insert, so it is read back before the channel that points
        // to it is stored.
        device = offMain {
            deviceDao().insert(Device(deviceName = "Garden", userName = "u", password = "p", ip = "127.0.0.1", port = "9", mac = "AA", maxChannel = 4))
            deviceDao().getAll().single().also {
                channelDao().insert(Channel(0, it.id, "Pump", 1, 0, 0, 1, 26, 0, 0, 0, 0, 0, 0))
            }
        }
    }

    private fun openSettings(): View {
        main = startMain().get()
        // The page is switched through the pager directly, with 2 being Settings.
        main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem = 2
        lateinit var settings: View
        waitFor("channel grid") {
            val fragment = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()
            // Until the fragment's view exists, the wait keeps polling instead of failing.
            settings = fragment?.view ?: return@waitFor false
            settings.findViewById<RecyclerView>(R.id.channelRV).findViewHolderForAdapterPosition(0) != null
        }
        settle(300) // the device list is reloaded twice (view created, resumed), each on its own thread
        return settings
    }

    /**
     * A getter, so each use queries the table again and sees the latest writes.
     */
    private val channels get() = offMain { channelDao().findByDeviceID(device.id) }

    private fun Dialog.choose(id: Int, position: Int) = findViewById<AutoCompleteTextView>(id).let {
        it.setText(it.adapter.getItem(position).toString(), false)
        // Setting the text with filtering off does not fire the item listener, so it is called by
        // hand with the same position.
        it.onItemClickListener.onItemClick(null, it, position, 0)
    }

    private fun Dialog.numbers(): List<String> {
        val dropDown = findViewById<AutoCompleteTextView>(R.id.channelNumberDropDown)
        // The list is read only once the dropdown has an adapter.
        waitFor("free channel numbers") { dropDown.adapter != null }
        return (0 until dropDown.adapter.count).map { dropDown.adapter.getItem(it).toString() }
    }

    /** The grid's card labelled [label] ("Channel 2"), once the grid shows it. */
    private fun View.card(label: String): View {
        val grid = findViewById<RecyclerView>(R.id.channelRV)
        var card: View? = null
        waitFor(label) {
            card = grid.children.firstOrNull { it.findViewById<TextView>(R.id.channelNumberTextView).text == label }
            card != null
        }
        // Returns the card view inside the row, which is the view that takes clicks and long
        // clicks.
        return card!!.findViewById(R.id.channelCardView)
    }

    @Test
    fun addChannelOffersFreeNumbersChecksFieldsPicksIconAndStoresIt() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.addChannelButton).performClick()
        val add = latestDialog
        // Of numbers 0 to 3 only 1 is used, so the free labels are 1, 3 and 4.
        assertEquals(listOf("Channel 1", "Channel 3", "Channel 4"), add.numbers())

        add.findViewById<View>(R.id.confirmButton).performClick()
        assertEquals(app.getString(R.string.channelNameEmpty), add.error(R.id.channelNameTextField))
        assertEquals(app.getString(R.string.statusEmpty), add.error(R.id.statusTextField))
        assertEquals(app.getString(R.string.channelNumberEmpty), add.error(R.id.channelNumberTextField))
        // With no icon chosen, a toast is shown as well.
        assertEquals(app.getString(R.string.selectImage), latestToast)

        add.findViewById<View>(R.id.changePhotoButton).performClick()
        val picker = latestDialog
        picker.findViewById<View>(R.id.lightsButton).performClick()
        assertTrue(picker.findViewById<ExpandableLayout>(R.id.lightsEL).isExpanded)
        picker.findViewById<View>(R.id.light2Image).performClick()
        assertFalse(picker.isShowing)
        val image = add.findViewById<ImageView>(R.id.channelImageView).drawable
        // Light 2 maps to image index 20, the value later stored as the channel's icon.
        assertEquals(ImagesModels.images[20], shadowOf(image).createdFromResId)

        add.type(R.id.channelNameTextField, "Lamp")
        // Position 1 of the free list is "Channel 3", stored as number 2.
        add.choose(R.id.channelNumberDropDown, 1)
        add.choose(R.id.statusDropDown, 1)
        add.findViewById<View>(R.id.confirmButton).performClick()
        waitFor("new channel stored") { !add.isShowing }
        val lamp = channels.single { it.name == "Lamp" }
        assertEquals(listOf(2, 20, 1), listOf(lamp.number, lamp.icon, lamp.status))
        // Number 2 is held in the device's channel3Id, since both the label and the field count
        // from one.
        assertEquals(lamp.id, offMain { deviceDao().findByID(device.id) }!!.channel3Id)
        assertEquals("Lamp", settings.card("Channel 3").findViewById<TextView>(R.id.channelNameTextView).text)
    }

    @Test
    fun longPressEditsCopiesWithEventsAndDeletesTapOpensChannelSettings() {
        val pump = channels.single()
        offMain {
            eventDao().insert(Event(0, pump.id, 1, "05/10/2030", "10", "05", "2030", 0, "10", "00", "11", "00", 1, false))
            // A second event, by period and with no finish time, so the copy carries both kinds.
            eventDao().insert(Event(0, pump.id, 0, "05/11/2030", "11", "05", "2030", 3, "12", "00", "null", "null", 1, false))
        }
        val settings = openSettings()

        settings.card("Channel 2").performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ChannelSettingsActivity::class.java.name, started.component!!.className)
        assertEquals("Pump", started.getStringExtra("channelName"))
        // A tap passes the channel's name and id to ChannelSettingsActivity.
        assertEquals(pump.id, started.getIntExtra("channelId", 0))

        settings.card("Channel 2").performLongClick()
        latestDialog.findViewById<View>(R.id.dialogEditButton).performClick()
        val edit = latestDialog
        assertEquals("Pump", edit.findViewById<TextInputLayout>(R.id.channelNameTextField).editText!!.text.toString())
        edit.type(R.id.channelNameTextField, "Main pump")
        // Pump's own Channel 2 is not offered, only the labels other channels leave free.
        assertEquals(listOf("Channel 1", "Channel 3", "Channel 4"), edit.numbers())
        edit.choose(R.id.channelNumberDropDown, 1)
        edit.findViewById<View>(R.id.confirmButton).performClick()
        waitFor("edit stored") { !edit.isShowing }
        assertEquals(listOf("Main pump", 2), channels.single().run { listOf(name, number) })
        // Moving to number 2 puts Pump's id in channel3Id and takes it out of channel2Id.
        assertEquals(listOf(11, pump.id), offMain { deviceDao().findByID(device.id) }!!.run { listOf(channel2Id, channel3Id) })

        settings.card("Channel 3").performLongClick()
        latestDialog.findViewById<View>(R.id.dialogCopyButton).performClick()
        val copy = latestDialog
        // Pump now sits at Channel 3, so Channel 2 is free again.
        assertEquals(listOf("Channel 1", "Channel 2", "Channel 4"), copy.numbers())
        copy.choose(R.id.channelNumberDropDown, 0)
        copy.findViewById<View>(R.id.confirmButton).performClick()
        waitFor("copy stored") { !copy.isShowing }
        val twin = channels.single { it.id != pump.id }
        // The copy keeps the name and icon and takes the chosen number 0.
        assertEquals(listOf("Main pump", 0, 26), listOf(twin.name, twin.number, twin.icon))
        val copied = offMain { eventDao().findByChannelID(twin.id) }
        assertEquals(listOf("05/10/2030 10", "05/11/2030 12"), copied.map { it.date + " " + it.startTimeH }.sorted())
        // Copying adds events to the twin and leaves Pump's two events in place.
        assertEquals(2, offMain { eventDao().findByChannelID(pump.id) }.size)

        settings.card("Channel 1") // the grid shows the copy
        settings.card("Channel 3").performLongClick()
        latestDialog.findViewById<View>(R.id.dialogDeleteButton).performClick()
        // The menu's delete opens a confirmation, and its button does the deleting.
        latestDialog.findViewById<View>(R.id.deleteButton).performClick()
        // Deleting the Channel 3 card, which is Pump, leaves only the copy.
        waitFor("deleted") { channels.map { it.id } == listOf(twin.id) }
    }
}
