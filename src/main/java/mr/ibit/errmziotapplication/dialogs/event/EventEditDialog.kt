/*
 * Edits one stored Event in a full-screen dialog. onCreate copies the event's mode, times and date
 * into the dialog's fields, then wires date, time and mode pickers that overwrite those fields.
 * The confirm handler checks required fields, the period range and that start comes before finish.
 * It then checks for exact duplicates and for time overlaps against the channel's other events,
 * which a background thread loads into allEvents. Overlap checks expand period-mode events into
 * day lists through getNextDay and compare times as HHmm integers; unset times are kept as the
 * literal string "null" and only a fully valid confirm rewrites and saves the event.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TimePicker
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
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
 * The blurred background is taken from view, and event is edited in place and written back through
 * eventDao. channelId selects which stored events count for the duplicate and overlap checks, and
 * fm hosts the MaterialDatePicker used in the "fa" locale.
 */
class EventEditDialog(
    context: Context,
    val view: View,
    val event: Event,
    val eventDao: EventDao,
    val channelId: Int,
    val fm: FragmentManager
) :
    Dialog(context, android.R.style.ThemeOverlay_Material) {
    /**
     * Assigned at the start of onCreate; reading it before then throws.
     */
    private lateinit var binding: EventDefinitionDialogLayoutBinding
    /**
     * Filled by the thread started in onCreate with every event of channelId, the edited one
     * included, which is why each check skips an entry whose id equals event.id.
     */
    val allEvents: MutableList<Event> = ArrayList()
    /**
     * Index into R.array.modeArray, compared against EventParameters.byDate and
     * EventParameters.byPeriod; it stays null only if the stored event's mode was null and nothing
     * was picked.
     */
    var selectedMode: Int? = null
    /**
     * The time fields hold two-digit strings such as "07" and "45", or the literal "null" when no
     * time is set; both the time pickers and the confirm handler write them.
     */
    var startHourOfDay: String? = null
    var startMinute: String? = null
    var finishHourOfDay: String? = null
    var finishMinute: String? = null
    /**
     * The date fields are two-digit strings from nfix. They hold Solar Hijri values when the "fa"
     * picker is used and Gregorian ones otherwise, with the month 1-based in both cases.
     */
    var sDay: String? = null
    var sMonth: String? = null
    var sYear: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before any binding access below.
        binding = EventDefinitionDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A transparent window background lets the blurred capture behind the layout show through.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Captures the current look of view, blurs it, tints it with black at alpha 30 and draws
        // the result into dialogBackgroundBlur2.
        Blurry.with(context)
            .color(Color.argb(30, 0, 0, 0))
            .capture(view)
            .into(binding.dialogBackgroundBlur2)
        // The DAO query runs off the main thread; clearing first means the list holds only this
        // load's results.
        Thread {
            allEvents.clear()
            for (event in eventDao.findByChannelID(channelId)) allEvents.add(event)
        }.start()
        // Seeding from the stored event lets a confirm without any picker use keep the saved
        // values.
        selectedMode = event.mode
        startHourOfDay = event.startTimeH
        startMinute = event.startTimeM
        finishHourOfDay = event.finishTimeH
        finishMinute = event.finishTimeM
        sDay = event.day
        sMonth = event.month
        sYear = event.year
        // Adapter positions are the mode indices that the item listener stores in selectedMode.
        val modeAdapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_selectable_list_item,
            context!!.resources.getStringArray(R.array.modeArray)
        )
        binding.modeDropDown.setAdapter(modeAdapter)
        binding.closeButton.setOnClickListener { v: View? -> dismiss() }
        // A view keeps one click listener, so the confirm listener set further down replaces this
        // one.
        binding.confirmButton.setOnClickListener { v -> dismiss() }
        binding.dateEditText.setOnClickListener { v: View? ->
            val locale = context!!.resources.configuration.locale
            // The string form of a Locale equals "fa" only when it has no country or variant part.
            if (locale.toString() == "fa") {
                val persianDate = PersianDate()
                val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
                // Opens the picker on the current instant, given as epoch milliseconds.
                builder.setSelection(persianDate.time)
                builder.setTitleText("\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u0631\u06cc\u062e")
                val picker = builder.build()
                picker.addOnPositiveButtonClickListener { selection: Long ->
                    val pr = PersianDate(selection)
                    val pt = PersianDateFormat("Y/m/d")
                    pt.format(pr)
                    val year = pr.shYear
                    val month = pr.shMonth
                    val day = pr.shDay
                    // For example, day 5 becomes "05".
                    sDay = nfix(day)
                    sMonth = nfix(month)
                    sYear = nfix(year)
                    // The field shows day/month/year, while the date getter builds month/day/year.
                    binding.dateEditText.setText("$sDay/$sMonth/$sYear")
                }
                picker.show(fm,"DATE_PICKER")


            } else {
                // This changes the JVM default locale for the whole process, not only this picker.
                Locale.setDefault(Locale.ENGLISH)
                val calendar = Calendar.getInstance()
                // The picker opens on today's date.
                val datePicker = DatePickerDialog(
                    context!!,
                    { datePicker, yearG, month, day ->
                        calendar[Calendar.YEAR] = yearG
                        // The DatePicker gives a 0-based month, so March arrives as 2 and is
                        // stored as sMonth "03" after the +1 below.
                        calendar[Calendar.MONTH] = month
                        calendar[Calendar.DAY_OF_MONTH] = day
                        val dateFormat = SimpleDateFormat("dd/MM/yyyy",Locale.US)
                        binding.dateEditText.setText(dateFormat.format(calendar.time))
                        sDay = nfix(day)
                        sMonth = nfix(month + 1)
                        sYear = nfix(yearG)
                    },
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                // Days before today can't be picked; subtracting one second keeps today itself
                // selectable.
                datePicker.datePicker.minDate = System.currentTimeMillis() - 1000
                datePicker.show()
            }
        }
        binding.startTimeEditText.setOnClickListener { v: View? ->
            val c = Calendar.getInstance()
            val currentHour = c[Calendar.HOUR_OF_DAY]
            val currentMinute = c[Calendar.MINUTE]
            // Opens on the stored time when one exists and on the current time when the value is
            // null or "null".
            val timePickerDialog = TimePickerDialog(
                context,
                { timePicker: TimePicker, hourOfDay: Int, minute: Int ->
                    startHourOfDay =
                        if (hourOfDay < 10) "0$hourOfDay" else hourOfDay.toString()
                    // Zero-padding, as in 7 → "07", keeps the HHmm comparisons in the confirm
                    // handler numeric and ordered.
                    startMinute = if (minute < 10) "0$minute" else minute.toString()
                    // The picker shows "HH : mm" with spaces. The confirm handler only checks
                    // whether this text is empty and takes the values from the fields.
                    binding.startTimeEditText.setText("$startHourOfDay : $startMinute")
                },
                if (startHourOfDay == null || startHourOfDay == "null") currentHour else startHourOfDay!!.toInt(),
                if (startMinute == null || startMinute == "null") currentMinute else startMinute!!.toInt(),
                true
            )
            timePickerDialog.show()
        }
        // Mirrors the start-time picker for the finish time.
        binding.finishTimeEditText.setOnClickListener { v: View? ->
            val c = Calendar.getInstance()
            val currentHour = c[Calendar.HOUR_OF_DAY]
            val currentMinute = c[Calendar.MINUTE]
            val timePickerDialog = TimePickerDialog(
                context,
                { timePicker: TimePicker, hourOfDay: Int, minute: Int ->
                    finishHourOfDay =
                        if (hourOfDay < 10) "0$hourOfDay" else hourOfDay.toString()
                    finishMinute = if (minute < 10) "0$minute" else minute.toString()
                    binding.finishTimeEditText.setText("$finishHourOfDay : $finishMinute")
                },
                if (finishHourOfDay == null || finishHourOfDay == "null") currentHour else finishHourOfDay!!.toInt(),
                if (finishMinute == null || finishMinute == "null") currentMinute else finishMinute!!.toInt(),
                true
            )
            timePickerDialog.show()
        }
        // The clicked position becomes selectedMode; the period field is hidden only for byDate.
        binding.modeDropDown.setOnItemClickListener { adapterView: AdapterView<*>?, view: View, position: Int, id: Long ->
            selectedMode = position
            if (position == EventParameters.byDate) {
                binding.periodTextField.setVisibility(View.GONE)
            } else binding.periodTextField.setVisibility(View.VISIBLE)
        }
        // Any mode other than byPeriod, null included, is shown as byDate. The false argument
        // keeps setText from filtering the dropdown list.
        if (selectedMode != null && selectedMode == EventParameters.byPeriod) {
            binding.modeDropDown.setText(context!!.getString(R.string.byPeriod), false)
            binding.periodTextField.setVisibility(View.VISIBLE)
            binding.periodTextField.editText!!.setText(event.priod.toString())
        } else {
            binding.modeDropDown.setText(context!!.getString(R.string.byDate), false)
            binding.periodTextField.setVisibility(View.GONE)
        }
        // Shows the stored date as day/month/year.
        binding.dateTextField.editText!!.setText(event.day + "/" + event.month + "/" + event.year)
        // A stored "null" means no start time, so the field stays empty; otherwise it shows
        // "HH:mm" without spaces.
        if (event.startTimeH != "null") binding.startTimeTextField.editText!!.setText(event.startTimeH + ":" + event.startTimeM)
        if (event.finishTimeH != "null") binding.finishTimeTextField.editText!!.setText(event.finishTimeH + ":" + event.finishTimeM)
        // Each failing check sets hasError and carries on, so several field errors can appear
        // together. The event is changed only if hasError is still false at the end.
        binding.confirmButton.setOnClickListener { v: View? ->
            var hasError = false
            var isTimeError = false
            var isTimeOk = true
            // Empty start or finish text is the only signal that a time is unset.
            val sdate = binding.dateTextField.editText!!.text.toString()
            var speriod = binding.periodTextField.editText!!.text.toString()
            var sstartTime = binding.startTimeTextField.editText!!.text.toString()
            var sfinishTime = binding.finishTimeTextField.editText!!.text.toString()
            val startTimeIsNull = sstartTime.isEmpty()
            val finishTimeIsNull = sfinishTime.isEmpty()
            // Clearing a time field resets the stored strings to "null" even if a picker had set
            // them earlier.
            if (startTimeIsNull) {
                startHourOfDay = "null"
                startMinute = "null"
            }
            if (finishTimeIsNull) {
                finishHourOfDay = "null"
                finishMinute = "null"
            }
            if (selectedMode == null) {
                hasError = true
                binding.modeTextField.setError(context!!.getString(R.string.modeEmpty))
            } else {
                binding.modeTextField.setError(null)
                if (selectedMode == EventParameters.byDate) {
                    // In byDate mode the period becomes "0", so the later toInt calls succeed and
                    // the saved period is 0.
                    speriod = "0"
                }
            }
            if (sdate.isEmpty()) {
                hasError = true
                binding.dateTextField.setError(context!!.getString(R.string.date))
            } else {
                binding.dateTextField.setError(null)
            }
            // Because && binds tighter than ||, an empty period counts as an error only in
            // byPeriod mode or when no mode is picked.
            if (speriod.isEmpty() && (selectedMode == EventParameters.byPeriod || selectedMode == null)) {
                hasError = true
                binding.periodTextField.setError(context!!.getString(R.string.periodEmpty))
            } else {
                // Parsed as (period > 90) || (period < 1 && byPeriod). So 120 fails in any mode,
                // while 0 fails only in byPeriod mode.
                if (speriod.toInt() > 90 || speriod.toInt() < 1 && selectedMode == EventParameters.byPeriod) {
                    hasError = true
                    binding.periodTextField.setError(context!!.getString(R.string.periodBetween))
                } else {
                    binding.periodTextField.setError(null)
                }
            }
            // A missing time turns off the start/finish ordering check. The toast shows only when
            // no earlier error exists, so one message appears at a time.
            if (startTimeIsNull) {
                isTimeOk = false
                sstartTime = "null"
                if (!hasError) {
                    Toast.makeText(context, context!!.getString(R.string.startTimeEmpty), Toast.LENGTH_SHORT)
                        .show()
                }
            } else binding.startTimeTextField.setError(null)
            if (finishTimeIsNull) {
                isTimeOk = false
                sfinishTime = "null"
                if (!hasError) {
                    Toast.makeText(context, context!!.getString(R.string.finishTimeEmpty), Toast.LENGTH_SHORT)
                        .show()
                }
            } else binding.finishTimeTextField.setError(null)
            // Leaving out one of the two times is allowed, but leaving out both is an error.
            if (startTimeIsNull && finishTimeIsNull || sstartTime == "null" && sfinishTime == "null") {
                hasError = true
                Toast.makeText(context, context!!.getString(R.string.oneTime), Toast.LENGTH_SHORT).show()
            }
            if (isTimeOk) {
                // Compares HHmm concatenations: "09"+"30" gives 930 and "14"+"05" gives 1405. This
                // works only because both parts are zero-padded.
                if ((startHourOfDay.toString() + startMinute.toString()).toInt() > (finishHourOfDay
                        .toString() + finishMinute.toString()).toInt()
                ) {
                    hasError = true
                    binding.finishTimeTextField.setError(context!!.getString(R.string.startTimeGreater))
                } else if (startHourOfDay.toString() + startMinute.toString() == finishHourOfDay
                        .toString() + finishMinute.toString()
                ) {
                    // Equal start and finish times are rejected on the start field.
                    hasError = true
                    binding.startTimeTextField.setError(context!!.getString(R.string.timesEqual))
                } else {
                    binding.startTimeTextField.setError(null)
                }
            }
            // The duplicate check matches another event with the same times, the same
            // month/day/year from the date getter, the same period and the same mode.
            if (!hasError) {
                for (otherEvent in allEvents) {
                    if (otherEvent.id != event.id && otherEvent.finishTimeH == finishHourOfDay && otherEvent.finishTimeM == finishMinute && otherEvent.startTimeH == startHourOfDay && otherEvent.startTimeM == startMinute && otherEvent.date == date && speriod.toInt() == otherEvent.priod) {
                        if (otherEvent.mode == selectedMode) {
                            Toast.makeText(context, context!!.getString(R.string.definedEvent), Toast.LENGTH_SHORT).show()
                            hasError = true
                        }
                    }
                }
            }
            // A missing time counts as the whole day for the overlap checks
            var startH = startHourOfDay
            // With these defaults a missing start becomes 100 (01:00) and a missing finish becomes
            // 2359 (23:59) in the integer comparisons.
            if (startHourOfDay == "null") {
                startH = "01"
            }
            var startM = startMinute
            if (startMinute == "null") {
                startM = "00"
            }
            var finishH = finishHourOfDay
            if (finishHourOfDay == "null") {
                finishH = "23"
            }
            var finishM = finishMinute
            if (finishMinute == "null") {
                finishM = "59"
            }
            // For example, start "08"/"15" gives aStart 815.
            val aStart = (startH.toString() + startM).toInt()
            val aFinish = (finishH.toString() + finishM).toInt()
            // In byDate mode the single chosen day is checked against every other event, and
            // period-mode events are expanded into their days.
            if (!hasError && selectedMode == EventParameters.byDate) {
                for (otherEvent in allEvents) {
                    // This rewrites the other events held in allEvents in memory, so a later
                    // confirm in this dialog sees the defaults instead of "null"; these objects
                    // are not saved here.
                    if (otherEvent.startTimeH == "null") otherEvent.startTimeH = "01"
                    if (otherEvent.startTimeM == "null") otherEvent.startTimeM = "00"
                    if (otherEvent.finishTimeH == "null") otherEvent.finishTimeH = "23"
                    if (otherEvent.finishTimeM == "null") otherEvent.finishTimeM = "59"
                    if (otherEvent.mode == EventParameters.byPeriod) {
                        var priod = 90
                        // A period of 1 is treated as 90 days; any other value is used as given.
                        priod = if (otherEvent.priod == 1) priod else otherEvent.priod
                        // Passing day - 1 makes the first generated day the event's own start day:
                        // day 10 becomes 9, and the loop advances it to 10.
                        val days = getNextDay(
                            otherEvent.month.toInt(),
                            otherEvent.day.toInt() - 1,
                            otherEvent.year.toInt(),
                            priod
                        )
                        for (date in days) {
                            // Both sides are nfix strings, so a date matches only when day, month
                            // and year strings are equal.
                            if (otherEvent.id != event.id && sDay == date.day && sMonth == date.month && sYear == date.year) {
                                val bStart = (otherEvent.startTimeH + otherEvent.startTimeM).toInt()
                                val bFinish = (otherEvent.finishTimeH + otherEvent.finishTimeM).toInt()
                                // Half-open overlap test: 900–1000 and 1000–1100 don't clash
                                // because 1000 < 1000 is false.
                                if (aStart < bFinish && bStart < aFinish) {
                                    binding.startTimeTextField.setError(context!!.getString(R.string.timeError))
                                    binding.finishTimeTextField.setError(context!!.getString(R.string.timeError))
                                    hasError = true
                                    // isTimeError keeps the overlap toast to one per confirm,
                                    // however many clashes are found.
                                    if (!isTimeError) {
                                        Toast.makeText(
                                            context,
                                            context!!.getString(R.string.anotherEventInTime),
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                        isTimeError = true
                                    }
                                } else if (!hasError) {
                                    binding.startTimeTextField.setError(null)
                                    binding.finishTimeTextField.setError(null)
                                }
                            }
                        }
                    } else {
                        // A one-off event clashes only on its own stored day.
                        if (otherEvent.id != event.id && otherEvent.day == sDay && otherEvent.month == sMonth && otherEvent.year == sYear) {
                            val bStart = (otherEvent.startTimeH + otherEvent.startTimeM).toInt()
                            val bFinish = (otherEvent.finishTimeH + otherEvent.finishTimeM).toInt()
                            if (aStart < bFinish && bStart < aFinish) {
                                binding.startTimeTextField.setError(context!!.getString(R.string.timeError))
                                binding.finishTimeTextField.setError(context!!.getString(R.string.timeError))
                                hasError = true
                                if (!isTimeError) {
                                    Toast.makeText(
                                        context,
                                        context!!.getString(R.string.anotherEventInTime),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    isTimeError = true
                                }
                            } else if (!hasError) {
                                binding.startTimeTextField.setError(null)
                                binding.finishTimeTextField.setError(null)
                            }
                        }
                    }
                }
            }
            // In byPeriod mode every day of this event's period is checked against every day of
            // each other event. With 90-day periods this is up to 90×90 comparisons per period
            // event.
            if (!hasError && selectedMode == EventParameters.byPeriod) {
                var priod = 90
                // The same rule as for other events applies here: a period of 1 expands to 90
                // days.
                priod = if (speriod.toInt() == 1) priod else speriod.toInt()
                val periodDays = getNextDay(
                    sMonth!!.toInt(),
                    sDay!!.toInt() - 1,
                    sYear!!.toInt(),
                    priod
                )
                for (date in periodDays) {
                    for (otherEvent in allEvents) {
                        if (otherEvent.startTimeH == "null") otherEvent.startTimeH = "01"
                        if (otherEvent.startTimeM == "null") otherEvent.startTimeM = "00"
                        if (otherEvent.finishTimeH == "null") otherEvent.finishTimeH = "23"
                        if (otherEvent.finishTimeM == "null") otherEvent.finishTimeM = "59"
                        if (otherEvent.mode == EventParameters.byPeriod) {
                            // Reassigning priod here doesn't change periodDays, which was built
                            // before the loop.
                            priod = 90
                            priod = if (otherEvent.priod == 1) priod else otherEvent.priod
                            val days = getNextDay(
                                otherEvent.month.toInt(),
                                otherEvent.day.toInt() - 1,
                                otherEvent.year.toInt(),
                                priod
                            )
                            for (d in days) {
                                if (otherEvent.id != event.id && date.day == d.day && date.month == d.month && date.year == d.year) {
                                    val bStart = (otherEvent.startTimeH + otherEvent.startTimeM).toInt()
                                    val bFinish = (otherEvent.finishTimeH + otherEvent.finishTimeM).toInt()
                                    if (aStart < bFinish && bStart < aFinish) {
                                        binding.startTimeTextField.setError(context!!.getString(R.string.timeError))
                                        binding.finishTimeTextField.setError(context!!.getString(R.string.timeError))
                                        hasError = true
                                        if (!isTimeError) {
                                            Toast.makeText(
                                                context,
                                                context!!.getString(R.string.anotherEventInTime),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            isTimeError = true
                                        }
                                    } else if (!hasError) {
                                        binding.startTimeTextField.setError(null)
                                        binding.finishTimeTextField.setError(null)
                                    }
                                }
                            }
                        } else {
                            if (otherEvent.id != event.id && otherEvent.day == date.day && otherEvent.month == date.month && otherEvent.year == date.year) {
                                val bStart = (otherEvent.startTimeH + otherEvent.startTimeM).toInt()
                                val bFinish = (otherEvent.finishTimeH + otherEvent.finishTimeM).toInt()
                                if (aStart < bFinish && bStart < aFinish) {
                                    binding.startTimeTextField.setError(context!!.getString(R.string.timeError))
                                    binding.finishTimeTextField.setError(context!!.getString(R.string.timeError))
                                    hasError = true
                                    if (!isTimeError) {
                                        Toast.makeText(
                                            context,
                                            context!!.getString(R.string.anotherEventInTime),
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                        isTimeError = true
                                    }
                                } else if (!hasError) {
                                    binding.startTimeTextField.setError(null)
                                    binding.finishTimeTextField.setError(null)
                                }
                            }
                        }
                    }
                }
            }
            // Only at this point is `event` changed. Every confirm that saves also sets eventLogic
            // to offToOn and isSynced to false.
            if (!hasError) {
                // The !! can't fail here, because a null selectedMode always set hasError earlier.
                event.mode = selectedMode!!
                // The date is stored as month/day/year from the getter, unlike the day/month/year
                // text in the field.
                event.date = date
                event.day = sDay!!
                event.month = sMonth!!
                event.year = sYear!!
                // This is 0 in byDate mode because of the earlier reset of speriod.
                event.priod = speriod.toInt()
                // sstartTime is "null" only when the start field was empty.
                if (sstartTime == "null") {
                    event.startTimeH = "null"
                    event.startTimeM = "null"
                } else {
                    event.startTimeH = startHourOfDay.toString()
                    event.startTimeM = startMinute.toString()
                }
                if (sfinishTime == "null") {
                    event.finishTimeH = "null"
                    event.finishTimeM = "null"
                } else {
                    event.finishTimeH = finishHourOfDay.toString()
                    event.finishTimeM = finishMinute.toString()
                }
                event.eventLogic = EventParameters.offToOn
                event.synced = false
                // The update runs off the main thread. Calling Dialog.dismiss from another thread
                // posts the dismissal to the dialog's own thread.
                Thread {
                    eventDao.update(event)
                    dismiss()
                }.start()
            }
        }
    }

    // Lists the `period` days that follow the given day
    private fun getNextDay(month: Int, day: Int, year: Int, period: Int): ArrayList<Date> {
        // The parameters are copied to vars so the loop can advance them.
        var month = month
        var day = day
        var year = year
        val result = ArrayList<Date>()
        var i = 1
        // Each pass advances one day and appends it, so the list has exactly period entries when
        // period is at least 1.
        while (i <= period) {
            day += 1
            // Gregorian month length, 31 by default. February follows the leap rule: 2024 and 2000
            // give 29, 1900 gives 28.
            var m = 31
            when (month) {
                2 -> {
                    m = 28
                    if (year % 4 == 0) {
                        m = 29
                        if (year % 100 == 0) {
                            m = 28
                            if (year % 400 == 0) {
                                m = 29
                            }
                        }
                    }
                }
                4, 6, 9, 11 -> {
                    m = 30
                }
            }
            // Dates picked in the "fa" locale are Solar Hijri and take that calendar's month
            // lengths.
            if (context.resources.configuration.locale.toString() == "fa") {
                // Replaces the Gregorian length with the value returned by
                // LocalHandler.solarHijriMonthDays for the same year and month.
                m = LocalHandler.solarHijriMonthDays(year, month)
            }
            // Rollover example: month 12, day 31 plus one gives 32 > 31, so the day becomes 1, the
            // month 13 becomes 1 and the year goes up by one.
            if (day > m) {
                day = 1
                month++
                if (month > 12) {
                    month = 1
                    year++
                }
            }
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = day
            // This is the inner Date class below, not java.util.Date.
            val date = Date()
            date.day = nfix(day)
            date.month = nfix(month)
            date.year = nfix(year)
            result.add(date)
            // For example, period 3 with day 9 of month 5 passed in yields days 10, 11 and 12.
            if (i == period) return result
            i += 1
        }
        return result
    }

    /**
     * Pads 0–9 to two digits: 7 becomes "07", while 12 stays "12".
     */
    fun nfix(n: Int): String {
        return if (n > 9) n.toString() else "0$n"
    }

    /**
     * Recomputed from the current sDay, sMonth and sYear on each read in month/day/year order.
     * Unset parts appear as "null" through Kotlin string templates.
     */
    val date: String
        get() = "$sMonth/$sDay/$sYear"

    /**
     * A plain holder for nfix-formatted day, month and year strings, compared field by field in
     * the overlap checks.
     */
    inner class Date {
        var month = ""
        var day = ""
        var year = ""
    }
}
