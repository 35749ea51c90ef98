/*
 * Lists and edits the scheduled events of one channel, chosen by the extras the launching screen
 * passes in. Rows come from an EventDao query that getAllEvents runs on a worker thread and then
 * publishes into the list the adapter shares. Each row's click, copy and delete actions, and the
 * add button, open a dialog. Every dialog's dismissal schedules a reload 250 ms later, so the list
 * shows whatever the dialog changed. Adding and copying are refused once 33 events are loaded.
 */
package mr.ibit.errmziotapplication.activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import ir.pelvibex.catalogappandroid.adapters.RecyclerViewAdapter
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.AppDatabase
import mr.ibit.errmziotapplication.database.DatabaseProvider
import mr.ibit.errmziotapplication.database.Event
import mr.ibit.errmziotapplication.database.EventDao
import mr.ibit.errmziotapplication.databinding.ActivityChannelSettingsBinding
import mr.ibit.errmziotapplication.databinding.EventRvLayoutBinding
import mr.ibit.errmziotapplication.dialogs.event.AddEventDialog
import mr.ibit.errmziotapplication.dialogs.event.EventCopyDialog
import mr.ibit.errmziotapplication.dialogs.event.EventDeleteDialog
import mr.ibit.errmziotapplication.dialogs.event.EventEditDialog
import mr.ibit.errmziotapplication.models.EventParameters
import mr.ibit.errmziotapplication.models.RVData

class ChannelSettingsActivity : AppCompatActivity() {

    private lateinit var _binding: ActivityChannelSettingsBinding
    /**
     * Taken from the "channelId" extra, falling back to 0 when that extra is missing. It scopes
     * both the DAO query and every dialog.
     */
    var channelId = 0
    /**
     * The window's root decor view, handed to each dialog.
     */
    lateinit var thisView: View
    lateinit var appDB: AppDatabase
    lateinit var eventDao: EventDao
    lateinit var eventRVA: RecyclerViewAdapter
    /**
     * Backing list shared with eventRVA. Only getAllEvents replaces its contents, and it does so
     * on the main thread.
     */
    private val eventRVData: MutableList<RVData> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityChannelSettingsBinding.inflate(layoutInflater)
        val v = _binding.root
        setContentView(v)

        thisView = this.window.decorView.rootView

        _binding.channelNameTextView.setText(intent.getStringExtra("channelName"))
        channelId = intent.getIntExtra("channelId",0)

        appDB = DatabaseProvider.getDatabase(this)
        eventDao = appDB.eventDao()

        // eventRVA is assigned below, but the worker posts its notify step to the main thread, so
        // that step cannot run until onCreate has returned.
        getAllEvents()

        eventRVA = RecyclerViewAdapter(this,eventRVData,R.layout.event_rv_layout)
            .Initialize(object : RecyclerViewAdapter.RecyclerViewInitializer {
                // Returns null, so rows get no foreground view. The adapter calls this once for
                // each new holder.
                override fun onSetForeground(itemView: View): View? = null

                override fun onBindData(view: View, position: Int) {
                    val rowEventB = EventRvLayoutBinding.bind(view)
                    // The position comes from the adapter, so it indexes this shared list
                    // directly.
                    val event: Event = eventRVData[position].event
                    // A period-mode event reads as the period label, the number and the days
                    // label. For example, priod 7 yields "<period> 7 <days>". Any other mode shows
                    // only the by-date label.
                    if (event.mode == EventParameters.byPeriod){
                        rowEventB.eventModeTextView.text = getString(R.string.period)+
                                " "+ event.priod + " " +getString(R.string.days)
                    }else{
                        rowEventB.eventModeTextView.text = getString(R.string.byDate)
                    }
                    // Built from day, month and year with no padding.
                    rowEventB.eventDateTextView.text = "${event.day}/${event.month}/${event.year}"
                    // The literal text "null" marks an unset time. Otherwise hour and minute are
                    // joined, so "8" and "30" show as "8:30".
                    rowEventB.eventSTimeTextView.text =
                        if (event.startTimeH == "null") getString(R.string.notSet)
                        else event.startTimeH + ":" + event.startTimeM

                    rowEventB.eventFTimeTextView.text =
                        if (event.finishTimeH == "null") getString(R.string.notSet)
                        else event.finishTimeH + ":" + event.finishTimeM

                    rowEventB.eventCardView.setOnClickListener {
                        val eventEDialog = EventEditDialog(this@ChannelSettingsActivity, thisView, event, eventDao, channelId,
                            supportFragmentManager
                        )
                        eventEDialog.show()
                        eventEDialog.setOnDismissListener {
                            // A fresh Handler on the main looper delays the reload by 250 ms after
                            // the dialog closes.
                            Handler(mainLooper).postDelayed({
                                getAllEvents()
                            },250)
                        }

                    }
                    rowEventB.eventCopyButton.setOnClickListener {
                        // The cap is checked against the count from the last reload, because a
                        // copy would add one more event.
                        if (eventRVData.size >= 33) {
                            runOnUiThread {
                                Toast.makeText(
                                    this@ChannelSettingsActivity,
                                    getString(R.string.maxEvent), Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            val eventEDialog = EventCopyDialog(this@ChannelSettingsActivity, thisView, event, eventDao, channelId,
                                supportFragmentManager
                            )
                            eventEDialog.show()
                            eventEDialog.setOnDismissListener {
                                Handler(mainLooper).postDelayed({
                                    getAllEvents()
                                },250)
                            }
                        }
                    }
                    rowEventB.eventDeleteButton.setOnClickListener {
                        // Unlike the edit and copy dialogs, deletion needs only the event and the
                        // DAO, with no channelId or fragment manager.
                        val eventDialog = EventDeleteDialog(this@ChannelSettingsActivity, thisView, event, eventDao)
                        eventDialog.show()
                        eventDialog.setOnDismissListener {
                            Handler(mainLooper).postDelayed({
                                getAllEvents()
                            },250)
                        }
                    }

                }
            })

        _binding.eventRV.adapter = eventRVA

        _binding.addButton.setOnClickListener {
            // The same 33-event limit as the copy button, so neither path can add beyond it.
            if (eventRVData.size >= 33){
                Toast.makeText(this, getString(R.string.maxEvent), Toast.LENGTH_SHORT).show()
            }
            else{
                val eventADialog = AddEventDialog(this, thisView, eventDao, channelId, supportFragmentManager)
                eventADialog.show()
                eventADialog.setOnDismissListener {
                    Handler(mainLooper).postDelayed({
                        getAllEvents()
                    },250)
                }
            }
        }

        _binding.backButton.setOnClickListener {
            finish()
        }

    }
    /**
     * Rebuilds the rows for channelId from the DAO on a new thread; the shared list is replaced and
     * the adapter notified together on the main thread, so overlapping reloads don't add twice.
     */
    private fun getAllEvents(){
        // Results gather in a local list on the worker, so the shared list is never touched off
        // the main thread.
        val rows = mutableListOf<RVData>()
        Thread{
            for (event in eventDao.findByChannelID(channelId)){
                val _data = RVData()
                _data.event = event
                rows.add(_data)
            }
            runOnUiThread {
                eventRVData.clear()
                eventRVData.addAll(rows)
                eventRVA.notifyDataSetChanged()
            }
        }.start()
    }
}
