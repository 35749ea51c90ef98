/*
 * Lets the user edit a copy of an existing Event's mode, date, start and finish time and period,
 * then saves it as a new event on the same channel. onCreate starts loading the channel's events
 * into allEvents on a worker thread, copies the source event into the sDay/sMonth/sYear and time
 * fields, and wires pickers that overwrite those fields. The confirm handler checks the fields,
 * rejects an identical event and any time overlap, and inserts on a worker thread before
 * dismissing. Period events are expanded into day lists with getNextDay. Times are kept as
 * two-digit strings, with the text "null" marking a missing time.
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
 * view is the screen captured for the blurred backdrop, fm hosts the Material date picker, and
 * channelId picks the events to compare against and is written into the saved copy.
 */
class EventCopyDialog(
    context: Context, val view: View, val event: Event,
    val eventDao: EventDao, val channelId: Int, val fm: FragmentManager
) : Dialog(context, android.R.style.ThemeOverlay_Material) {

    /**
     * Inflated in onCreate, so reading it before onCreate throws.
     */
    private lateinit var binding: EventDefinitionDialogLayoutBinding
    /**
     * Filled on the worker thread started in onCreate; the duplicate and overlap checks in the
     * confirm handler iterate whatever it holds when the button is pressed.
     */
    val allEvents: MutableList<Event> = mutableListOf()
    /**
     * Position in the modeArray dropdown, compared against EventParameters.byDate and
     * EventParameters.byPeriod; null means no mode is chosen.
     */
    var selectedMode: Int? = null
    /**
     * Date parts as zero-padded strings from nfix, such as "07", compared directly with the
     * strings stored in other events and in getNextDay results.
     */
    var sDay: String? = null
    var sYear: String? = null
    var sMonth: String? = null
    /**
     * Hour and minute strings such as "09" and "05", or the text "null" when the time is left
     * empty.
     */
    var startHourOfDay: String? = null
    var startMinute: String? = null
    var finishHourOfDay: String? = null
    var finishMinute: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventDefinitionDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A transparent window background lets the blurred layout image show through instead of
        // the theme background.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Captures the passed view, tints it with translucent black and draws the result into the
        // dialog's background image.
        Blurry.with(context).color(Color.argb(30, 0x00, 0x00, 0x00)).capture(view)
            .into(binding.dialogBackgroundBlur2)
        // The DAO query runs off the UI thread; the list is cleared first so each onCreate starts
        // from a fresh copy of the channel's events.
        Thread(Runnable {
            allEvents.clear()
            for (e in eventDao.findByChannelID(channelId)) {
                allEvents.add(e)
            }
        }).start()
        // Seeding the fields from the source event lets the user confirm without reopening any
        // picker, because validation reads these fields and not the text boxes.
        selectedMode = event.mode
        startHourOfDay = event.startTimeH
        startMinute = event.startTimeM
        finishHourOfDay = event.finishTimeH
        finishMinute = event.finishTimeM
        sDay = event.day
        sMonth = event.month
        sYear = event.year
        // The item order of modeArray is what turns a click position into selectedMode.
        binding.modeDropDown.setAdapter(
            ArrayAdapter(
                context,
                android.R.layout.simple_selectable_list_item,
                context.resources.getStringArray(R.array.modeArray)
            )
        )
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // This listener is replaced by the setOnClickListener call further down, because a View
        // keeps only its latest click listener.
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
        binding.dateEditText.setOnClickListener {
            // Only a locale string equal to exactly "fa" selects the Solar Hijri path; any other
            // locale gets the Gregorian dialog.
            if (context!!.resources.configuration.locale.toString() == "fa") {
                /*show shamsi picker*/
                val calendar = PersianDate()
                // The Material picker is seeded with the current time in epoch milliseconds and
                // hands the chosen day back as milliseconds in the positive-button listener.
                val datePickerDialog = MaterialDatePicker.Builder.datePicker()
                    .setSelection(calendar.time)
                    .setTitleText("انتخاب تاریخ").build()
                datePickerDialog.addOnPositiveButtonClickListener {
                    val pd = PersianDate(it)
                    val pdformater1 = PersianDateFormat("Y/m/d")
                    pdformater1.format(pd)

                    // The shYear, shMonth and shDay getters give Solar Hijri values, so in this
                    // locale sDay/sMonth/sYear hold Solar Hijri parts, matching what getNextDay
                    // assumes for "fa".
                    val year: Int = pd.shYear
                    val month: Int = pd.shMonth
                    val day: Int = pd.shDay
                    sDay = nfix(day)
                    sMonth = nfix(month)
                    sYear = nfix(year)
                    // Shown as day/month/year, while getDate stores month/day/year.
                    binding.dateEditText.setText("$sDay/$sMonth/$sYear")
                }
                datePickerDialog.show(fm, "DATE_PICKER")
            } else {
                /*show gregorian picker*/
                Locale.setDefault(Locale.ENGLISH)
                // The dialog opens on today's date, and the listener reuses this Calendar to
                // format the chosen day.
                val calendar = Calendar.getInstance()
                val dateSetListener =
                    DatePickerDialog.OnDateSetListener { view, selectedYear, monthOfYear, dayOfMonth ->
                        calendar[Calendar.YEAR] = selectedYear
                        calendar[Calendar.MONTH] = monthOfYear
                        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                        binding.dateEditText.setText(sdf.format(calendar.time))
                        sDay = nfix(dayOfMonth)
                        // DatePickerDialog months start at zero, so picking March gives 2 and is
                        // stored as "03".
                        sMonth = nfix(monthOfYear + 1)
                        sYear = nfix(selectedYear)
                    }
                val datePickerDialog =
                    DatePickerDialog(
                        context,
                        dateSetListener,
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH],
                        calendar[Calendar.DAY_OF_MONTH]
                    )
                // Setting the minimum a second before now keeps today selectable while blocking
                // past days.
                datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000;
                datePickerDialog.show()
            }
        }
        binding.startTimeEditText.setOnClickListener {
            val hour: Int
            val min: Int
            // Both a real null and the text "null" fall back to the current time, so the picker
            // never parses the sentinel.
            if (startHourOfDay != null && startHourOfDay != "null") {
                hour = startHourOfDay!!.toInt()
            } else
                hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            if (startMinute != null && startMinute != "null") {
                min = startMinute!!.toInt()
            } else
                min = Calendar.getInstance().get(Calendar.MINUTE)
            // The final true opens the picker in 24-hour mode, so hours run from 0 to 23 and
            // "HHMM" comparisons stay in order.
            TimePickerDialog(
                context,
                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                    startHourOfDay = if (hourOfDay < 10) {
                        "0$hourOfDay"
                    } else
                        hourOfDay.toString()
                    startMinute = if (minute < 10) {
                        "0$minute"
                    } else
                        minute.toString()
                    // The text is only tested for emptiness on confirm; the hour and minute fields
                    // carry the values.
                    binding.startTimeEditText.setText("$startHourOfDay : $startMinute")
                }, hour, min, true
            ).show()
        }
        binding.finishTimeEditText.setOnClickListener {
            val hour: Int
            val min: Int
            if (finishHourOfDay != null && finishHourOfDay != "null") {
                hour = finishHourOfDay!!.toInt()
            } else
                hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            if (finishMinute != null && finishMinute != "null") {
                min = finishMinute!!.toInt()
            } else
                min = Calendar.getInstance().get(Calendar.MINUTE)
            TimePickerDialog(
                context,
                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                    finishHourOfDay = if (hourOfDay < 10) {
                        "0$hourOfDay"
                    } else
                        hourOfDay.toString()
                    finishMinute = if (minute < 10) {
                        "0$minute"
                    } else
                        minute.toString()
                    binding.finishTimeEditText.setText("$finishHourOfDay : $finishMinute")
                }, hour, min, true
            ).show()
        }
        // The click position becomes selectedMode, and the period box is hidden only for byDate.
        binding.modeDropDown.setOnItemClickListener { parent, view, position, id ->
            selectedMode = position
            if (position == EventParameters.byDate)
                binding.periodTextField.visibility = View.GONE
            else
                binding.periodTextField.visibility = View.VISIBLE
        }
        /*default value of event*/
        if (selectedMode == null || selectedMode != EventParameters.byPeriod) {
            // Any mode other than byPeriod, including null, is shown as byDate with no period
            // field.
            binding.modeDropDown.setText(context.getString(R.string.byDate), false)
            binding.periodTextField.visibility = View.GONE
        } else {
            binding.modeDropDown.setText(context.getString(R.string.byPeriod), false)
            binding.periodTextField.visibility = View.VISIBLE
            // The stored period is shown only for byPeriod events.
            binding.periodTextField.editText!!.setText(event.priod.toString())
        }
        // Pre-fills the date box from the source event, so the date check on confirm passes unless
        // the user clears it.
        binding.dateTextField.editText!!.setText("${event.day}/${event.month}/${event.year}")
        // Events saved without a time hold the text "null", and their time box stays empty.
        if (event.startTimeH != "null") {
            binding.startTimeTextField.editText!!.setText(event.startTimeH + ":" + event.startTimeM)
        }
        if (event.finishTimeH != "null") {
            binding.finishTimeTextField.editText!!.setText(event.finishTimeH + ":" + event.finishTimeM)
        }
        /*end default value of event*/
        binding.confirmButton.setOnClickListener {
            // haveError gathers every failed check; isErrorShowed keeps the overlap toast to a
            // single showing per press while field errors still update.
            var haveError = false
            var isErrorShowed = false
            var timeOk = true
            // These texts are read only for emptiness or, for priod, as a number; dates and times
            // come from the fields set by the pickers.
            var date = binding.dateTextField.editText!!.text.toString()
            var priod = binding.periodTextField.editText!!.text.toString()
            var startTime = binding.startTimeTextField.editText!!.text.toString()
            var finishTime = binding.finishTimeTextField.editText!!.text.toString()
            // An emptied time box turns its fields into the "null" sentinel, which later checks
            // and the saved record both use.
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
                binding.modeTextField.error = context.getString(R.string.modeEmpty)
            } else {
                binding.modeTextField.error = null
                // For byDate the period is forced to "0", which passes the range check below and
                // is what gets saved.
                if (selectedMode != null && selectedMode == EventParameters.byDate)
                    priod = "0"
            }
            if (date.isEmpty()) {
                haveError = true
                binding.dateTextField.error = context.getString(R.string.dateEmpty)
            } else {
                binding.dateTextField.error = null
            }
            if (priod.isEmpty() && (selectedMode == EventParameters.byPeriod || selectedMode == null)) {
                haveError = true
                binding.periodTextField.error = context.getString(R.string.periodEmpty)
            } else if (priod.toInt() > 90 || priod.toInt() < 1 && selectedMode == EventParameters.byPeriod) {
                haveError = true
                binding.periodTextField.error = context.getString(R.string.periodBetween)
            } else {
                binding.periodTextField.error = null
            }
            // A missing single time only cancels the start/finish comparison; its toast is skipped
            // when an earlier check has already failed.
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
            } else {
                binding.startTimeTextField.error = null
            }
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
            } else {
                binding.finishTimeTextField.error = null
            }
            // Setting both times to the text "null" above makes this catch the case where both
            // boxes are empty, so at least one time is required.
            if ((startTime.isEmpty() && finishTime.isEmpty()) || (startTime == "null" && finishTime == "null")) {
                haveError = true
                Toast.makeText(context, context.getString(R.string.oneTime), Toast.LENGTH_SHORT)
                    .show()
            }
            if (timeOk) {
                // Concatenating "HHMM" yields a comparable number: 09:30 becomes 930 and 14:15
                // becomes 1415, so 930 > 1415 is false and the order passes.
                val aStartTime = "${startHourOfDay}${startMinute}".toInt()
                val aFinishTime = "${finishHourOfDay}${finishMinute}".toInt()
                if (aStartTime > aFinishTime) {
                    haveError = true
                    binding.finishTimeTextField.error = context.getString(R.string.startTimeGreater)
                } else if ("${startHourOfDay}${startMinute}" == "${finishHourOfDay}${finishMinute}") {
                    haveError = true
                    binding.startTimeTextField.error = context.getString(R.string.timesEqual)
                } else {
                    binding.startTimeTextField.error = null
                }
            }
            if (!haveError) {
                // An existing event counts as a duplicate only when the times, the month/day/year
                // date string, the period and the mode all match.
                for (dEvent in allEvents) {
                    if (dEvent.finishTimeH == finishHourOfDay &&
                        dEvent.finishTimeM == finishMinute &&
                        dEvent.startTimeH == startHourOfDay &&
                        dEvent.startTimeM == startMinute &&
                        dEvent.date == getDate() && priod.toInt() == dEvent.priod &&
                        dEvent.mode == selectedMode
                    ) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.definedEvent),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        haveError = true
                    }
                }
            }
            if (!haveError && selectedMode == EventParameters.byDate) {
                for (dEvent in allEvents) {
                    // events without a time span the whole day
                    if (dEvent.startTimeH == "null") dEvent.startTimeH = "01"
                    // These defaults are written into the cached Event objects themselves, so they
                    // stay in allEvents for later presses of confirm.
                    if (dEvent.startTimeM == "null") dEvent.startTimeM = "00"
                    if (dEvent.finishTimeH == "null") dEvent.finishTimeH = "23"
                    if (dEvent.finishTimeM == "null") dEvent.finishTimeM = "59"
                    // Existing events' times become "HHMM" numbers, so a whole-day event spans 100
                    // to 2359.
                    val eStartTime = (dEvent.startTimeH + dEvent.startTimeM).toInt()
                    val eFinishTime = (dEvent.finishTimeH + dEvent.finishTimeM).toInt()
                    // An existing period event can collide on any of its days, so its days are
                    // expanded and searched for the chosen date.
                    if (dEvent.mode == EventParameters.byPeriod) {
                        // The new event's missing times get the same whole-day defaults as the
                        // existing events.
                        val aStartH: String = if (startHourOfDay == "null") "01" else startHourOfDay!!
                        val aStartM: String = if (startMinute == "null") "00" else startMinute!!
                        val aFinishH: String =
                            if (finishHourOfDay == "null") "23" else finishHourOfDay!!
                        val aFinishM: String = if (finishMinute == "null") "59" else finishMinute!!
                        val aStartTime = (aStartH + aStartM).toInt()
                        val aFinishTime = (aFinishH + aFinishM).toInt()
                        // A period of 1 is expanded as 90 days, the same rule applied to the new
                        // event's own period below.
                        val dPriod = if (dEvent.priod == 1) 90 else dEvent.priod
                        val dMonth = dEvent.month.toInt()
                        // Passing the day minus one makes getNextDay's list start on the event's
                        // own day.
                        val dDay = dEvent.day.toInt() - 1
                        val dYear = dEvent.year.toInt()
                        val eventDateList = getNextDay(dMonth, dDay, dYear, dPriod)
                        for (eDate in eventDateList) {
                            if (sDay == eDate.day && sMonth == eDate.month && sYear == eDate.year) {
                                // The spans overlap only when each starts before the other ends;
                                // new 0900–1000 against existing 1000–1100 gives 900 < 1100 but
                                // not 1000 < 1000, so touching spans are allowed.
                                if (aStartTime < eFinishTime && eStartTime < aFinishTime) {
                                    binding.startTimeTextField.error =
                                        context.getString(R.string.timeError)
                                    binding.finishTimeTextField.error =
                                        context.getString(R.string.timeError)
                                    haveError = true
                                    // Every conflict sets the field errors, but the toast appears
                                    // once per press.
                                    if (!isErrorShowed) {
                                        Toast.makeText(
                                            context,
                                            context.getString(R.string.anotherEventInTime),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        isErrorShowed = true
                                    }
                                } else if (!haveError) {
                                    // Errors are cleared only while nothing has failed yet, so a
                                    // later free day cannot wipe an earlier conflict's message.
                                    binding.startTimeTextField.error = null
                                    binding.finishTimeTextField.error = null

                                }
                            }
                        }
                    } else if (dEvent.day == sDay && dEvent.month == sMonth && dEvent.year == sYear) {
                        // A single-day existing event matters only when its stored day, month and
                        // year strings equal the chosen ones.
                        val aStartH = if (startHourOfDay == "null") "01" else startHourOfDay
                        val aStartM = if (startMinute == "null") "00" else startMinute
                        val aFinishH = if (finishHourOfDay == "null") "23" else finishHourOfDay
                        val aFinishM = if (finishMinute == "null") "59" else finishMinute
                        val aStartTime = (aStartH + aStartM).toInt()
                        val aFinishTime = (aFinishH + aFinishM).toInt()
                        /*see if can add event or not*/
                        if (aStartTime < eFinishTime && eStartTime < aFinishTime) {
                            binding.startTimeTextField.error = context.getString(R.string.timeError)
                            binding.finishTimeTextField.error =
                                context.getString(R.string.timeError)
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
                            binding.startTimeTextField.error = null
                            binding.finishTimeTextField.error = null
                        }
                    }
                }
            }
            // A new period event must be checked on each of its days against every existing event,
            // single-day or period.
            if (!haveError && selectedMode == EventParameters.byPeriod) {
                // For example, priod "1" expands to 90 days and "5" to five days starting at the
                // chosen date.
                val priodDay = if (priod.toInt() == 1) 90 else priod.toInt()
                val eventDateList = getNextDay(
                    sMonth!!.toInt(),
                    sDay!!.toInt() - 1,
                    sYear!!.toInt(),
                    priodDay
                )
                // For each new day, every existing event is tested, and period events are expanded
                // again each time, so the work grows with days × events × their days.
                for (newEvent in eventDateList) {
                    for (dEvent in allEvents) {
                        // The same in-place whole-day defaults as the byDate branch.
                        if (dEvent.startTimeH == "null") dEvent.startTimeH = "01"
                        if (dEvent.startTimeM == "null") dEvent.startTimeM = "00"
                        if (dEvent.finishTimeH == "null") dEvent.finishTimeH = "23"
                        if (dEvent.finishTimeM == "null") dEvent.finishTimeM = "59"
                        val eStartTime = (dEvent.startTimeH + dEvent.startTimeM).toInt()
                        val eFinishTime = (dEvent.finishTimeH + dEvent.finishTimeM).toInt()
                        if (dEvent.mode == EventParameters.byPeriod) {
                            val aStartH = if (startHourOfDay == "null") "01" else startHourOfDay
                            val aStartM = if (startMinute == "null") "00" else startMinute
                            val aFinishH = if (finishHourOfDay == "null") "23" else finishHourOfDay
                            val aFinishM = if (finishMinute == "null") "59" else finishMinute
                            val aStartTime = (aStartH + aStartM).toInt()
                            val aFinishTime = (aFinishH + aFinishM).toInt()
                            val dPriod = if (dEvent.priod == 1) 90 else dEvent.priod
                            val dMonth = dEvent.month.toInt()
                            val dDay = dEvent.day.toInt() - 1
                            val dYear = dEvent.year.toInt()
                            val eventDateList1 = getNextDay(dMonth, dDay, dYear, dPriod)
                            for (eDate in eventDateList1) {
                                // A conflict needs the new day to be one of the existing event's
                                // days and the time spans to overlap.
                                if (newEvent.day == eDate.day && newEvent.month == eDate.month && newEvent.year == eDate.year) {
                                    if (aStartTime < eFinishTime && eStartTime < aFinishTime) {
                                        binding.startTimeTextField.error =
                                            context.getString(R.string.timeError)
                                        binding.finishTimeTextField.error =
                                            context.getString(R.string.timeError)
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
                                        binding.startTimeTextField.error = null
                                        binding.finishTimeTextField.error = null
                                    }
                                }
                            }
                        } else if (dEvent.day == newEvent.day && dEvent.month == newEvent.month && dEvent.year == newEvent.year) {
                            // A single-day existing event is checked only when it falls on this
                            // particular new day.
                            val aStartH = if (startHourOfDay == "null") "01" else startHourOfDay
                            val aStartM = if (startMinute == "null") "00" else startMinute
                            val aFinishH = if (finishHourOfDay == "null") "23" else finishHourOfDay
                            val aFinishM = if (finishMinute == "null") "59" else finishMinute
                            val aStartTime = (aStartH + aStartM).toInt()
                            val aFinishTime = (aFinishH + aFinishM).toInt()
                            if (aStartTime < eFinishTime && eStartTime < aFinishTime) {
                                binding.startTimeTextField.error =
                                    context.getString(R.string.timeError)
                                binding.finishTimeTextField.error =
                                    context.getString(R.string.timeError)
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
                                binding.startTimeTextField.error = null
                                binding.finishTimeTextField.error = null
                            }
                        }
                    }
                }
            }
            if (!haveError) {
                // The id is 0 for a new row, the date is stored as month/day/year, and toString on
                // a null Kotlin value gives "null", so missing times are saved as the sentinel.
                val newRecord =
                    Event(
                        0, channelId, selectedMode!!, getDate(), sDay!!, sMonth!!, sYear!!, priod.toInt(),
                        startHourOfDay.toString(),
                        startMinute!!.toString(), finishHourOfDay.toString(),
                        finishMinute.toString(), EventParameters.offToOn, false
                    )
                // The insert runs off the UI thread, and the dialog is dismissed only after it
                // returns.
                Thread(Runnable {
                    eventDao.insert(newRecord)
                    dismiss()
                }).start()

            }
        }
    }

    /**
     * Returns priod consecutive dates (Gregorian, or Solar Hijri in the "fa" locale), with month 1
     * to 12, beginning the day after the given one. Callers that want the start day included pass
     * day minus one. Example: month 2, day 27, year 2024, priod 3 gives 28/02, 29/02 and 01/03 of
     * 2024.
     */
    private fun getNextDay(month: Int, day: Int, year: Int, priod: Int): ArrayList<Date> {
        // The parameters are shadowed by vars so the loop can advance the date in place.
        var month = month
        var day = day
        var year = year
        val nextDateList = ArrayList<Date>()
        // Each pass moves forward exactly one day and records it, so the list length always equals
        // priod, and zero or less gives an empty list.
        for (i in 1..priod) {
            // Incrementing date
            day++
            var monthMaxDays = 31
            // Gregorian month lengths; any month outside 1 to 12 keeps 31.
            when (month) {
                1, 3, 5, 7, 8, 10, 12 -> monthMaxDays = 31
                4, 6, 9, 11 -> monthMaxDays = 30
                2 -> {
                    // Gregorian leap rule: 2024 and 2000 give 29, while 1900 gives 28 because it
                    // is divisible by 100 but not by 400.
                    monthMaxDays = if (year % 4 == 0) {
                        if (year % 100 == 0) {
                            if (year % 400 == 0) {
                                29
                            } else 28
                        } else 29
                    } else 28
                }
            }
            // Dates picked in the "fa" locale are Solar Hijri and take that calendar's month
            // lengths.
            if (context.resources.configuration.locale.toString() == "fa") {
                // In the "fa" locale LocalHandler.solarHijriMonthDays replaces the Gregorian
                // length.
                monthMaxDays = LocalHandler.solarHijriMonthDays(year, month)
            }
            // Since the day grows by one per pass, a single rollover is enough: month 12, day 31
            // steps to day 32, then day 1, month 13, then month 1 of the next year.
            if (day > monthMaxDays) {
                day = 1
                month++;
                if (month > 12) {
                    month = 1;
                    year++;
                }
            }
            val newCalendar = Calendar.getInstance()
            newCalendar[Calendar.YEAR] = year
            newCalendar[Calendar.MONTH] = month
            newCalendar[Calendar.DAY_OF_MONTH] = day
            // The stored parts are padded with nfix so they compare equal to sDay, sMonth and
            // sYear and to stored event strings.
            val newDate = Date()
            newDate.day = nfix(day)
            newDate.month = nfix(month)
            newDate.year = nfix(year)
            nextDateList.add(newDate)
        }
        return nextDateList
    }

    /**
     * Pads to two digits for values up to 9: 5 gives "05", 0 gives "00" and 12 gives "12"; years
     * pass through unchanged.
     */
    fun nfix(n: Int) = if (n > 9) n.toString() else "0$n"

    /**
     * A holder for one day's padded strings in getNextDay results.
     */
    inner class Date {
        var year: String = ""
        var month: String = ""
        var day: String = ""
    }

    /**
     * Builds the date key in month/day/year order, such as "03/07/2024", used for the saved
     * event's date and the duplicate check.
     */
    fun getDate(): String = "${sMonth}/${sDay}/${sYear}"

}
