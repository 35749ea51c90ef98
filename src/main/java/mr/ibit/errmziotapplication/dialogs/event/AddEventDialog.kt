/*
 * Shows a full-screen form with a blurred backdrop for defining an event on one channel, and saves
 * it through eventDao only after validation passes. On creation, the channel's existing events are
 * loaded on a worker thread into allEvents. The pickers fill the shared date fields (sDay, sMonth,
 * sYear) and time fields (startHourOfDay and the rest) with zero-padded strings. The confirm
 * button reads those fields and checks required values, the period range, time order, exact
 * duplicates and time overlaps. Only then does it insert a new Event on another thread and close
 * the dialog; getNextDay expands a start date and period into the days used by the overlap checks.
 */
package mr.ibit.errmziotapplication.dialogs.event

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import jp.wasabeef.blurry.Blurry
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.Event
import mr.ibit.errmziotapplication.database.EventDao
import mr.ibit.errmziotapplication.databinding.EventDefinitionDialogLayoutBinding
import mr.ibit.errmziotapplication.handlers.LocalHandler
import mr.ibit.errmziotapplication.models.EventParameters
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

/**
 * Takes the view whose snapshot becomes the blurred backdrop, the DAO used both to read the
 * channel's events and to insert the new one, and the FragmentManager that hosts the Material date
 * picker in the "fa" branch.
 */
class AddEventDialog(
    context: Context,
    val view: View,
    val eventDao: EventDao,
    val channelId: Int,
    val fm: FragmentManager
) : Dialog(context, android.R.style.ThemeOverlay_Material) {

    /**
     * Assigned in onCreate, so reading it before the dialog is created throws.
     */
    private lateinit var binding: EventDefinitionDialogLayoutBinding
    /**
     * Day, month and year of the picked date, each passed through nfix. They hold Solar Hijri
     * numbers when picked in the "fa" branch and Gregorian numbers otherwise, and stay null until
     * a date is picked.
     */
    var sDay: String? = null
    var sMonth: String? = null
    var sYear: String? = null
    /**
     * Index of the chosen dropdown entry, compared directly with EventParameters.byDate and
     * byPeriod, so the order of R.array.modeArray has to line up with those values; null until an
     * entry is picked.
     */
    var selectedMode: Int? = null
    // "null" marks a time that has not been picked yet
    var startHourOfDay = "null"
    var startMinute = "null"
    var finishHourOfDay = "null"
    var finishMinute = "null"
    /**
     * Channel events read from eventDao. A worker thread in onCreate fills the list, and the
     * confirm checks read it and also overwrite its "null" times in place.
     */
    val allEvents = mutableListOf<Event>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventDefinitionDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Makes the window itself transparent so the blurred image in the layout forms the visible
        // backdrop.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Captures the current pixels of view, blurs them with a black tint of alpha 30 out of
        // 255, and puts the result into the layout's background image.
        Blurry.with(context).color(Color.argb(30, 0, 0, 0)).capture(view).into(binding.dialogBackgroundBlur2)

        // Reads the channel's events off the UI thread; the confirm checks work with whatever
        // events have been added to allEvents by the time the button is pressed.
        Thread {
            allEvents.clear()
            eventDao.findByChannelID(channelId).forEach { allEvents.add(it) }
        }.start()

        // The position of the picked entry, not its text, becomes selectedMode.
        binding.modeDropDown.setAdapter(
            ArrayAdapter(
                context,
                android.R.layout.simple_selectable_list_item,
                context.resources.getStringArray(R.array.modeArray)
            )
        )

        binding.closeButton.setOnClickListener { dismiss() }

        binding.dateEditText.setOnClickListener {
            val locale = context.resources.configuration.locale
            // Only a locale string exactly equal to "fa" takes the Solar Hijri path; any other
            // value, including one with a country part, uses the Gregorian platform picker.
            if (locale.toString() == "fa") {

                val calendar = PersianDate()
                // Preselects the current moment taken from a new PersianDate.
                val datePickerDialog = MaterialDatePicker.Builder.datePicker()
                    .setSelection(calendar.time)
                    .setTitleText("انتخاب تاریخ")
                    .build()
                datePickerDialog.addOnPositiveButtonClickListener {
                    // The picker hands back a millisecond value, which PersianDate turns into
                    // Solar Hijri year, month and day fields.
                    val persianDate = PersianDate(it).apply {
                        PersianDateFormat("Y/m/d").format(this)
                    }

                    val year = persianDate.shYear
                    val month = persianDate.shMonth
                    val day = persianDate.shDay

                    sDay = nfix(day)
                    sMonth = nfix(month)
                    sYear = nfix(year)
                    // Shown as day/month/year, e.g. year 1403, month 2, day 5 becomes
                    // "05/02/1403".
                    binding.dateEditText.setText("$sDay/$sMonth/$sYear")

                }
                datePickerDialog.show(fm, "DATE_PICKER")


            } else {
                // Changes the default locale for the whole process to English before the platform
                // picker is built.
                Locale.setDefault(Locale.ENGLISH)
                val calendar = Calendar.getInstance()
                val dateSetListener =
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        calendar.apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, monthOfYear)
                            set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            binding.dateEditText.setText(
                                SimpleDateFormat(
                                    "dd/MM/yyyy",
                                    Locale.US
                                ).format(calendar.time)
                            )
                        }
                        sDay = nfix(dayOfMonth)
                        // DatePickerDialog months are zero-based, so January arrives as 0 and is
                        // stored as "01".
                        sMonth = nfix(monthOfYear + 1)
                        sYear = nfix(year)
                    }

                DatePickerDialog(
                    context,
                    dateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).apply {
                    datePicker.apply {
                        // Days before today cannot be picked, while today stays selectable.
                        minDate = System.currentTimeMillis() - 1000
                    }
                    show()
                }
            }
        }

        binding.startTimeEditText.setOnClickListener {
            // Stores the picked time as two-digit 24-hour strings, e.g. 7:05 becomes "07" and
            // "05", shown as "07 : 05".
            val listener =
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    startHourOfDay = if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay"
                    startMinute = if (minute < 10) "0$minute" else "$minute"
                    binding.startTimeEditText.setText("$startHourOfDay : $startMinute")
                }
            // Reopens at the previously picked time, or at the current time while the field still
            // holds "null".
            val hour = if (startHourOfDay != null && startHourOfDay != "null") startHourOfDay.toInt()
            else Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val minute = if (startMinute != null && startMinute != "null") startMinute.toInt()
            else Calendar.getInstance().get(Calendar.MINUTE)
            // The last argument selects the 24-hour clock, matching the 00 to 23 hours that the
            // HHMM comparisons on confirm expect.
            TimePickerDialog(
                context,
                listener,
                hour,
                minute,
                true
            ).show()
        }

        // Works like the start-time picker but writes the finish fields.
        binding.finishTimeEditText.setOnClickListener {
            val listener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                finishHourOfDay = if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay"
                finishMinute = if (minute < 10) "0$minute" else "$minute"
                binding.finishTimeEditText.setText("$finishHourOfDay : $finishMinute")
            }
            val hour = if (finishHourOfDay != null && finishHourOfDay != "null") finishHourOfDay.toInt()
            else Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val minute = if (finishMinute != null && finishMinute != "null") finishMinute.toInt()
            else Calendar.getInstance().get(Calendar.MINUTE)
            TimePickerDialog(
                context,
                listener,
                hour,
                minute,
                true
            ).show()
        }

        // Hides the period field for the by-date mode, where confirm forces the period to "0".
        binding.modeDropDown.setOnItemClickListener { _, _, position, _ ->
            selectedMode = position
            if (position == EventParameters.byDate) {
                binding.periodTextField.visibility = View.GONE
            } else {
                binding.periodTextField.visibility = View.VISIBLE
            }
        }

        // Runs the checks in order, each able to set haveError. The duplicate and overlap checks
        // run only while it is still false, and the insert happens only if no check has set it.
        binding.confirmButton.setOnClickListener {
            var haveError = false
            var isErrorShowed = false
            var timeOk = true
            val date = binding.dateTextField.editText!!.text.toString()
            var period = binding.periodTextField.editText!!.text.toString()
            var startTime = binding.startTimeTextField.editText!!.text.toString()
            var finishTime = binding.finishTimeTextField.editText!!.text.toString()

            // A field emptied after a pick would otherwise keep its old picked values; resetting
            // them keeps the stored strings in step with the visible text.
            if (startTime.isEmpty()) {
                startHourOfDay = "null"
                startMinute = "null"
            }
            if (finishTime.isEmpty()) {
                finishHourOfDay = "null"
                finishMinute = "null"
            }

            if (selectedMode == null) {
                haveError = true
                binding.modeTextField.setError(context.getString(R.string.modeEmpty))
            } else {
                binding.modeTextField.setError(null)
                if (selectedMode == EventParameters.byDate) {
                    // By-date events have no period, so "0" is used both for the range check and
                    // for the saved row.
                    period = "0"
                }
            }
            if (date.isEmpty()) {
                haveError = true
                binding.dateTextField.setError(context.getString(R.string.dateEmpty))
            } else {
                binding.dateTextField.setError(null)
            }
            // An empty period is an error only for by-period or no mode; with by-date it has
            // already become "0".
            if (period.isEmpty() && (selectedMode == EventParameters.byPeriod || selectedMode == null)) {
                haveError = true
                binding.periodTextField.setError(context.getString(R.string.periodEmpty))
            } else {
                // By-period accepts 1 to 90 days, and a value above 90 is rejected in any mode.
                // Example: "0" with by-period fails, while "45" passes.
                if (period.toInt() > 90 || (period.toInt() < 1 && selectedMode == EventParameters.byPeriod)) {
                    haveError = true
                    binding.periodTextField.setError(context.getString(R.string.periodBetween))
                } else binding.periodTextField.setError(null)
            }
            // A single missing time only shows a toast and leaves haveError unchanged, so the
            // event can still be saved with that time stored as "null". Setting timeOk to false
            // skips the order check below.
            if (startTime.isEmpty()) {
                timeOk = false
                startTime = "null"
                if (!haveError) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.startTimeEmpty),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else binding.startTimeTextField.setError(null)
            if (finishTime.isEmpty()) {
                timeOk = false
                finishTime = "null"
                if (!haveError) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.finishTimeEmpty),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else binding.finishTimeTextField.setError(null)

            // Missing both times blocks saving; by this point each empty time text has already
            // been replaced with "null".
            if ((startTime.isEmpty() && finishTime.isEmpty()) || (startTime == "null" && finishTime == "null")) {
                haveError = true
                Toast.makeText(context, context.getString(R.string.oneTime), Toast.LENGTH_SHORT)
                    .show()
            }

            // Hours and minutes are concatenated into an HHMM number, so 09:30 becomes 930 and
            // 14:05 becomes 1405, and a plain integer comparison orders them within a day.
            if (timeOk) {
                if ((startHourOfDay + startMinute).toInt() > (finishHourOfDay + finishMinute).toInt()) {
                    haveError = true
                    binding.finishTimeTextField.setError(context.getString(R.string.startTimeGreater))
                } else if ((startHourOfDay + startMinute) == (finishHourOfDay + finishMinute)) {
                    haveError = true
                    binding.startTimeTextField.setError(context.getString(R.string.timesEqual))
                } else binding.startTimeTextField.setError(null)
            }

            // Rejects an exact copy of an existing event: same four time strings, same MM/DD/YYYY
            // date from getDate, same period and same mode.
            if (!haveError) {
                allEvents.forEach { event ->
                    if (
                        event.finishTimeH == finishHourOfDay
                        && event.finishTimeM == finishMinute
                        && event.startTimeH == startHourOfDay
                        && event.startTimeM == startMinute
                        && event.date == getDate()
                        && period.toInt() == event.priod
                        && (selectedMode != null && event.mode == selectedMode)
                    ) {
                        haveError = true
                        Toast.makeText(
                            context,
                            context.getString(R.string.definedEvent),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Missing times count as the whole day (01:00 to 23:59) for overlap checks
            val aStartH = if (startHourOfDay != "null") startHourOfDay else "01"
            val aStartM = if (startMinute != "null") startMinute else "00"
            val aFinishH = if (finishHourOfDay != "null") finishHourOfDay else "23"
            val aFinishM = if (finishMinute != "null") finishMinute else "59"
            // Example: start 09:15 with no finish gives aStart 915 and aFinish 2359.
            val aStart = (aStartH + aStartM).toInt()
            val aFinish = (aFinishH + aFinishM).toInt()

            // For a by-date event, its single chosen day is compared against each stored event,
            // with stored by-period events expanded into their days through getNextDay.
            if (!haveError && selectedMode == EventParameters.byDate) {
                // Stored "null" times are overwritten in the shared event objects with the
                // whole-day defaults. They stay replaced for later clicks in this dialog,
                // including the duplicate check above.
                allEvents.forEach { event ->
                    if (event.startTimeH == "null") event.startTimeH = "01"
                    if (event.startTimeM == "null") event.startTimeM = "00"
                    if (event.finishTimeH == "null") event.finishTimeH = "23"
                    if (event.finishTimeM == "null") event.finishTimeM = "59"
                    // A stored period of 1 is expanded as 90 days; any other period expands to
                    // that many days after the stored start date.
                    if (event.mode == EventParameters.byPeriod) {
                        val priod = if (event.priod == 1) 90 else event.priod
                        // The list starts on the stored date itself.
                        getNextDay(
                            event.month.toInt(),
                            event.day.toInt(),
                            event.year.toInt(),
                            priod
                        ).forEach { date ->
                            if (sDay == date.day && sMonth == date.month && sYear == date.year) {
                                val eventStart = (event.startTimeH + event.startTimeM).toInt()
                                val eventFinish = (event.finishTimeH + event.finishTimeM).toInt()
                                // Two ranges overlap when each starts before the other finishes.
                                // Touching ends do not count, so 09:00–10:00 (900–1000) and
                                // 10:00–11:00 (1000–1100) can both exist.
                                if (aStart < eventFinish && eventStart < aFinish) {
                                    binding.startTimeTextField.setError(context.getString(R.string.timeError))
                                    binding.finishTimeTextField.setError(context.getString(R.string.timeError))
                                    haveError = true
                                    // The toast appears once per click even when several events
                                    // collide.
                                    if (!isErrorShowed) {
                                        Toast.makeText(
                                            context,
                                            context.getString(R.string.anotherEventInTime),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        isErrorShowed = true
                                    }
                                } else if (!haveError) {
                                    // Errors are cleared only while no conflict has been found, so
                                    // a later free slot does not erase the marks left by an
                                    // earlier conflict.
                                    binding.startTimeTextField.setError(null)
                                    binding.finishTimeTextField.setError(null)
                                }
                            }
                        }
                    } else {
                        // Events of any other mode occupy only their own date, compared as
                        // zero-padded strings.
                        if (event.day == sDay && event.month == sMonth && event.year == sYear) {
                            val eventStart = (event.startTimeH + event.startTimeM).toInt()
                            val eventFinish = (event.finishTimeH + event.finishTimeM).toInt()
                            if (aStart < eventFinish && eventStart < aFinish) {
                                binding.startTimeTextField.setError(context.getString(R.string.timeError))
                                binding.finishTimeTextField.setError(context.getString(R.string.timeError))
                                haveError = true
                                if (!isErrorShowed) {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.anotherEventInTime),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    isErrorShowed = true
                                }
                            } else if (!haveError) {
                                binding.startTimeTextField.setError(null)
                                binding.finishTimeTextField.setError(null)
                            }
                        }
                    }
                }
            }
            // For a by-period event, every day from the chosen date through intPeriod days later
            // is compared against each stored event's days.
            if (!haveError && selectedMode == EventParameters.byPeriod) {
                // A period of 1 covers 90 further days, like stored by-period events; e.g. 7
                // covers the chosen date plus 7 more.
                val intPeriod = if (period.toInt() == 1) 90 else period.toInt()
                // The new event's date range also starts on the chosen date.
                getNextDay(sMonth!!.toInt(), sDay!!.toInt(), sYear!!.toInt(), intPeriod).forEach { date ->
                    allEvents.forEach { event ->
                        if (event.startTimeH == "null") event.startTimeH = "01"
                        if (event.startTimeM == "null") event.startTimeM = "00"
                        if (event.finishTimeH == "null") event.finishTimeH = "23"
                        if (event.finishTimeM == "null") event.finishTimeM = "59"
                        if (event.mode == EventParameters.byPeriod) {
                            val priod = if (event.priod == 1) 90 else event.priod
                            // Stored by-period events here start from their own day, as in the
                            // by-date branch.
                            getNextDay(
                                event.month.toInt(),
                                event.day.toInt(),
                                event.year.toInt(),
                                priod
                            ).forEach { eventDate ->
                                if (date.day == eventDate.day && date.month == eventDate.month && date.year == eventDate.year) {
                                    val eventStart = (event.startTimeH + event.startTimeM).toInt()
                                    val eventFinish = (event.finishTimeH + event.finishTimeM).toInt()
                                    if (aStart < eventFinish && eventStart < aFinish) {
                                        binding.startTimeTextField.setError(context.getString(R.string.timeError))
                                        binding.finishTimeTextField.setError(context.getString(R.string.timeError))
                                        haveError = true
                                        if (!isErrorShowed) {
                                            Toast.makeText(
                                                context,
                                                context.getString(R.string.anotherEventInTime),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            isErrorShowed = true
                                        }
                                    } else if (!haveError) {
                                        binding.startTimeTextField.setError(null)
                                        binding.finishTimeTextField.setError(null)
                                    }
                                }
                            }
                        } else {
                            // Stored events of other modes block only the single day they were
                            // defined on.
                            if (date.day == event.day && date.month == event.month && date.year == event.year) {
                                val eventStart = (event.startTimeH + event.startTimeM).toInt()
                                val eventFinish = (event.finishTimeH + event.finishTimeM).toInt()
                                if (aStart < eventFinish && eventStart < aFinish) {
                                    binding.startTimeTextField.setError(context.getString(R.string.timeError))
                                    binding.finishTimeTextField.setError(context.getString(R.string.timeError))
                                    haveError = true
                                    if (!isErrorShowed) {
                                        Toast.makeText(
                                            context,
                                            context.getString(R.string.anotherEventInTime),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        isErrorShowed = true
                                    }
                                } else if (!haveError) {
                                    binding.startTimeTextField.setError(null)
                                    binding.finishTimeTextField.setError(null)
                                }
                            }
                        }
                    }
                }
            }
            // Inserts on a worker thread and closes the dialog after the insert returns;
            // selectedMode is non-null here because a missing mode sets haveError.
            if (!haveError) {
                val thread = Thread {
                    // Unpicked times are saved as the string "null", the same marker the overlap
                    // checks look for in stored events.
                    eventDao.insert(
                        Event(
                            0,
                            channelId,
                            selectedMode!!,
                            getDate(),
                            sDay!!,
                            sMonth!!,
                            sYear!!,
                            period.toInt(),
                            startHourOfDay,
                            startMinute,
                            finishHourOfDay,
                            finishMinute,
                            EventParameters.offToOn,
                            false
                        )
                    )
                    dismiss()
                }
                thread.start()
            }
        }
    }

    // Returns the given date followed by the next `period` days
    private fun getNextDay(month: Int, day: Int, year: Int, period: Int): ArrayList<Date> {
        // Walks forward one day at a time from the given date, rolling the month and year when the
        // day passes the month length.
        var theDay = day
        var theMonth = month
        var theYear = year
        val nextDays = arrayListOf<Date>()

        nextDays.add(
            Date().apply {
                this.day = nfix(day)
                this.month = nfix(month)
                this.year = nfix(year)
            }
        )

        // Example: 02/27/2024 with period 3 yields 27, 28 and 29 February and then 1 March, since
        // 2024 gives February 29 days. The list holds period + 1 entries, and a period of 0
        // returns only the start date.
        for (i in 1..period) {
            theDay++
            var daysPerMonth = 31
            when (theMonth) {
                2 -> daysPerMonth = 28
                4 -> daysPerMonth = 30
                6 -> daysPerMonth = 30
                9 -> daysPerMonth = 30
                11 -> daysPerMonth = 30
            }
            // Gregorian leap rule: 2024 and 2000 give February 29 days, while 1900 gives 28.
            if (theMonth == 2 && theYear % 4 == 0) daysPerMonth = 29
            if (theMonth == 2 && theYear % 100 == 0) daysPerMonth = 28
            if (theMonth == 2 && theYear % 400 == 0) daysPerMonth = 29
            // Dates picked in the "fa" locale are Solar Hijri and take that calendar's month
            // lengths.
            if (context.resources.configuration.locale.toString() == "fa") {
                // Replaces the Gregorian length with the value LocalHandler.solarHijriMonthDays
                // returns for that year and month.
                daysPerMonth = LocalHandler.solarHijriMonthDays(theYear, theMonth)
            }
            // A single step can pass the end of a month at most once, so resetting to day 1 is
            // enough.
            if (theDay > daysPerMonth) {
                theDay = 1
                theMonth++
                if (theMonth > 12) {
                    theMonth = 1
                    theYear++
                }
            }
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, theYear)
            cal.set(Calendar.MONTH, theMonth)
            cal.set(Calendar.DAY_OF_MONTH, theDay)
            nextDays.add(
                Date().apply {
                    this.day = nfix(theDay)
                    this.month = nfix(theMonth)
                    this.year = nfix(theYear)
                }
            )
            if (i == period) break
        }
        return nextDays
    }

    /**
     * Pads to two digits: 5 becomes "05" and 12 stays "12", and larger numbers such as a
     * four-digit year are unchanged.
     */
    fun nfix(n: Int): String {
        return if (n > 9) n.toString() else "0$n"
    }

    /**
     * Builds the MM/DD/YYYY string stored in Event.date and matched by the duplicate check; a date
     * part not yet picked appears as "null" through the string template.
     */
    fun getDate(): String {
        val date = "$sMonth" + "/" + sDay + "/" + sYear
        return date
    }

    /**
     * Holds one day as the same zero-padded strings used by sDay, sMonth, sYear and stored events,
     * so days are compared by string equality.
     */
    inner class Date {
        var month = ""
        var day = ""
        var year = ""
    }
}
