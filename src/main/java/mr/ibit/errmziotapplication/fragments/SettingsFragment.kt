/*
 * Shows a settings screen where the user picks a stored device from a spinner and sees that
 * device's channels as a two-column card grid. Buttons open dialogs to add, edit or delete
 * devices, add channels, and send the selected device's configuration. Device and channel rows are
 * read from the DAOs on background threads and handed back to the UI thread, where devices and
 * channelRVData are replaced as whole lists. Most dialog dismissals schedule updateDevices with
 * the current spinner position after 250 ms, and onResume calls it directly. The spinner is
 * rebuilt and keeps the same position when that position still exists. devices must stay
 * index-aligned with the spinner entries, because every button looks up its device by the
 * spinner's selected position.
 */
package mr.ibit.errmziotapplication.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import ir.pelvibex.catalogappandroid.adapters.RecyclerViewAdapter

import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.activities.ChannelSettingsActivity
import mr.ibit.errmziotapplication.adapters.SpinnerArrayAdapter
import mr.ibit.errmziotapplication.database.AppDatabase
import mr.ibit.errmziotapplication.database.ChannelDao
import mr.ibit.errmziotapplication.database.DatabaseProvider
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.DeviceDao
import mr.ibit.errmziotapplication.database.Event
import mr.ibit.errmziotapplication.databinding.ChannelSettingRvLayoutBinding
import mr.ibit.errmziotapplication.databinding.FragmentSettingsBinding
import mr.ibit.errmziotapplication.dialogs.channel.AddChannelDialog
import mr.ibit.errmziotapplication.dialogs.channel.ChannelECDDialog
import mr.ibit.errmziotapplication.dialogs.device.AddDeviceDialog
import mr.ibit.errmziotapplication.dialogs.device.DeleteDeviceDialog
import mr.ibit.errmziotapplication.dialogs.device.EditDeviceDialog
import mr.ibit.errmziotapplication.handlers.HttpHandler
import mr.ibit.errmziotapplication.handlers.HttpUtil
import mr.ibit.errmziotapplication.handlers.LocalHandler
import mr.ibit.errmziotapplication.models.ImagesModels
import mr.ibit.errmziotapplication.models.RVData

// Argument keys for the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SettingsFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Non-null view of _binding. It is set in onCreateView, and reading it before then throws a
     * NullPointerException through the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Passed with the permission request and checked again in onRequestPermissionsResult, so only
     * results of this request are handled there.
     */
    private val REQUEST_CODE_PERMISSIONS = 105


    lateinit var thisView: View
    lateinit var appDB: AppDatabase
    lateinit var deviceDao: DeviceDao
    lateinit var channelDao: ChannelDao
    lateinit var httpHandler: HttpHandler

    lateinit var channelRVA: RecyclerViewAdapter


    /**
     * This is the same list instance the adapter holds. It is only cleared and refilled in place,
     * so the adapter never needs a new reference, only notifyDataSetChanged.
     */
    val channelRVData = mutableListOf<RVData>()
    /**
     * Filled from the same deviceDao.getAll loop that builds the spinner's names, so index n here
     * is spinner entry n.
     */
    val devices = mutableListOf<Device>()


    /**
     * Restores the two string arguments stored by newInstance. Without an arguments bundle both
     * stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment returns the root view itself and
        // the container attaches it.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        thisView = binding.root

        httpHandler = HttpHandler(requireContext())

        appDB = DatabaseProvider.getDatabase(requireContext())
        deviceDao = appDB.deviceDao()
        channelDao = appDB.channelDao()

        // Each grid cell is bound from channelRVData by position. A tap opens the channel's
        // settings, and a long press opens the channel dialog for the device selected in the
        // spinner.
        channelRVA = RecyclerViewAdapter(requireContext(), channelRVData, R.layout.channel_setting_rv_layout).Initialize(
            object : RecyclerViewAdapter.RecyclerViewInitializer {
                override fun onBindData(v: View, position: Int) {
                    val vBinding = ChannelSettingRvLayoutBinding.bind(v)
                    val channel = channelRVData[position].channel

                    // The stored channel number is zero-based, so number 0 is shown as the channel
                    // string followed by " 1".
                    vBinding.channelNumberTextView.text =
                        (getString(R.string.channel) + " ${channel.number.plus(1)}")
                    vBinding.channelNameTextView.text = channel.name
                    // The Persian font is applied only when the whole name is Persian text. Other
                    // names keep the layout's typeface.
                    if (LocalHandler.isFullyPersian(channel.name)) {
                        val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.iransans)
                        vBinding.channelNameTextView.typeface = typeface
                    }
                    // channel.icon is used as an index into ImagesModels.images, so it must lie
                    // within that array's bounds.
                    vBinding.channelImageView.setImageResource(ImagesModels.images[channel.icon])
                    vBinding.channelCardView.setOnClickListener {
                        startActivity(
                            Intent(requireContext(), ChannelSettingsActivity::class.java).putExtra(
                                "channelName", channel.name
                            ).putExtra("channelId", channel.id)
                        )
                    }

                    // The dialog exposes delete, edit and copy sub-dialogs. Each refreshes the
                    // device list, keeping the selected position, 250 ms after it is dismissed.
                    vBinding.channelCardView.setOnLongClickListener {
                        val addDialog = ChannelECDDialog(
                            requireContext(),
                            thisView,
                            channel,
                            channelDao,
                            devices[binding.deviceSpinner.selectedItemPosition],
                            deviceDao,
                            appDB.eventDao()
                        )
                        addDialog.show()
                        addDialog.deleteDialog.setOnDismissListener {
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    updateDevices(selectedDevicePosition)
                                }, 250
                            )
                        }

                        addDialog.editDialog.setOnDismissListener {
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    updateDevices(selectedDevicePosition)
                                }, 250
                            )
                        }

                        addDialog.copyDialog.setOnDismissListener {
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    updateDevices(selectedDevicePosition)
                                }, 250
                            )
                        }

                        // Returning true consumes the long press, so the card's click listener
                        // does not also open the settings activity.
                        true
                    }

                }

                override fun onSetForeground(v: View): View? {
                    return null
                }
            }
        )

        binding.channelRV.adapter = channelRVA
        // Lays the channel cards out in two columns.
        binding.channelRV.layoutManager = GridLayoutManager(requireContext(), 2)

        // The first load selects the first device. onResume later repeats the load with the
        // spinner's current position.
        updateDevices(0)

        binding.deleteButton.setOnClickListener {
            // The dialog is given devices at the spinner position, so an empty list must not reach
            // it. The user is asked to add a device first instead.
            if (devices.size > 0) {
                val dDialog = DeleteDeviceDialog(
                    requireContext(),
                    thisView,
                    devices[binding.deviceSpinner.selectedItemPosition],
                    deviceDao,
                    channelDao
                )
                dDialog.show()
                dDialog.setOnDismissListener {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            updateDevices(selectedDevicePosition)
                        }, 250
                    )
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.firstAddADevice), Toast.LENGTH_LONG).show()
            }
        }

        binding.addChannelButton.setOnClickListener {
            if (devices.size > 0) {
                val addDialog =
                    AddChannelDialog(
                        requireContext(),
                        thisView,
                        channelDao,
                        devices[binding.deviceSpinner.selectedItemPosition],
                        deviceDao
                    )
                addDialog.show()
                addDialog.setOnDismissListener {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            updateDevices(selectedDevicePosition)
                        }, 250
                    )
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.firstAddADevice), Toast.LENGTH_LONG).show()
            }
        }

        // Adding a device needs both camera and fine location. If either is missing, both are
        // requested, and the user must tap again after granting, because the permission result
        // only shows toasts.
        binding.addButton.setOnClickListener {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val addDialog = AddDeviceDialog(requireContext(), requireActivity(), thisView, deviceDao)
                addDialog.show()
                // The refresh is tied to the dialog's dialogED dismissal rather than to the
                // AddDeviceDialog itself.
                addDialog.dialogED.setOnDismissListener {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            updateDevices(selectedDevicePosition)
                        }, 250
                    )
                }
            } else {
                requestPermission()
            }
        }

        binding.editButton.setOnClickListener {
            if (devices.size > 0) {
                val edDialog = EditDeviceDialog(
                    requireContext(), thisView, devices[binding.deviceSpinner.selectedItemPosition], deviceDao
                )
                edDialog.show()
                edDialog.setOnDismissListener {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            updateDevices(selectedDevicePosition)
                        }, 250
                    )
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.firstAddADevice), Toast.LENGTH_LONG).show()
            }
        }

        // Loads the channels of the device at the chosen spinner position. Because devices is
        // index-aligned with the spinner, position maps directly to a device.
        binding.deviceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                getAllChannels(devices[position].id)
            }
        }

        // The progress bar shows and the button stays disabled until sendConfig reports success or
        // failure, which stops a second send from starting meanwhile.
        binding.sendConfigButton.setOnClickListener {
            if (devices.size > 0) {
                binding.configProgressBar.visibility = View.VISIBLE
                binding.sendConfigButton.isEnabled = false
                // Database reads run on a background thread. Only the send and the view changes go
                // back to the UI thread, through the activity taken at the press, so the send still
                // goes out when the screen is left meanwhile.
                val passingDevice = devices[selectedDevicePosition]
                val host = requireActivity()
                Thread {
                    val passingChannels = channelDao.findByDeviceID(passingDevice.id)
                    val passingEvents = ArrayList<ArrayList<Event>>()

                    for (i in passingChannels) {
                        val eTemp = ArrayList<Event>()
                        for (e in appDB.eventDao().findByChannelID(i.id)) {
                            eTemp.add(e)
                        }
                        passingEvents.add(eTemp)
                    }

                    host.runOnUiThread {
                        // Both callbacks restore the same state, so the button is usable again
                        // whether the send succeeded or failed.
                        httpHandler.sendConfig(
                            passingDevice,
                            passingChannels,
                            appDB.eventDao(),
                            object : HttpUtil.Companion.SendConfig {
                                override fun onSuccess() {
                                    binding.configProgressBar.visibility = View.INVISIBLE
                                    binding.sendConfigButton.isEnabled = true
                                }

                                override fun onFail() {
                                    binding.configProgressBar.visibility = View.INVISIBLE
                                    binding.sendConfigButton.isEnabled = true
                                }
                            }
                        )
                    }
                }.start()
            } else {
                Toast.makeText(requireContext(), getString(R.string.firstAddADevice), Toast.LENGTH_LONG).show()
            }
        }


        return thisView
    }

    /**
     * Refreshes devices and channels on each return to the screen, such as after
     * ChannelSettingsActivity closes, keeping the spinner's current position.
     */
    override fun onResume() {
        super.onResume()
        updateDevices(selectedDevicePosition)
    }

    /**
     * Uses the fragment's own requestPermissions, so the result is delivered to this fragment's
     * onRequestPermissionsResult.
     */
    private fun requestPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION
            ), REQUEST_CODE_PERMISSIONS
        )
    }

    /**
     * Result index 0 is the camera and index 1 is fine location, matching the order in
     * requestPermission. An empty result array shows both denial messages.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), getString(R.string.cameraPermission), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), getString(R.string.cameraPermissionG), Toast.LENGTH_SHORT).show()
            }

            if (grantResults.isEmpty() || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), getString(R.string.locationPermission), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), getString(R.string.locationPermissionG), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * updateDevices passes 0 here when there are no devices, so the grid is refilled with whatever
     * channels are stored under device id 0.
     */
    private fun getAllChannels(passingDeviceId: Int) {
        // The rows are read on a background thread and replace the list on the UI thread, just
        // before the adapter is notified, so loads that overlap never mix their rows. A screen
        // left meanwhile has no activity, and the rows are dropped.
        Thread {
            val rows = mutableListOf<RVData>()
            for (i in channelDao.findByDeviceID(passingDeviceId)) {
                val d = RVData()
                d.channel = i
                rows.add(d)
            }
            activity?.runOnUiThread {
                channelRVData.clear()
                channelRVData.addAll(rows)
                channelRVA.notifyDataSetChanged()
            }
        }.start()
    }

    /**
     * sPos is normally the spinner's selectedItemPosition, which is -1 when nothing is selected.
     * That value is clamped to 0 here. On the UI thread it falls back to 0 once more if the list
     * has shrunk. For example, position 3 with two devices left selects device 0.
     */
    private fun updateDevices(sPos: Int) {

        val s: Int = if (sPos > 0) sPos else 0
        // The device list is read on a background thread, and the spinner is rebuilt with a new
        // adapter on the UI thread. setSelection can then also fire the spinner's listener, so a
        // refresh may load the channels twice. Each load replaces the whole list.
        Thread {
            val devicesStringList = mutableListOf<String>()
            val devicesRead = mutableListOf<Device>()
            try {
                for (i in deviceDao.getAll()) {
                    devicesStringList.add(i.deviceName)
                    devicesRead.add(i)
                }

                // devices changes on the UI thread only, together with the spinner. A screen left
                // meanwhile has no activity or is no longer added, and nothing is shown.
                activity?.runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    devices.clear()
                    devices.addAll(devicesRead)
                    // Fall back to the first device when the requested position no longer exists
                    val selection = if (s < devices.size) s else 0
                    val adapter = SpinnerArrayAdapter(requireContext(), devicesStringList)
                    binding.deviceSpinner.adapter = adapter
                    binding.deviceSpinner.setSelection(selection, true)
                    if (devices.size > 0) {
                        getAllChannels(devices[selection].id)
                    } else {
                        getAllChannels(0)
                    }
                }
            } catch (e: Exception) {
                // Retry and reopen the database
                e.printStackTrace()
                // The shared database instance is closed and reopened, and both DAO fields are
                // rebound before the reload. The reload starts again from the first device.
                DatabaseProvider.closeInstance()
                appDB = DatabaseProvider.getDatabase(requireContext())
                deviceDao = appDB.deviceDao()
                channelDao = appDB.channelDao()
                updateDevices(0)
            }
        }.start()
    }

    /**
     * Reads the spinner's live selection. All refresh calls pass this value, so the same device
     * stays selected across reloads.
     */
    val selectedDevicePosition: Int
        get() = binding.deviceSpinner.selectedItemPosition

    /**
     * Factory that stores both strings in the arguments bundle, which onCreate reads back when the
     * fragment is created.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SettingsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
