/*
 * Home screen that lists saved devices in one RecyclerView and the channels of the selected device
 * in a two-column grid. Devices are read from deviceDao on a worker thread into deviceRVData.
 * Binding a device row starts an HTTP availability check, and binding the row at selectedDevice
 * calls getDeviceChannels. That method loads the device's non-disabled channels into channelRVData
 * and, when the device is connected, overwrites their on/off state from the device's output-state
 * reply. Channel rows send mode and output changes through httpHandler and save the channel only
 * after the request succeeds; the stored loginStatus decides whether switches and the add button
 * are usable.
 */
package mr.ibit.errmziotapplication.fragments

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.pelvibex.catalogappandroid.adapters.RecyclerViewAdapter
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.AppDatabase
import mr.ibit.errmziotapplication.database.ChannelDao
import mr.ibit.errmziotapplication.database.DatabaseProvider
import mr.ibit.errmziotapplication.database.DeviceDao
import mr.ibit.errmziotapplication.database.UserRole
import mr.ibit.errmziotapplication.databinding.ChannelRvLayoutBinding
import mr.ibit.errmziotapplication.databinding.DeviceRvLayoutBinding
import mr.ibit.errmziotapplication.databinding.FragmentHomeBinding
import mr.ibit.errmziotapplication.dialogs.device.AddDeviceDialog
import mr.ibit.errmziotapplication.handlers.HttpHandler
import mr.ibit.errmziotapplication.handlers.HttpUtil
import mr.ibit.errmziotapplication.handlers.LocalHandler
import mr.ibit.errmziotapplication.models.ChannelModel
import mr.ibit.errmziotapplication.models.DeviceMode
import mr.ibit.errmziotapplication.models.ImagesModels
import mr.ibit.errmziotapplication.models.RVData

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class HomeFragment : Fragment() {
    private lateinit var sharedPreferences: SharedPreferences

    private val REQUEST_CODE_PERMISSIONS = 102

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Index into deviceRVData of the device whose channels are shown. Both adapters and
     * getDeviceChannels index deviceRVData with it, so it has to stay below the list size.
     */
    var selectedDevice = 0

    lateinit var thisView:View
    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if a background callback
     * reaches it after the view is gone.
     */
    private val binding get() = _binding!!

    lateinit var deviceRVA: RecyclerViewAdapter
    lateinit var channelRVA: RecyclerViewAdapter

    lateinit var channelDao: ChannelDao
    lateinit var deviceDao: DeviceDao
    lateinit var appDB: AppDatabase
    lateinit var httpHandler: HttpHandler

    /**
     * Backing lists for the two adapters. They are cleared and refilled in place, so the adapters
     * keep the same list references and only need notifyDataSetChanged.
     */
    val deviceRVData = mutableListOf<RVData>()
    val channelRVData = mutableListOf<RVData>()
    /**
     * Replaced in onCreateView from shared preferences. In this screen, loginAsUser and
     * notLoggedIn are the roles that get disabled switches and, with no devices, a hidden add
     * button.
     */
    var userRole = UserRole.notLoggedIn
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
    ): View {

        // Inflate the layout for this fragment
        _binding = FragmentHomeBinding.inflate(inflater,container,false)
        thisView = binding.root

        // loginStatus falls back to notLoggedIn when it was never written to the private
        // preferences file.
        sharedPreferences = requireActivity().getSharedPreferences(requireActivity().getString(R.string.sharedPreferencesName), Context.MODE_PRIVATE)
        userRole = sharedPreferences.getInt("loginStatus", UserRole.notLoggedIn)

        // channelDao is set before the adapters are created, because channel binding and
        // getDeviceChannels use it.
        channelDao = DatabaseProvider.getDatabase(requireContext()).channelDao()
        httpHandler = HttpHandler(requireContext())

        // Each device row first shows the cached connection state and then starts a fresh
        // availability check whose reply redraws the icon. The selected row hides its
        // activeImageView and calls getDeviceChannels, so any rebind of the device list also
        // reloads channels.
        deviceRVA = RecyclerViewAdapter(requireContext(),deviceRVData,R.layout.device_rv_layout).Initialize(object : RecyclerViewAdapter.RecyclerViewInitializer{
            override fun onBindData(view: View, position: Int) {
                val deviceRVBinding = DeviceRvLayoutBinding.bind(view)
                val device = deviceRVData[position].device

                // The reply can arrive after the row was recycled or the fragment left.
                // Fragment.resources throws when the fragment is detached, and the catch drops any
                // such exception, so a late reply changes nothing.
                httpHandler.isAvailable(device,object : HttpUtil.Companion.IsAvailable{
                    override fun onReceive(connected: Boolean) {
                        try {
                            if (deviceRVData.size >= position) {
                                deviceRVBinding.statusProgressBar.visibility = View.INVISIBLE
                                deviceRVBinding.deviceStatusImageView.visibility = View.VISIBLE
                                // The result is cached on the RVData so later binds, the card
                                // click and getDeviceChannels can use it without asking the device
                                // again.
                                deviceRVData[position].isConnected = connected
                                if(connected){
                                    deviceRVBinding.deviceStatusImageView.setImageDrawable(resources.getDrawable(R.drawable.connected_icon))
                                }else{
                                    // A disconnected device gets a different icon depending on
                                    // selection: with selectedDevice 1, row 1 gets
                                    // disconnected_icon and row 0 gets disconnected_icon_g.
                                    if (selectedDevice == position){
                                        deviceRVBinding.deviceStatusImageView.setImageDrawable(resources.getDrawable(R.drawable.disconnected_icon))
                                    }else{
                                        deviceRVBinding.deviceStatusImageView.setImageDrawable(resources.getDrawable(R.drawable.disconnected_icon_g))
                                    }
                                }
                            }
                        } catch (_: Exception){}
                    }
                })
                if(deviceRVData[position].isConnected){
                    deviceRVBinding.deviceStatusImageView.setImageDrawable(resources.getDrawable(R.drawable.connected_icon))
                }else{
                    if (selectedDevice == position){
                        deviceRVBinding.deviceStatusImageView.setImageDrawable(resources.getDrawable(R.drawable.disconnected_icon))
                    }else{
                        deviceRVBinding.deviceStatusImageView.setImageDrawable(resources.getDrawable(R.drawable.disconnected_icon_g))
                    }
                }
                deviceRVBinding.deviceNameTextView.text = device.deviceName
                // Names written entirely in Persian switch the text view to the iransans font.
                if(LocalHandler.isFullyPersian(device.deviceName)) {
                    val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.iransans)
                    deviceRVBinding.deviceNameTextView.typeface = typeface
                }

                if (selectedDevice == position){
                    deviceRVBinding.activeImageView.visibility = View.INVISIBLE
                    getDeviceChannels()
                }else{
                    deviceRVBinding.activeImageView.visibility = View.VISIBLE
                }
                // Selecting a device rebinds every row, which redraws the icons and, through the
                // new selected row's bind, loads that device's channels.
                deviceRVBinding.activeImageView.setOnClickListener {
                    selectedDevice = position
                    deviceRVA.notifyDataSetChanged()
                }
            }

            override fun onSetForeground(itemView: View): View? {
                return null
            }
        })

        binding.deviceRV.adapter = deviceRVA
        // Returning false after the request leaves scrolling to the RecyclerView itself; the
        // listener only stops a scrolling parent from taking over a gesture that started on the
        // device list.
        binding.deviceRV.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // On touch down, keep the parent from intercepting the gesture
                if (e.action == MotionEvent.ACTION_DOWN) {
                    binding.deviceRV.parent?.requestDisallowInterceptTouchEvent(true)
                }
                return false // Don't intercept the event
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // No action needed here
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // No action needed here
            }
        })
        // Channel rows show name, icon, on/off state and an auto/manual switch. The switch changes
        // the channel's mode on the device, and tapping the card toggles the output of a manual
        // channel.
        channelRVA = RecyclerViewAdapter(requireContext(),channelRVData,R.layout.channel_rv_layout).Initialize(object : RecyclerViewAdapter.RecyclerViewInitializer{
            override fun onBindData(view: View, position: Int) {
                val channelRVBinging = ChannelRvLayoutBinding.bind(view)
                val channel = channelRVData[position].channel

                //**check login status
                if (userRole == UserRole.loginAsUser || userRole == UserRole.notLoggedIn){
                    // Read-only roles get a disabled switch, but the card click listener below is
                    // still attached for them.
                    channelRVBinging.channelSwitch.isEnabled = false
                }
                channelRVBinging.channelNameTextView.text = channel.name
                if (LocalHandler.isFullyPersian(channel.name)){
                    val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.iransans)
                    channelRVBinging.channelNameTextView.typeface = typeface
                }
                // channel.icon is used directly as an index into ImagesModels.images.
                channelRVBinging.channelImageView.setImageResource(ImagesModels.images[channel.icon])

                when(channel.state){
                    ChannelModel.on -> {
                        channelRVBinging.stateTextView.setTextColor(resources.getColor(R.color.greenOn))
                        channelRVBinging.stateView.setCardBackgroundColor(resources.getColor(R.color.greenOn))
                        channelRVBinging.stateTextView.text = getString(R.string.on)
                    }
                    ChannelModel.off -> {
                        channelRVBinging.stateTextView.setTextColor(resources.getColor(R.color.gray500))
                        channelRVBinging.stateView.setCardBackgroundColor(resources.getColor(R.color.gray500))
                        channelRVBinging.stateTextView.text = getString(R.string.off)
                    }
                }

                // The old listener is removed before isChecked is set, so setting the state for
                // this row does not fire a request through the listener of the channel previously
                // bound to this view.
                channelRVBinging.channelSwitch.setOnCheckedChangeListener(null)
                if (channel.status == ChannelModel.auto) channelRVBinging.channelSwitch.isChecked = true
                else if (channel.status == ChannelModel.manual) {
                    channelRVBinging.channelSwitch.isChecked = false
                    channelRVBinging.channelCardView.isClickable = true
                }
                // Switching on puts the channel in auto. Switching off makes it manual and keeps
                // its current output by sending manuallyOn or manuallyOff according to
                // channel.state.
                channelRVBinging.channelSwitch.setOnCheckedChangeListener { _, b ->
                    var mode: String
                    if(b){
                        channel.status = ChannelModel.auto
                        mode = DeviceMode.auto
                    }else{
                        channel.status = ChannelModel.manual
                        if (channel.state == ChannelModel.on){
                            mode = DeviceMode.manuallyOn
                        }else{
                            mode = DeviceMode.manuallyOff
                        }
                    }

                    // The command always targets the currently selected device. channel.number
                    // 0..9 is sent as a two-digit 1-based string, so 3 becomes "04"; any other
                    // number falls back to "01".
                    httpHandler.sendOneChannelManualIO(deviceRVData[selectedDevice].device,
                        when(channel.number){
                            0 -> "01"
                            1 -> "02"
                            2 -> "03"
                            3 -> "04"
                            4 -> "05"
                            5 -> "06"
                            6 -> "07"
                            7 -> "08"
                            8 -> "09"
                            9 -> "10"
                            else -> "01"
                        }, mode,object : HttpUtil.Companion.SendOneChannelManualIO{
                            // channel.status was already changed in memory above; it is written to
                            // the database only once the device accepts the request.
                            override fun onSuccess() {
                                Thread {
                                    // Save the changed channel
                                    channelDao.update(channel)
                                }.start()
                            }

                            override fun onFail() {
                            }
                        })
                }
                // Tapping the card toggles only a manual channel of a device last seen connected.
                // For an auto channel it only shows a toast.
                channelRVBinging.channelCardView.setOnClickListener {
                    if (channel.status == ChannelModel.manual){
                        if(deviceRVData[selectedDevice].isConnected){
                            var mode = ""
                            // channel.state is flipped before the request, so the mode sent and
                            // the row saved on success both describe the new state.
                            if (channel.state == ChannelModel.on){
                                channel.state = ChannelModel.off
                                mode = DeviceMode.manuallyOff
                            }else if(channel.state == ChannelModel.off){
                                channel.state = ChannelModel.on
                                mode = DeviceMode.manuallyOn
                            }
                            httpHandler.sendOneChannelManualIO(deviceRVData[selectedDevice].device,
                                when(channel.number){
                                    0 -> "01"
                                    1 -> "02"
                                    2 -> "03"
                                    3 -> "04"
                                    4 -> "05"
                                    5 -> "06"
                                    6 -> "07"
                                    7 -> "08"
                                    8 -> "09"
                                    9 -> "10"
                                    else -> "01"
                                }, mode,object : HttpUtil.Companion.SendOneChannelManualIO{
                                    override fun onSuccess() {
                                        // After the save, the grid is refreshed on the UI thread
                                        // so the card shows the new state.
                                        Thread {
                                            // Save the changed channel
                                            channelDao.update(channel)
                                            requireActivity().runOnUiThread {
                                                channelRVA.notifyDataSetChanged()
                                            }
                                        }.start()
                                    }

                                    override fun onFail() {
                                    }
                                })
                        }else{
                            Toast.makeText(requireContext(),getString(R.string.deviceNotConnected), Toast.LENGTH_LONG).show()
                        }
                    }else if (channel.status == ChannelModel.auto){
                        Toast.makeText(requireContext(),getString(R.string.thisDeviceInAuto), Toast.LENGTH_SHORT).show()
                    }
                }

            }

            override fun onSetForeground(itemView: View): View? {
                return null
            }
        })

        binding.channelRV.adapter = channelRVA
        binding.channelRV.layoutManager = GridLayoutManager(requireContext(), 2)
        channelRVA.notifyDataSetChanged()

        // appDB and deviceDao are assigned after the adapters but before the first getAllDevices
        // call, which needs deviceDao.
        appDB = DatabaseProvider.getDatabase(requireContext())
        deviceDao = appDB.deviceDao()
        getAllDevices()




        //**set ui events

        binding.refreshButton.setOnClickListener {
            // getDeviceChannels runs at once against the current deviceRVData. Meanwhile
            // getAllDevices reloads on its own thread, and rebinding the selected row loads the
            // channels again.
            getAllDevices()
            getDeviceChannels()
        }

        // Adding a device needs both camera and fine-location permission. If either is missing,
        // both are requested and the dialog is not opened on that tap.
        binding.addDeviceButton.setOnClickListener {

            // permission
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions()
            }else{
                // Create and show the modal dialog
                val dialog = AddDeviceDialog(requireContext(),requireActivity(),thisView,deviceDao)
                dialog.show()
                dialog.dialogED.setOnDismissListener {
                    // Reload the devices shortly after the dialog is dismissed
                    Handler(Looper.getMainLooper()).postDelayed({
                        getAllDevices()
                    }, 250)
                }
            }

        }



        return thisView
    }

    /**
     * Reloads the device list every time the fragment resumes; on first display this runs in
     * addition to the load started in onCreateView.
     */
    override fun onResume() {
        super.onResume()
        getAllDevices()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be collected; any later use of binding
        // throws.
        _binding = null
    }
    /**
     * Results come in the order of the array passed in requestPermissions, so index 0 is camera
     * and index 1 is location.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Check if permissions are granted
            val cameraPermissionGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            val location = grantResults.isNotEmpty() && grantResults[1] == PackageManager.PERMISSION_GRANTED

            if (cameraPermissionGranted) {
                // Camera permission granted
                Toast.makeText(requireContext(),getString(R.string.cameraPermissionG), Toast.LENGTH_SHORT).show()
            } else {
                // Camera permission denied
                Toast.makeText(requireContext(),getString(R.string.cameraPermission), Toast.LENGTH_SHORT).show()
            }

            if (location) {
                // Location permission granted
                Toast.makeText(requireContext(),getString(R.string.locationPermissionG), Toast.LENGTH_SHORT).show()
            } else {
                // Location permission denied
                Toast.makeText(requireContext(),getString(R.string.locationPermission), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun requestPermissions() {
        requestPermissions(arrayOf(android.Manifest.permission.CAMERA,android.Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE_PERMISSIONS)
    }

    /**
     * Reads all devices on a worker thread, then on the UI thread takes one of two paths. If there
     * are devices, it rebuilds deviceRVData and hides the empty-state views. If not, it clears
     * both lists and shows the empty state, also hiding the add button for read-only roles.
     */
    private fun getAllDevices(){
        Thread {
            try {
                // Load all saved devices
                val devicesList = deviceDao.getAll()

                requireActivity().runOnUiThread {
                    if (devicesList.isNotEmpty()){
                        binding.noDeviceTextView.visibility = View.INVISIBLE;binding.icHomeImageView.visibility = View.INVISIBLE
                        binding.addDeviceButton.visibility = View.INVISIBLE

                        deviceRVData.clear()

                        // Every device gets a fresh RVData, so connection flags cached on the
                        // previous list are dropped until rows are bound and checked again.
                        for(device in devicesList){
                            val rvData = RVData()
                            rvData.device = device

                            deviceRVData.add(rvData)
                        }
                        deviceRVA.notifyDataSetChanged()
                    }else{
                        binding.noDeviceTextView.visibility = View.VISIBLE;binding.icHomeImageView.visibility = View.VISIBLE
                        if (userRole == UserRole.loginAsUser || userRole == UserRole.notLoggedIn){
                            binding.addDeviceButton.visibility = View.GONE
                        }

                        deviceRVData.clear()
                        //**clear channels
                        channelRVData.clear()

                        deviceRVA.notifyDataSetChanged()
                        channelRVA.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception){
                // On a database failure the shared instance is closed and reopened, and the load
                // is started again on a new thread.
                e.printStackTrace()
                DatabaseProvider.closeInstance()
                appDB = DatabaseProvider.getDatabase(requireContext())
                deviceDao = appDB.deviceDao()
                getAllDevices()
            }
        }.start()
    }

    /**
     * Loads the channels of deviceRVData[selectedDevice] and does nothing when there are no
     * devices. The list is cleared on the calling thread and refilled on a worker thread with
     * every channel whose status is not disable. If that device was last seen connected, the
     * channels then get live output states before the grid is refreshed on the UI thread.
     */
    private fun getDeviceChannels(){
        if (deviceRVData.isNotEmpty()){
            val selectedDeviceRVData = deviceRVData[selectedDevice].device
            channelRVData.clear()

            Thread {
                //**get channels
                val channels = channelDao.findByDeviceID(selectedDeviceRVData.id)
                if (channels.isNotEmpty()){
                    for(channel in channels){
                        if (channel.status != ChannelModel.disable){
                            var rvData = RVData()
                            rvData.channel = channel

                            channelRVData.add(rvData)
                        }
                    }
                }

                //**get device state
                if (deviceRVData[selectedDevice].isConnected){
                    // The reply is read as a fixed-layout string: channel n's state is the
                    // character at index 2 + 4 * n, so channel 0 reads data[2] and channel 9 reads
                    // data[38].
                    httpHandler.getOutputState(selectedDeviceRVData,object : HttpUtil.Companion.GetOutputState{
                        override fun onReceive(data: String) {
                            for ((index, _) in channelRVData.withIndex()){
                                when(channelRVData[index].channel.number){

                                    0 -> channelRVData[index].channel.state = getState(data[2])
                                    1 -> channelRVData[index].channel.state = getState(data[6])
                                    2 -> channelRVData[index].channel.state = getState(data[10])
                                    3 -> channelRVData[index].channel.state = getState(data[14])
                                    4 -> channelRVData[index].channel.state = getState(data[18])
                                    5 -> channelRVData[index].channel.state = getState(data[22])
                                    6 -> channelRVData[index].channel.state = getState(data[26])
                                    7 -> channelRVData[index].channel.state = getState(data[30])
                                    8 -> channelRVData[index].channel.state = getState(data[34])
                                    9 -> channelRVData[index].channel.state = getState(data[38])
                                }

                                // Each updated channel is saved on its own thread; the grid
                                // refresh after the loop does not wait for these saves.
                                Thread {
                                    // Save the updated channel state
                                    channelDao.update(channelRVData[index].channel)
                                }.start()
                            }

                            requireActivity().runOnUiThread {
                                channelRVA.notifyDataSetChanged()
                            }
                        }

                        override fun onFail() {
                        }
                    })
                }else{
                    requireActivity().runOnUiThread {
                        channelRVA.notifyDataSetChanged()
                    }
                }

            }.start()
        }
    }

    /**
     * Maps one character of the output-state reply: '0' is off and any other character, such as
     * '1', is on.
     */
    fun getState(data:Char):Int{
        return if (data == '0'){
            ChannelModel.off
        } else ChannelModel.on
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                // The two strings go into the arguments bundle that onCreate reads back into
                // param1 and param2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
