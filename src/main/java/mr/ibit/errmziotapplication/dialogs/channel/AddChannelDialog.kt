/*
 * Shows a full-screen dialog for defining a new channel on a device, over a blurred snapshot of
 * the caller's view. The caller's screen is blurred once. The channel-number list is filled from
 * the database in the background. The user then picks a free number, a status and an image, and
 * types a name. The image comes from a second dialog whose category sections expand and collapse.
 * Confirm checks all four inputs, inserts the channel on a worker thread, and stores the new row's
 * id in the device's slot for that number before closing.
 */
package mr.ibit.errmziotapplication.dialogs.channel

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.Channel
import mr.ibit.errmziotapplication.database.ChannelDao
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.DeviceDao
import mr.ibit.errmziotapplication.databinding.ChangePhotoDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.ChannelDefinitionDialogLayoutBinding
import mr.ibit.errmziotapplication.models.ImagesModels
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * The view passed in is only used as the source of the blurred backdrop. The DAOs and the device
 * are used by the background work that lists free numbers and saves the result.
 */
class AddChannelDialog(
    context: Context, val view: View, val channelDao: ChannelDao,
    val device: Device, val deviceDao: DeviceDao
) : Dialog(context, android.R.style.ThemeOverlay_Material) {
    private lateinit var binding: ChannelDefinitionDialogLayoutBinding
    /**
     * These three selections stay null until the user picks an item, and confirm treats null as a
     * missing input. The channel number is zero-based, so the first channel is 0.
     */
    var selectedChannelNumber: Int? = null
    var selectedImage: Int? = null
    var selectedStatus: Int? = null
    /**
     * This is reassigned with a new Dialog each time the change-photo button is pressed. The image
     * click listener dismisses whichever instance was created last.
     */
    lateinit var dialogCP: Dialog
    /**
     * SupervisorJob keeps a failed child coroutine from cancelling the scope. Dispatchers.Main is
     * the default, so code not moved to another dispatcher runs on the UI thread.
     */
    private val dialogScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val elViews = arrayOf(
        R.layout.irrigation_layout, R.layout.tanks_resources_layout, R.layout.sensors_layout,
        R.layout.security_monitoring_layout, R.layout.lighting_layout, R.layout.greenhouse_layout,
        R.layout.fountain_layout, R.layout.facilities_layout, R.layout.access_control_layout,
        R.layout.other_icon
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChannelDefinitionDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The window background is made transparent so the blurred capture in the layout shows
        // instead of the theme's background.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The caller's view is captured and blurred with a light black tint (alpha 30 of 255) into
        // the dialog's background image view.
        Blurry.with(context).color(Color.argb(30, 0, 0, 0)).capture(view).into(binding.dialogBackgroundBlur2)
        //channel number items initialize
        dialogScope.launch(Dispatchers.IO) {
            // The DAO query runs on Dispatchers.IO. Only the adapter is set back on Main, because
            // views may only be touched on the UI thread.
            val channels = channelDao.findByDeviceID(device.id)
            val existedNumbers = channels.map { it.number }
            val stList = ArrayList<String>()
            val channelList = arrayOf(
                R.string.channel1, R.string.channel2, R.string.channel3, R.string.channel4, R.string.channel5,
                R.string.channel6, R.string.channel7, R.string.channel8, R.string.channel9, R.string.channel10
            )
            // Only the first maxChannel labels are considered, and a label is kept only if its
            // zero-based index is not already used by a channel of this device. For example, with
            // maxChannel 4 and existing numbers [0, 2], the list shows the second and fourth
            // labels. If maxChannel is above 10, all 10 labels are considered.
            channelList.take(device.maxChannel).forEachIndexed { index, stringId ->
                if (!existedNumbers.contains(index))
                    stList.add(context.getString(stringId))
            }
            withContext(Dispatchers.Main) {
                val numberAdapter = ArrayAdapter(context, android.R.layout.simple_selectable_list_item, stList)
                binding.channelNumberDropDown.setAdapter(numberAdapter)
            }
        }
        //channel status items initialize
        val statusAdapter = ArrayAdapter(
            context, android.R.layout.simple_selectable_list_item,
            context.resources.getStringArray(R.array.statusArray)
        )
        // The status list comes straight from the statusArray resource. Its item positions are
        // later used as status values.
        binding.statusDropDown.setAdapter(statusAdapter)

        //Close button
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        //Change photo
        binding.changePhotoButton.setOnClickListener {
            val dialogCPBinding = ChangePhotoDialogLayoutBinding.inflate(layoutInflater)
            // The photo picker is built anew on every press, so its sections start collapsed and
            // its listeners are bound to this binding only.
            dialogCP = Dialog(context, android.R.style.ThemeOverlay_Material)
            dialogCP.setContentView(dialogCPBinding.root)
            dialogCP.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogCP.show()
            dialogCPBinding.closeButton.setOnClickListener { dialogCP.dismiss() }
            val irrigationButton = dialogCPBinding.irrigationButton
            val irrigationEL = dialogCPBinding.irrigationEL
            val irrigationArrow = dialogCPBinding.irrigationArrow
            // Each call makes one category header toggle its own expandable section and arrow
            // independently of the others.
            initEL(irrigationButton, irrigationEL, irrigationArrow)

            val tanksRButton = dialogCPBinding.tanksRButton
            val tanksREL = dialogCPBinding.tanksREL
            val tanksRArrow = dialogCPBinding.tanksRArrow
            initEL(tanksRButton, tanksREL, tanksRArrow)

            val sensorsButton = dialogCPBinding.sensorsButton
            val sensorsEL = dialogCPBinding.sensorsEL
            val sensorsArrow = dialogCPBinding.sensorsArrow
            initEL(sensorsButton, sensorsEL, sensorsArrow)

            val securityMonitoringButton = dialogCPBinding.securityMonitoringButton
            val securityMonitoringEL = dialogCPBinding.securityMonitoringEL
            val securityMonitoringArrow = dialogCPBinding.securityMonitoringArrow
            initEL(securityMonitoringButton, securityMonitoringEL, securityMonitoringArrow)

            val lightsButton = dialogCPBinding.lightsButton
            val lightsEL = dialogCPBinding.lightsEL
            val lightsArrow = dialogCPBinding.lightsArrow
            initEL(lightsButton, lightsEL, lightsArrow)

            val greenhouseButton = dialogCPBinding.greenhouseButton
            val greenhouseEL = dialogCPBinding.greenhouseEL
            val greenhouseArrow = dialogCPBinding.greenhouseArrow
            initEL(greenhouseButton, greenhouseEL, greenhouseArrow)

            val fountainButton = dialogCPBinding.fountainButton
            val fountainEL = dialogCPBinding.fountainEL
            val fountainArrow = dialogCPBinding.fountainArrow
            initEL(fountainButton, fountainEL, fountainArrow)

            val facilitiesButton = dialogCPBinding.facilitiesButton
            val facilitiesEL = dialogCPBinding.facilitiesEL
            val facilitiesArrow = dialogCPBinding.facilitiesArrow
            initEL(facilitiesButton, facilitiesEL, facilitiesArrow)

            val accessControlButton = dialogCPBinding.accessControlButton
            val accessControlEL = dialogCPBinding.accessControlEL
            val accessControlArrow = dialogCPBinding.accessControlArrow
            initEL(accessControlButton, accessControlEL, accessControlArrow)

            val otherButton = dialogCPBinding.otherButton
            val otherEL = dialogCPBinding.otherEL
            val otherArrow = dialogCPBinding.otherArrow
            initEL(otherButton, otherEL, otherArrow)

            // A single listener serves every image view. The view's tag must hold a decimal
            // integer, which is used as the index into ImagesModels.images. For example, tag "3"
            // sets selectedImage to 3 and shows images[3]. Choosing an image also closes the
            // picker.
            val imagesOnClick = View.OnClickListener { view ->
                selectedImage = view.tag.toString().toInt()
                binding.channelImageView.setImageResource(ImagesModels.images[selectedImage!!])
                dialogCP.dismiss()
            }
            //IRRIGATION LAYOUT
            dialogCPBinding.irrigationELLay.flowerBoxImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.flowerBush1Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.flowerBush2Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.flowerTreeImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.vegetableBushImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.vegetablesImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.fruitTree.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.grassImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.ornamentalTree.setOnClickListener(imagesOnClick)

            //TANKS & RESOURCES LAYOUT
            dialogCPBinding.tanksRELay.tank1Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.tanksRELay.resourcesImage.setOnClickListener(imagesOnClick)

            //SENSORS LAYOUT
            dialogCPBinding.sensorsELLay.weatherImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.sensorsELLay.temperatureImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.sensorsELLay.gauge1Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.sensorsELLay.gauge2Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.sensorsELLay.digitalSensorImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.sensorsELLay.digitalMeterImage.setOnClickListener(imagesOnClick)

            //SECURITY MONITORING LAYOUT
            dialogCPBinding.securityMonitoringELLay.cctv1Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.securityMonitoringELLay.cctv2Image.setOnClickListener(imagesOnClick)

            //LIGHTING LAYOUT
            dialogCPBinding.lightsELLay.light1Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.lightsELLay.light2Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.lightsELLay.light3Image.setOnClickListener(imagesOnClick)

            //GREENHOUSE LAYOUT
            dialogCPBinding.greenhouseELLay.greenHouseImage.setOnClickListener(imagesOnClick)

            //FOUNTAIN LAYOUT
            dialogCPBinding.fountainELLay.pondImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.fountainELLay.fountainImage.setOnClickListener(imagesOnClick)

            //FACILITIES LAYOUT
            dialogCPBinding.facilitiesELLay.valvesImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.pump1Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.pump2Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.poolImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.waterHeaterImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.heaterImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.fanImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.coolingImage.setOnClickListener(imagesOnClick)

            //ACCESS CONTROL LAYOUT
            dialogCPBinding.accessControlELLay.slidingDoorImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.accessControlELLay.roleUpImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.accessControlELLay.gateImage.setOnClickListener(imagesOnClick)

            //OTHER LAYOUT
            dialogCPBinding.otherELLay.generalSwitchImage.setOnClickListener(imagesOnClick)
        }
        //channel status
        binding.statusDropDown.setOnItemClickListener { _, _, position, _ ->
            selectedStatus = position
        }
        //channel number
        binding.channelNumberDropDown.setOnItemClickListener { _, _, position, _ ->
            val selectedText = binding.channelNumberDropDown.adapter.getItem(position).toString()
            // A label that matches none of the ten strings falls back to 0.
            selectedChannelNumber = when (selectedText) {
                context.getString(R.string.channel1) -> 0
                context.getString(R.string.channel2) -> 1
                context.getString(R.string.channel3) -> 2
                context.getString(R.string.channel4) -> 3
                context.getString(R.string.channel5) -> 4
                context.getString(R.string.channel6) -> 5
                context.getString(R.string.channel7) -> 6
                context.getString(R.string.channel8) -> 7
                context.getString(R.string.channel9) -> 8
                context.getString(R.string.channel10) -> 9
                else -> 0
            }
        }
        //confirm button
        binding.confirmButton.setOnClickListener {
            // Every check runs even after one fails, so all missing inputs are flagged at once.
            // Fields that are now valid have their earlier error cleared.
            var err = false
            val name = binding.channelNameTextField.editText!!.text.toString()
            // No text field exists for the image, so a missing image is reported with a toast
            // instead of a field error.
            if (selectedImage == null) {
                err = true
                Toast.makeText(context, context.getString(R.string.selectImage), Toast.LENGTH_SHORT).show()
            }
            if (name.isEmpty()) {
                err = true
                binding.channelNameTextField.error = context.getString(R.string.channelNameEmpty)
            } else
                binding.channelNameTextField.error = null
            if (selectedStatus == null) {
                err = true
                binding.statusTextField.error = context.getString(R.string.statusEmpty)
            } else
                binding.statusTextField.error = null
            if (selectedChannelNumber == null) {
                err = true
                binding.channelNumberTextField.error = context.getString(R.string.channelNumberEmpty)
            } else
                binding.channelNumberTextField.error = null
            if (!err) {
                // The DAO calls run on a separate thread, off the UI thread that runs the click
                // listener; confirm stays off until the dialog closes, so one channel is inserted.
                binding.confirmButton.isEnabled = false
                val thread = Thread {
                    channelDao.insert(
                        Channel(
                            0, device.id, name, selectedChannelNumber!!, 0, selectedStatus!!, 1,
                            selectedImage!!, 0, 0, 0, 0, 0, 0
                        )
                    )
                    // The new channel's id is read as the id of the last row returned by getAll(),
                    // not from the insert call.
                    val channelID = channelDao.getAll().last().id
                    // The new id is written into the device field for the chosen number, from
                    // channel1Id for 0 to channel10Id for 9. A number outside 0..9 writes no
                    // field, but the device is still updated.
                    when (selectedChannelNumber) {
                        0 -> device.channel1Id = channelID
                        1 -> device.channel2Id = channelID
                        2 -> device.channel3Id = channelID
                        3 -> device.channel4Id = channelID
                        4 -> device.channel5Id = channelID
                        5 -> device.channel6Id = channelID
                        6 -> device.channel7Id = channelID
                        7 -> device.channel8Id = channelID
                        8 -> device.channel9Id = channelID
                        9 -> device.channel10Id = channelID
                    }
                    // The device row is saved only after its channel slot has been set, so the
                    // stored device points at the inserted channel.
                    deviceDao.update(device)
                    dismiss()
                }
                thread.start()
            }
        }
    }

    /**
     * Wires a category header so that each tap flips its expandable section between expanded and
     * collapsed, and turns the arrow to match.
     */
    private fun initEL(
        button: ConstraintLayout, expandableLayout: ExpandableLayout,
        arrow: ImageView
    ) {
        button.setOnClickListener {
            // The arrow angle is set from the state before the toggle. Collapsing sets 180 degrees
            // and expanding sets 275 degrees, so the arrow always matches the new state.
            if (expandableLayout.isExpanded) {
                expandableLayout.collapse()
                arrow.rotation = 180f
            } else {
                expandableLayout.expand()
                arrow.rotation = 275f
            }
        }
    }
}
