/*
 * Tests the event screen of a channel, ChannelSettingsActivity, opened with the channel's name and
 * id. Each test starts from one stored by-date event and may store more straight into the table
 * with stored. It then drives the add, edit and copy dialogs through their date and time pickers
 * and reads the result back from the events table and the list rows. Mode 1 is by date and mode 0
 * is by period, where a period of N covers N days in a row from its date. A new or changed event
 * is refused when its times overlap another event on a day both cover. Two tests switch to Farsi,
 * where the picker works in the Solar Hijri calendar and periods follow its month lengths.
 */
package mr.ibit.errmziotapplication.jobs

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import mr.ibit.errmziotapplication.AppTest
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.activities.ChannelSettingsActivity
import mr.ibit.errmziotapplication.database.AppDatabase
import mr.ibit.errmziotapplication.database.Channel
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale
import java.util.TimeZone

/** A channel's events: list, add with its checks, the cap of 33, edit, copy, delete; fa dates. */
class EventsTest : AppTest() {
    /**
     * Id of the channel stored before each test, used by events and open.
     */
    var channelId = 0

    /** A channel with one by-date event: 10 May 2030, 10:00 to 11:00. */
    @Before
    fun storeChannelWithEvent() {
        channelId = offMain {
            deviceDao().insert(Device(deviceName = "Garden", userName = "u", password = "p", ip = "127.0.0.1", port = "9", mac = "AA", maxChannel = 4))
            channelDao().insert(Channel(0, deviceDao().getAll().single().id, "Pump", 0, 0, 0, 1, 26, 0, 0, 0, 0, 0, 0))
            // The channel id is read back after the insert because the table generates it.
            channelDao().getAll().single().id.also { stored(it, 1, "2030-05-10", 0, "10", "00", "11", "00") }
        }
    }

    private fun AppDatabase.stored(channel: Int, mode: Int, date: String, period: Int, sh: String, sm: String, fh: String, fm: String) {
        // Dates are given as yyyy-mm-dd and stored as "m/d/y" plus separate strings, so
        // "2030-05-10" becomes "05/10/2030", "10", "05", "2030".
        val (y, m, d) = date.split("-")
        eventDao().insert(Event(0, channel, mode, "$m/$d/$y", d, m, y, period, sh, sm, fh, fm, 1, false))
    }

    /**
     * Queried again on every read.
     */
    private val events get() = offMain { eventDao().findByChannelID(channelId) }

    private fun open(): ChannelSettingsActivity {
        val intent = Intent(app, ChannelSettingsActivity::class.java).putExtra("channelName", "Pump").putExtra("channelId", channelId)
        // The pause lets the screen load its events before the test touches the list.
        return Robolectric.buildActivity(ChannelSettingsActivity::class.java, intent).setup().get().also { settle(300) }
    }

    /** The texts of each event row: mode, date, start, finish. */
    private fun ChannelSettingsActivity.rows(): List<String> {
        val list = findViewById<RecyclerView>(R.id.eventRV)
        // Every position needs a bound holder or the !! throws, so callers wait or settle first.
        return (0 until list.adapter!!.itemCount).map { i ->
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            listOf(R.id.eventModeTextView, R.id.eventDateTextView, R.id.eventSTimeTextView, R.id.eventFTimeTextView)
                .joinToString(" | ") { row.findViewById<TextView>(it).text }
        }
    }

    private fun ChannelSettingsActivity.row(i: Int, button: Int) =
        findViewById<RecyclerView>(R.id.eventRV).findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(button).performClick()

    /** The dialog [click] opens, once it has loaded the channel's events. */
    private fun dialogFrom(click: () -> Unit): Dialog {
        click()
        // The dialog is taken right after the click, and the pause is for its own loading.
        return latestDialog.also { settle(200) }
    }

    private fun Dialog.field(id: Int) = findViewById<TextInputLayout>(id)
    private fun Dialog.shows(id: Int) = field(id).editText!!.text.toString()
    private fun Dialog.confirm() = findViewById<Button>(R.id.confirmButton).performClick()

    private fun Dialog.mode(position: Int) = findViewById<AutoCompleteTextView>(R.id.modeDropDown).let {
        it.setText(it.adapter.getItem(position).toString(), false)
        // Setting the text with filtering off does not fire the item listener, so it is called
        // with the same position.
        it.onItemClickListener.onItemClick(null, it, position, 0)
    }

    /** Taps the date field and sets the Gregorian picker the app opens. */
    private fun Dialog.date(year: Int, month: Int, day: Int) {
        findViewById<View>(R.id.dateEditText).performClick()
        val picker = latestDialog as DatePickerDialog
        // The helper takes a 1-based month and the callback wants a 0-based one, so May is passed
        // on as 4.
        shadowOf(picker).onDateSetListenerCallback.onDateSet(picker.datePicker, year, month - 1, day)
        picker.dismiss()
    }

    /** Taps the date field and confirms [day] in the Material picker the app opens in Farsi. */
    private fun Dialog.solarHijriDate(screen: ChannelSettingsActivity, day: LocalDate) {
        findViewById<View>(R.id.dateEditText).performClick()
        settle(100)
        @Suppress("UNCHECKED_CAST")
        val picker = screen.supportFragmentManager.findFragmentByTag("DATE_PICKER") as MaterialDatePicker<Long>
        // The picker keeps its selection in a private dateSelector field, reached by reflection so
        // a day can be set without tapping through the calendar; the day is given as UTC midnight
        // in epoch milliseconds.
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (selector.get(picker) as DateSelector<Long>).select(day.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
    }

    /** Runs [body] with the app in Farsi and the clock in Tehran, then puts both back. */
    private fun inFarsi(body: () -> Unit) {
        // Both defaults are saved first so finally can put them back for later tests, even when
        // body throws.
        val locale = Locale.getDefault()
        val zone = TimeZone.getDefault()
        try {
            RuntimeEnvironment.setQualifiers("fa")
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"))
            body()
        } finally {
            Locale.setDefault(locale)
            TimeZone.setDefault(zone)
        }
    }

    /** Taps a time field and confirms the time picker it opens at [hour]:[minute]. */
    private fun Dialog.time(field: Int, hour: Int, minute: Int) {
        // The field opens a TimePickerDialog; the time is set on it and its positive button
        // confirms.
        findViewById<View>(field).performClick()
        (latestDialog as TimePickerDialog).apply { updateTime(hour, minute); getButton(BUTTON_POSITIVE).performClick() }
    }

    @Test
    fun addRefusesEachBadInputThenStoresByDateAndByPeriodEvents() {
        val screen = open()
        val add = dialogFrom { screen.findViewById<View>(R.id.addButton).performClick() }
        // An empty form gives three field errors and a toast at once.
        add.confirm()
        assertEquals(string(R.string.modeEmpty), add.error(R.id.modeTextField))
        assertEquals(string(R.string.dateEmpty), add.error(R.id.dateTextField))
        assertEquals(string(R.string.periodEmpty), add.error(R.id.periodTextField))
        assertEquals(string(R.string.oneTime), latestToast)

        // Mode 0 is by period.
        add.mode(0)
        add.date(2030, 5, 10)
        // The date is shown day first, while the table stores it month first.
        assertEquals("10/05/2030", add.shows(R.id.dateTextField))
        // Neither 0 nor 91 is accepted as a period; the period also serves as the assertion
        // message.
        for (period in listOf("0", "91")) {
            add.type(R.id.periodTextField, period)
            add.confirm()
            assertEquals(period, string(R.string.periodBetween), add.error(R.id.periodTextField))
        }
        add.type(R.id.periodTextField, "5")
        add.time(R.id.startTimeEditText, 12, 0)
        add.time(R.id.finishTimeEditText, 11, 0)
        add.confirm()
        // A 12:00 start after an 11:00 finish is flagged on the finish field.
        assertEquals(string(R.string.startTimeGreater), add.error(R.id.finishTimeTextField))

        add.mode(1)
        add.time(R.id.startTimeEditText, 10, 0)
        add.confirm()
        // Now by date on 10 May, with a 10:00 start that matches the stored event's start.
        assertEquals(string(R.string.definedEvent), latestToast)
        add.time(R.id.startTimeEditText, 10, 30)
        add.time(R.id.finishTimeEditText, 11, 30)
        add.confirm()
        // 10:30 to 11:30 overlaps 10:00 to 11:00, so both a toast and a start field error are
        // shown.
        assertEquals(string(R.string.anotherEventInTime), latestToast)
        assertEquals(string(R.string.timeError), add.error(R.id.startTimeTextField))
        settle(200)
        // Neither refusal stored anything.
        assertEquals(1, events.size)

        // The start moves to 14:05, clear of the 10:00 to 11:00 event, and the finish is emptied.
        add.time(R.id.startTimeEditText, 14, 5)
        add.type(R.id.finishTimeTextField, "")
        add.confirm()
        // An empty finish only raises a toast: the event is still stored, with "null" as its
        // finish hour and minute.
        assertEquals(string(R.string.finishTimeEmpty), latestToast)
        waitFor("by-date event") { events.size == 2 }
        // Storing the event closes the dialog.
        assertFalse(add.isShowing)

        val byPeriod = dialogFrom { screen.findViewById<View>(R.id.addButton).performClick() }
        byPeriod.mode(0)
        byPeriod.type(R.id.periodTextField, "5")
        byPeriod.date(2030, 6, 1)
        byPeriod.time(R.id.startTimeEditText, 8, 0)
        byPeriod.time(R.id.finishTimeEditText, 9, 0)
        byPeriod.confirm()
        waitFor("by-period event") { events.size == 3 }
        val fields = events.map { listOf(it.mode, it.date, it.day, it.month, it.year, it.priod, it.startTimeH, it.startTimeM, it.finishTimeH, it.finishTimeM, it.eventLogic, it.synced) }
        // The by-date event at 14:05 with no finish time.
        assertTrue(fields.contains(listOf(1, "05/10/2030", "10", "05", "2030", 0, "14", "05", "null", "null", 1, false)))
        assertTrue(fields.contains(listOf(0, "06/01/2030", "01", "06", "2030", 5, "08", "00", "09", "00", 1, false)))
        waitFor("list") { screen.findViewById<RecyclerView>(R.id.eventRV).adapter!!.itemCount == 3 }
        settle(100)
        val byDate = string(R.string.byDate)
        // Rows show dates day first and a missing finish as notSet; they are sorted because the
        // list order is not part of the check.
        assertEquals(listOf(
            "$byDate | 10/05/2030 | 10:00 | 11:00",
            "$byDate | 10/05/2030 | 14:05 | ${string(R.string.notSet)}",
            "${string(R.string.period)} 5 ${string(R.string.days)} | 01/06/2030 | 08:00 | 09:00"), screen.rows().sorted())
    }

    @Test
    fun withThirtyThreeEventsAddShowsMaxEventAndNoDialog() {
        // 32 more events on top of the one from storeChannelWithEvent make 33.
        offMain { (1..32).forEach { stored(channelId, 1, "2030-07-%02d".format(it), 0, "10", "00", "11", "00") } }
        val screen = open()
        val shown = ShadowDialog.getShownDialogs().size
        screen.findViewById<View>(R.id.addButton).performClick()
        assertEquals(string(R.string.maxEvent), latestToast)
        // The count of shown dialogs is unchanged, so no add dialog was opened.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun rowsEditCopyAndDelete() {
        val screen = open()
        // The first row must be bound before it can be tapped.
        waitFor("row") { screen.findViewById<RecyclerView>(R.id.eventRV).findViewHolderForAdapterPosition(0) != null }
        val original = events.single()

        // Tapping a row's card opens the edit dialog with that event's values filled in.
        val edit = dialogFrom { screen.row(0, R.id.eventCardView) }
        assertEquals("10/05/2030", edit.shows(R.id.dateTextField))
        edit.time(R.id.finishTimeEditText, 12, 15)
        edit.confirm()
        waitFor("edited") { events.single().finishTimeH == "12" }
        assertEquals(listOf("10", "00", "12", "15"), events.single().run { listOf(startTimeH, startTimeM, finishTimeH, finishTimeM) })

        // Gives the list time to reload after the edit before the next row tap.
        settle(400)
        val copy = dialogFrom { screen.row(0, R.id.eventCopyButton) }
        copy.time(R.id.startTimeEditText, 13, 0)
        copy.time(R.id.finishTimeEditText, 14, 0)
        copy.confirm()
        waitFor("copied") { events.size == 2 }
        val twin = events.single { it.id != original.id }
        // The copy keeps the date and takes the new times.
        assertEquals(listOf("05/10/2030", "13", "14"), listOf(twin.date, twin.startTimeH, twin.finishTimeH))

        settle(400)
        // Closing two rows' edit dialogs together reloads the list twice at once.
        val edits = (0..1).map { dialogFrom { screen.row(it, R.id.eventCardView) } }
        edits.forEach { it.findViewById<View>(R.id.closeButton).performClick() }
        settle(400)
        // Two reloads at once still leave one row per event.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.eventRV).adapter!!.itemCount)
        // The rows are taken to follow id order, so the original's row is found by its place among
        // the ids.
        val row = events.sortedBy { it.id }.indexOfFirst { it.id == original.id }
        screen.row(row, R.id.eventDeleteButton)
        latestDialog.findViewById<View>(R.id.deleteButton).performClick()
        waitFor("deleted") { events.map { it.id } == listOf(twin.id) }
        settle(400)
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.eventRV).adapter!!.itemCount)
    }

    @Test
    fun addKeepsAConflictShownAndChecksPeriodsFromTheirFirstDay() {
        offMain {
            // A second 10 May event that a 10:30 start does not clash with, and a 3-day period at
            // 10:00 covering 20 to 22 May.
            stored(channelId, 1, "2030-05-10", 0, "14", "00", "15", "00")
            stored(channelId, 0, "2030-05-20", 3, "10", "00", "11", "00")
        }
        val screen = open()
        val add = dialogFrom { screen.findViewById<View>(R.id.addButton).performClick() }
        add.mode(1)
        add.date(2030, 5, 10)
        add.time(R.id.startTimeEditText, 10, 30)
        add.time(R.id.finishTimeEditText, 11, 30)
        add.confirm()
        assertEquals(string(R.string.timeError), add.error(R.id.startTimeTextField)) // kept past the 14:00 event
        add.date(2030, 5, 19) // the day before the period's first day
        add.confirm()
        // 19 May lies before the period's first day, so 10:30 to 11:30 there clashes with nothing.
        waitFor("by-date event", 3) { events.size == 4 }

        val byPeriod = dialogFrom { screen.findViewById<View>(R.id.addButton).performClick() }
        byPeriod.mode(0)
        byPeriod.type(R.id.periodTextField, "3")
        byPeriod.date(2030, 5, 11) // from the day after the 10 May events
        byPeriod.time(R.id.startTimeEditText, 10, 30)
        byPeriod.time(R.id.finishTimeEditText, 11, 30)
        byPeriod.confirm()
        // A 3-day period from 11 May covers 11 to 13 May, so it misses the 10 May events and the
        // period from 20 May.
        waitFor("by-period event", 3) { events.size == 5 }
    }

    @Test
    fun editAndCopyCheckAnotherPeriodFromItsFirstDay() {
        offMain {
            // A 5-day period from 1 June and a 3-day one covering 30 May to 1 June.
            stored(channelId, 0, "2030-06-01", 5, "08", "00", "09", "00")
            stored(channelId, 0, "2030-05-30", 3, "12", "00", "13", "00") // its last day is the other's first
        }
        val screen = open()
        waitFor("rows") { screen.findViewById<RecyclerView>(R.id.eventRV).findViewHolderForAdapterPosition(2) != null }
        // The 30 May event's row, found by id order.
        val row = events.sortedBy { it.id }.indexOfFirst { it.day == "30" }
        for (button in listOf(R.id.eventCardView, R.id.eventCopyButton)) {
            val dialog = dialogFrom { screen.row(row, button) }
            dialog.time(R.id.startTimeEditText, 8, 30)
            dialog.time(R.id.finishTimeEditText, 9, 30)
            dialog.confirm()
            // 08:30 to 09:30 on 1 June overlaps the other period's 08:00 to 09:00, for edit and
            // copy alike.
            assertEquals(string(R.string.timeError), dialog.error(R.id.startTimeTextField))
            settle(200)
            // Start hours in id order are still 10, 08 and 12, so nothing was changed or added.
            assertEquals(listOf("10", "08", "12"), events.sortedBy { it.id }.map { it.startTimeH })
            dialog.dismiss()
        }
    }

    @Test
    fun inFarsiTheDatePickerGivesTheSolarHijriDate() = inFarsi {
        val screen = open()
        val add = dialogFrom { screen.findViewById<View>(R.id.addButton).performClick() }
        add.solarHijriDate(screen, LocalDate.of(2024, 12, 17))
        // 17 December 2024 shows as day 27 of month 09 of 1403.
        assertEquals("27/09/1403", add.shows(R.id.dateTextField))

        add.mode(1)
        // Only a start time is set, and the event is still stored.
        add.time(R.id.startTimeEditText, 7, 0)
        add.confirm()
        waitFor("stored") { events.size == 2 }
        val event = events.single { it.year == "1403" }
        // Solar Hijri dates are stored month first too, with day and month as separate strings.
        assertEquals(listOf("09/27/1403", "27", "09"), listOf(event.date, event.day, event.month))
    }

    @Test
    fun inFarsiPeriodsRunBySolarHijriMonthLengths() = inFarsi {
        offMain {
            stored(channelId, 0, "1403-02-30", 3, "10", "00", "11", "00") // Ordibehesht has 31 days
            stored(channelId, 1, "1403-02-31", 0, "12", "00", "13", "00")
        }
        val screen = open()
        val add = dialogFrom { screen.findViewById<View>(R.id.addButton).performClick() }
        // 20 May 2024 shows as the 31st of month 02.
        add.solarHijriDate(screen, LocalDate.of(2024, 5, 20))
        assertEquals("31/02/1403", add.shows(R.id.dateTextField))
        add.mode(1)
        add.time(R.id.startTimeEditText, 10, 30)
        add.time(R.id.finishTimeEditText, 11, 30)
        add.confirm()
        // 31/02 is the second day of the period that starts on 30/02, and that period's 10:00 to
        // 11:00 overlaps.
        assertEquals(string(R.string.timeError), add.error(R.id.startTimeTextField))
        add.dismiss()

        waitFor("rows") { screen.findViewById<RecyclerView>(R.id.eventRV).findViewHolderForAdapterPosition(2) != null }
        // The row of the 31/02 by-date event, found by id order.
        val edit = dialogFrom { screen.row(events.sortedBy { it.id }.indexOfFirst { it.day == "31" }, R.id.eventCardView) }
        edit.time(R.id.startTimeEditText, 10, 30)
        edit.time(R.id.finishTimeEditText, 11, 30)
        edit.confirm()
        // Moving that event to 10:30 clashes with the same period.
        assertEquals(string(R.string.timeError), edit.error(R.id.startTimeTextField))
        settle(200)
        // Start hours in id order are unchanged: 10, 10 and 12.
        assertEquals(listOf("10", "10", "12"), events.sortedBy { it.id }.map { it.startTimeH })
    }
}
