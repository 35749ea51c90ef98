/*
 * Edits one stored channel of a device in a full-screen dialog drawn over a blurred capture of the
 * calling view. onCreate first copies the channel's icon, number and status into the selection
 * fields. It then fills the name field and the status and channel-number dropdowns; the
 * channel-number list comes from a background query of the numbers this device's channels do not
 * yet use. A nested picker dialog, whose category sections initEL toggles, sets the icon, and
 * dropdown clicks set the number and status. On confirm, the fields are validated and the channel
 * is written back through channelDao; if the number changed, the device's per-slot channel ids are
 * also rewritten through deviceDao before the dialog closes.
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
 * Takes the caller's channel and device objects and changes them in place on confirm, so the
 * caller sees the new values in those same objects. The view parameter is used only as the source
 * of the blurred backdrop.
 */
class ChannelEditDialog(
    context: Context,
    val view: View,
    val channel: Channel,
    val channelDao: ChannelDao,
    val device: Device,
    val deviceDao: DeviceDao
) : Dialog(context , android.R.style.ThemeOverlay_Material) {
    /**
     * Assigned in onCreate; any access before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ChannelDefinitionDialogLayoutBinding

    /**
     * Index into ImagesModels.images, used both for the preview and for the stored icon.
     */
    var selectedImage: Int? = null
    /**
     * Zero-based channel number, shown to the user as the number plus one.
     */
    var selectedChannelNumber: Int? = null
    var selectedStatus: Int? = null
    /**
     * The number the channel had when the dialog opened; confirm compares it with
     * selectedChannelNumber to decide whether the device slots must change.
     */
    var firstChannelNumber: Int? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the scope; children start on the main
     * thread unless they are given another dispatcher.
     */
    private val dialogScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChannelDefinitionDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A transparent window background lets the blurred capture and the layout's own shapes
        // show instead of the theme's default background.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Captures the calling view, blurs it with a translucent black tint (alpha 30 of 255) and
        // draws it into the image view behind the dialog content.
        Blurry.with(context)
            .color(Color.argb(30 , 0 , 0 , 0))
            .capture(view)
            .into(binding.dialogBackgroundBlur2)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Copying all four values from the stored channel means a confirm with no edits writes the
        // same values back.
        selectedImage = channel.icon
        selectedChannelNumber = channel.number
        selectedStatus = channel.status
        firstChannelNumber = channel.number
        binding.channelImageView.setImageResource(
            ImagesModels.images[selectedImage!!]
        )

        // The DAO query runs on the IO dispatcher, and the adapter is built back on the main
        // thread because views may only be touched there.
        dialogScope.launch(Dispatchers.IO) {
            val channels = channelDao.findByDeviceID(device.id)
            // Numbers already taken by any channel of this device, as zero-based values.
            val existingNumbers = channels.map { it.number }

            val availableChannels = mutableListOf<String>()

            val channelStrings = arrayOf(
                R.string.channel1,
                R.string.channel2,
                R.string.channel3,
                R.string.channel4,
                R.string.channel5,
                R.string.channel6,
                R.string.channel7,
                R.string.channel8,
                R.string.channel9,
                R.string.channel10
            )

            // Offer only the channel numbers not yet used by this device's channels
            channelStrings.take(device.maxChannel).forEachIndexed { i, stringRes ->
                if (!existingNumbers.contains(i)) {
                    // Index i is the zero-based channel number, so with maxChannel 4 and existing
                    // numbers 0 and 2 the list holds the labels of channel2 and channel4. A
                    // maxChannel above 10 still yields at most the 10 labels.
                    availableChannels.add(context.getString(stringRes))
                }
            }

            withContext(Dispatchers.Main) {
                val chNumberAdapter = ArrayAdapter(context, android.R.layout.simple_selectable_list_item, availableChannels)
                binding.channelNumberDropDown.setAdapter(chNumberAdapter)
            }
        }

        // Positions in statusArray are the stored status values: selectedStatus is used as an
        // index here and is set from the click position below.
        val statusAdapter = ArrayAdapter(
            context ,
            android.R.layout.simple_selectable_list_item ,
            context.resources.getStringArray(R.array.statusArray)
        )

        val outputModeAdapter = ArrayAdapter(
            context ,
            android.R.layout.simple_selectable_list_item ,
            context.resources.getStringArray(R.array.outputModeArray)
        )

        binding.statusDropDown.setAdapter(statusAdapter)

        // Passing false to setText keeps the dropdown from filtering or popping up for this
        // programmatic text. The label is the channel string plus the number plus one; for
        // example, stored number 2 shows the channel string followed by 3.
        binding.channelNumberDropDown.setText(
            context.getString(R.string.channel) + " " + (this.selectedChannelNumber!!+1) ,
            false
        )
        // Looks up the label at the stored status position; a status outside statusArray's range
        // makes getItem throw.
        binding.statusDropDown.setText(
            statusAdapter.getItem(selectedStatus!!).toString() , false
        )

        binding.channelNameTextField.editText!!.setText(channel.name)

        // Each press builds a fresh picker dialog with its own binding and listeners.
        binding.changePhotoButton.setOnClickListener {
            val dialogCPBinding =
                ChangePhotoDialogLayoutBinding.inflate(layoutInflater)
            val dialogCP = Dialog(context, android.R.style.ThemeOverlay_Material)
            dialogCP.setContentView(dialogCPBinding.root)
            dialogCP.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogCP.show()

            dialogCPBinding.closeButton.setOnClickListener {
                dialogCP.dismiss()
            }

            dialogCPBinding.irrigationButton.setOnClickListener { }
            // initEL replaces the empty listener set on the line above with the expand/collapse
            // toggle.
            initEL(dialogCPBinding.irrigationButton,
                dialogCPBinding.irrigationEL,dialogCPBinding.irrigationArrow)

            initEL(dialogCPBinding.tanksRButton,
                dialogCPBinding.tanksREL,dialogCPBinding.tanksRArrow)

            initEL(dialogCPBinding.sensorsButton,
                dialogCPBinding.sensorsEL,dialogCPBinding.sensorsArrow)

            initEL(dialogCPBinding.securityMonitoringButton,
                dialogCPBinding.securityMonitoringEL,dialogCPBinding.securityMonitoringArrow)

            initEL(dialogCPBinding.lightsButton,
                dialogCPBinding.lightsEL,dialogCPBinding.lightsArrow)

            initEL(dialogCPBinding.greenhouseButton,
                dialogCPBinding.greenhouseEL,dialogCPBinding.greenhouseArrow)

            initEL(dialogCPBinding.fountainButton,
                dialogCPBinding.fountainEL,dialogCPBinding.fountainArrow)

            initEL(dialogCPBinding.facilitiesButton,
                dialogCPBinding.facilitiesEL,dialogCPBinding.facilitiesArrow)

            initEL(dialogCPBinding.accessControlButton,
                dialogCPBinding.accessControlEL,dialogCPBinding.accessControlArrow)

            initEL(dialogCPBinding.otherButton,
                dialogCPBinding.otherEL,dialogCPBinding.otherArrow)

            // Each icon view's tag holds its index into ImagesModels.images as text, and a
            // non-numeric tag throws NumberFormatException. Picking an icon updates the preview
            // and closes only the picker, so this dialog stays open.
            val imagesOnClick = View.OnClickListener {
                selectedImage = it.tag.toString().toInt()
                binding.channelImageView.setImageResource(
                    ImagesModels.images[selectedImage!!]
                )
                dialogCP.dismiss()
            }

            dialogCPBinding.irrigationELLay.flowerBoxImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.flowerBush1Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.flowerBush2Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.flowerTreeImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.vegetableBushImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.vegetablesImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.fruitTree.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.grassImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.irrigationELLay.ornamentalTree.setOnClickListener(imagesOnClick)

            dialogCPBinding.tanksRELay.tank1Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.tanksRELay.resourcesImage.setOnClickListener(imagesOnClick)

            dialogCPBinding.sensorsELLay.weatherImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.sensorsELLay.temperatureImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.sensorsELLay.gauge1Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.sensorsELLay.gauge2Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.sensorsELLay.digitalSensorImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.sensorsELLay.digitalMeterImage.setOnClickListener(imagesOnClick)

            dialogCPBinding.securityMonitoringELLay.cctv1Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.securityMonitoringELLay.cctv2Image.setOnClickListener(imagesOnClick)

            dialogCPBinding.lightsELLay.light1Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.lightsELLay.light2Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.lightsELLay.light3Image.setOnClickListener(imagesOnClick)

            dialogCPBinding.greenhouseELLay.greenHouseImage.setOnClickListener(imagesOnClick)

            dialogCPBinding.fountainELLay.pondImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.fountainELLay.fountainImage.setOnClickListener(imagesOnClick)

            dialogCPBinding.facilitiesELLay.valvesImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.pump1Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.pump2Image.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.poolImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.waterHeaterImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.heaterImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.fanImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.facilitiesELLay.coolingImage.setOnClickListener(imagesOnClick)

            dialogCPBinding.accessControlELLay.slidingDoorImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.accessControlELLay.roleUpImage.setOnClickListener(imagesOnClick)
            dialogCPBinding.accessControlELLay.gateImage.setOnClickListener(imagesOnClick)

            dialogCPBinding.otherELLay.generalSwitchImage.setOnClickListener(imagesOnClick)

        }

        // The click position is stored as it is, because the status list is the full statusArray
        // in order.
        binding.statusDropDown.setOnItemClickListener { adapterView, view, i, l ->
            selectedStatus = i
        }

        binding.channelNumberDropDown.setOnItemClickListener { adapterView, view, i, l ->
            val channelName = binding.channelNumberDropDown.adapter.getItem(i).toString()
            selectedChannelNumber =
                when (channelName) {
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

        // Every check runs even after one fails, so all field errors show at once, and a passing
        // field has its earlier error cleared.
        binding.confirmButton.setOnClickListener {
            var haveError = false
            val channelName = binding.channelNameTextField.editText!!.text.toString()

            if (selectedImage == null) {
                Toast.makeText(
                    context ,
                    context.getString(R.string.selectImage) ,
                    Toast.LENGTH_SHORT
                ).show()
                haveError = true
            }

            if (channelName.isEmpty()) {
                binding.channelNameTextField.error = context.getString(R.string.channelNameEmpty)
                haveError = true
            } else {
                binding.channelNameTextField.error = null
            }

            if (selectedStatus == null) {
                binding.statusTextField.error = context.getString(R.string.statusEmpty)
                haveError = true
            } else {
                binding.statusTextField.error = null
            }

            if (selectedChannelNumber == null) {
                binding.channelNumberTextField.error = context.getString(R.string.channelNumberEmpty)
                haveError = true
            } else {
                binding.channelNumberTextField.error = null
            }

            if (!haveError) {
                // The DAO writes run on a new plain thread rather than in dialogScope, and the
                // shared channel and device objects are changed on that thread.
                Thread {
                    channel.name = channelName
                    channel.number = selectedChannelNumber!!
                    channel.status = selectedStatus!!
                    // outputType is always written as 1, whatever value the channel held before.
                    channel.outputType = 1
                    channel.icon = selectedImage!!

                    channelDao.update(channel)

                    // Device slots are rewritten only when the number changed; otherwise the
                    // device is not written. Example: moving from number 2 to number 5 sets
                    // channel6Id to channel.id and channel3Id to 11, then saves the device.
                    if (firstChannelNumber != selectedChannelNumber) {
                        when (selectedChannelNumber) {
                            0 -> device.channel1Id = channel.id
                            1 -> device.channel2Id = channel.id
                            2 -> device.channel3Id = channel.id
                            3 -> device.channel4Id = channel.id
                            4 -> device.channel5Id = channel.id
                            5 -> device.channel6Id = channel.id
                            6 -> device.channel7Id = channel.id
                            7 -> device.channel8Id = channel.id
                            8 -> device.channel9Id = channel.id
                            9 -> device.channel10Id = channel.id
                        }

                        // A value outside 0 to 9 matches no branch and leaves every slot
                        // unchanged.
                        when (firstChannelNumber) {
                            0 -> device.channel1Id = 11
                            1 -> device.channel2Id = 11
                            2 -> device.channel3Id = 11
                            3 -> device.channel4Id = 11
                            4 -> device.channel5Id = 11
                            5 -> device.channel6Id = 11
                            6 -> device.channel7Id = 11
                            7 -> device.channel8Id = 11
                            8 -> device.channel9Id = 11
                            9 -> device.channel10Id = 11
                        }
                        deviceDao.update(device)
                    }
                    dismiss()
                }.start()

            }
        }
    }

    /**
     * Toggles one category section of the picker: collapsing turns the arrow to 180 degrees and
     * expanding turns it to 275. Because isExpanded is read on each click, the toggle works from
     * whatever state the section is in.
     */
    private fun initEL(
        button: ConstraintLayout ,
        expandableLayout: ExpandableLayout ,
        arrow: ImageView ,
    ) {
        button.setOnClickListener {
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
