/*
 * Shows a full-screen dialog that copies an existing channel onto a free channel number of the
 * same device. onCreate fills in the name, status and icon from the source channel. It also reads
 * the device's used channel numbers on a background coroutine to fill the number drop-down, and
 * wires listeners that store the user's picks in the three selected fields. The confirm handler
 * checks those fields, then, on a plain thread, inserts the new channel, copies each event of the
 * source channel onto it, writes its id into the matching channel field of the device and updates
 * the device. initEL only opens and closes the icon groups of the picture chooser.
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
import mr.ibit.errmziotapplication.database.EventDao
import mr.ibit.errmziotapplication.databinding.ChangePhotoDialogLayoutBinding
import mr.ibit.errmziotapplication.databinding.ChannelDefinitionDialogLayoutBinding
import mr.ibit.errmziotapplication.models.ImagesModels

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * The view passed in is only used as the source of the blurred backdrop. The channel is the one
 * being copied, and its id is used to find the events to duplicate. The device receives the copy
 * and is updated in place.
 */
class ChannelCopyDialog(
    context: Context,
    val view: View,
    val channel: Channel,
    val channelDao: ChannelDao,
    val device: Device,
    val deviceDao: DeviceDao,
    val eventDao: EventDao
) : Dialog(context, android.R.style.ThemeOverlay_Material) {

    /**
     * A null value means nothing has been chosen. Image and status start from the source channel,
     * while the channel number starts null, so the user must pick one before confirming.
     */
    var selectedImage: Int? = null
    var selectedStatus: Int? = null
    var selectedChannelNumber: Int? = null

    lateinit var binding: ChannelDefinitionDialogLayoutBinding

    /**
     * The coroutine scope runs on the main dispatcher. The channel lookup switches itself to IO
     * and comes back to Main to touch views. SupervisorJob keeps a failing child from cancelling
     * the scope.
     */
    private val dialogScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChannelDefinitionDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Blurry captures the passed view, tints it with a light black overlay of alpha 30, and
        // draws the result into the background image. Tapping that image closes the dialog.
        Blurry.with(context).color(
            Color.argb(30, 0, 0, 0)
        ).capture(view).into(binding.dialogBackgroundBlur2)

        selectedImage = channel.icon
        selectedStatus = channel.status

        binding.dialogBackgroundBlur2.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Offer only the channel numbers the device does not use yet
        dialogScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, so the DAO query stays off the main thread.
            val channels = channelDao.findByDeviceID(device.id)

            // Holds the zero-based slot numbers already stored on this device's channels.
            val busyChannelsList: MutableList<Int> = arrayListOf()
            for (b in channels) {
                busyChannelsList.add(b.number)
            }

            val availableChannels: MutableList<String> = arrayListOf()

            val chString = arrayOf(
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

            // take limits the offer to the device's channel count, and withIndex gives the
            // zero-based slot compared against the used numbers. Example: maxChannel 4 with used
            // numbers 0 and 2 leaves the strings for channel2 and channel4. A maxChannel above 10
            // still yields the ten names, while a negative one makes take throw.
            for ((i, ch) in chString.take(device.maxChannel).withIndex()) {
                if (!busyChannelsList.contains(i)) {
                    availableChannels.add(context.getString(ch))
                }
            }

            // The adapter is built and attached on Main because it changes a view. The list it
            // shows is already filtered, so a row's position is not its channel number.
            withContext(Dispatchers.Main) {
                val chNumberAdapter = ArrayAdapter(
                    context,
                    android.R.layout.simple_selectable_list_item,
                    availableChannels
                )
                binding.channelNumberDropDown.setAdapter(chNumberAdapter)
            }
        }

        val statusAdapter = ArrayAdapter(
            context,
            android.R.layout.simple_selectable_list_item,
            context.resources.getStringArray(R.array.statusArray)
        )

        binding.statusDropDown.setAdapter(statusAdapter)

        // The stored status is used directly as a position in statusArray, matching how the status
        // listener stores the clicked position. A status outside the array's range would throw
        // here.
        binding.statusDropDown.setText(statusAdapter.getItem(selectedStatus!!).toString(), false)

        binding.channelNameTextField.editText!!.setText(channel.name)

        // The icon is an index into ImagesModels.images. The chooser below stores indexes in the
        // same form, taken from each picture's tag.
        binding.channelImageView.setImageResource(ImagesModels.images[selectedImage!!])

        // This lambda is used as the change-photo click listener. Every click builds and shows a
        // new picture-chooser dialog over this one.
        val selectImageDialog = { it: View ->
            val imageDialogBinding = ChangePhotoDialogLayoutBinding.inflate(layoutInflater)
            val dialog = Dialog(context, android.R.style.ThemeOverlay_Material)
            dialog.setContentView(imageDialogBinding.root)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()

            imageDialogBinding.closeButton.setOnClickListener {
                dialog.dismiss()
            }

            initEL(
                imageDialogBinding.irrigationButton,
                imageDialogBinding.irrigationEL,
                imageDialogBinding.irrigationArrow
            )

            initEL(
                imageDialogBinding.tanksRButton,
                imageDialogBinding.tanksREL,
                imageDialogBinding.tanksRArrow
            )

            initEL(
                imageDialogBinding.sensorsButton,
                imageDialogBinding.sensorsEL,
                imageDialogBinding.sensorsArrow
            )

            initEL(
                imageDialogBinding.securityMonitoringButton,
                imageDialogBinding.securityMonitoringEL,
                imageDialogBinding.securityMonitoringArrow
            )

            initEL(
                imageDialogBinding.lightsButton,
                imageDialogBinding.lightsEL,
                imageDialogBinding.lightsArrow
            )

            initEL(
                imageDialogBinding.greenhouseButton,
                imageDialogBinding.greenhouseEL,
                imageDialogBinding.greenhouseArrow
            )

            initEL(
                imageDialogBinding.fountainButton,
                imageDialogBinding.fountainEL,
                imageDialogBinding.fountainArrow
            )

            initEL(
                imageDialogBinding.facilitiesButton,
                imageDialogBinding.facilitiesEL,
                imageDialogBinding.facilitiesArrow
            )

            initEL(
                imageDialogBinding.accessControlButton,
                imageDialogBinding.accessControlEL,
                imageDialogBinding.accessControlArrow
            )

            initEL(
                imageDialogBinding.otherButton,
                imageDialogBinding.otherEL,
                imageDialogBinding.otherArrow
            )

            val imagesOnClick = View.OnClickListener { image ->
                selectedImage = image.tag.toString().toInt()
                binding.channelImageView.setImageResource(
                    ImagesModels.images[selectedImage!!]
                )
                // Only the chooser closes; the copy dialog stays open with the new preview.
                dialog.dismiss()
            }

            //Irrigation
            imageDialogBinding.irrigationELLay.flowerBoxImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.irrigationELLay.flowerBush1Image.setOnClickListener(imagesOnClick)
            imageDialogBinding.irrigationELLay.flowerBush2Image.setOnClickListener(imagesOnClick)
            imageDialogBinding.irrigationELLay.flowerTreeImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.irrigationELLay.vegetableBushImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.irrigationELLay.vegetablesImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.irrigationELLay.fruitTree.setOnClickListener(imagesOnClick)
            imageDialogBinding.irrigationELLay.grassImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.irrigationELLay.ornamentalTree.setOnClickListener(imagesOnClick)

            //Tanks / Resources
            imageDialogBinding.tanksRELay.tank1Image.setOnClickListener(imagesOnClick)
            imageDialogBinding.tanksRELay.resourcesImage.setOnClickListener(imagesOnClick)

            //Sensors
            imageDialogBinding.sensorsELLay.weatherImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.sensorsELLay.temperatureImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.sensorsELLay.gauge1Image.setOnClickListener(imagesOnClick)
            imageDialogBinding.sensorsELLay.gauge2Image.setOnClickListener(imagesOnClick)
            imageDialogBinding.sensorsELLay.digitalSensorImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.sensorsELLay.digitalMeterImage.setOnClickListener(imagesOnClick)

            //Security Monitoring
            imageDialogBinding.securityMonitoringELLay.cctv1Image.setOnClickListener(imagesOnClick)
            imageDialogBinding.securityMonitoringELLay.cctv2Image.setOnClickListener(imagesOnClick)

            //Lights
            imageDialogBinding.lightsELLay.light1Image.setOnClickListener(imagesOnClick)
            imageDialogBinding.lightsELLay.light2Image.setOnClickListener(imagesOnClick)
            imageDialogBinding.lightsELLay.light3Image.setOnClickListener(imagesOnClick)

            //Greenhouse
            imageDialogBinding.greenhouseELLay.greenHouseImage.setOnClickListener(imagesOnClick)

            //Fountain
            imageDialogBinding.fountainELLay.pondImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.fountainELLay.fountainImage.setOnClickListener(imagesOnClick)

            //Facilities
            imageDialogBinding.facilitiesELLay.valvesImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.facilitiesELLay.pump1Image.setOnClickListener(imagesOnClick)
            imageDialogBinding.facilitiesELLay.pump2Image.setOnClickListener(imagesOnClick)
            imageDialogBinding.facilitiesELLay.poolImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.facilitiesELLay.waterHeaterImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.facilitiesELLay.heaterImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.facilitiesELLay.fanImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.facilitiesELLay.coolingImage.setOnClickListener(imagesOnClick)

            //Access Control
            imageDialogBinding.accessControlELLay.slidingDoorImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.accessControlELLay.roleUpImage.setOnClickListener(imagesOnClick)
            imageDialogBinding.accessControlELLay.gateImage.setOnClickListener(imagesOnClick)

            //General
            imageDialogBinding.otherELLay.generalSwitchImage.setOnClickListener(imagesOnClick)
        }

        // The lambda has the View-taking shape of a click listener, so it can be passed here
        // directly.
        binding.changePhotoButton.setOnClickListener(selectImageDialog)

        // The position in statusArray is stored as the status value.
        binding.statusDropDown.setOnItemClickListener { _, _, i, _ ->
            selectedStatus = i
        }

        binding.channelNumberDropDown.setOnItemClickListener { _, _, i, _ ->

            val chosenChannel =
                binding.channelNumberDropDown.adapter.getItem(i).toString()

            // The drop-down only lists free numbers, so the clicked position cannot be used as the
            // number. Instead, the row's text is matched back to its zero-based slot. Example:
            // with slots 0 and 1 in use, position 0 shows the channel3 string and gives 2. Text
            // that matches none falls back to 0.
            selectedChannelNumber = when (chosenChannel) {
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

        // Every check runs before anything is decided, so all errors show at once. Since onCreate
        // already dereferenced selectedImage and selectedStatus, only an empty name or an unchosen
        // channel number can block the copy here.
        binding.confirmButton.setOnClickListener {

            var haveError = false

            val channelName =
                binding.channelNameTextField.editText!!.text.toString()

            if (selectedImage == null) {
                Toast.makeText(
                    context,
                    context.getString(R.string.selectImage),
                    Toast.LENGTH_SHORT
                ).show()
                haveError = true
            }

            // A field error shown by an earlier failed attempt is cleared once that field is
            // valid.
            if (channelName.isEmpty()) {
                binding.channelNameTextField.error =
                    context.getString(R.string.channelNameEmpty)
                haveError = true
            } else {
                binding.channelNameTextField.error = null
            }

            if (selectedStatus == null) {
                binding.statusTextField.error =
                    context.getString(R.string.statusEmpty)
                haveError = true
            } else {
                binding.statusTextField.error = null
            }

            if (selectedChannelNumber == null) {
                binding.channelNumberTextField.error =
                    context.getString(R.string.channelNumberEmpty)
                haveError = true
            } else {
                binding.channelNumberTextField.error = null
            }

            if (!haveError) {

                // Database writes run on a separate thread, off the main thread; confirm stays off
                // until the dialog closes, so one copy is made.
                binding.confirmButton.isEnabled = false
                // Every value is read from the dialog's fields before the thread starts.
                Thread {

                    // Arguments are positional. The values taken from the dialog are the device
                    // id, name, chosen number, status and image, and the rest are fixed constants.
                    channelDao.insert(
                        Channel(
                            0,
                            device.id,
                            channelName,
                            selectedChannelNumber!!,
                            0,
                            selectedStatus!!,
                            1,
                            selectedImage!!,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0
                        )
                    )

                    // The new channel's id is read as the id of the last entry getAll returns. It
                    // is then used both for the copied events and for the device's channel field.
                    val channelID = channelDao.getAll().last().id

                    // Events are looked up by the source channel's id, not the new one.
                    val events = eventDao.findByChannelID(channel.id)

                    for(event in events) {
                        // Each event's id is reset to 0, the same value the new Channel is built
                        // with, and then the event is re-pointed at the new channel before insert.
                        // Because this changes the loaded event objects themselves, they now
                        // describe the copies rather than the originals.
                        event.id = 0
                        event.channelId = channelID
                        eventDao.insert(event)
                    }

                    // Slot numbers 0 to 9 map to the device's channel1Id to channel10Id fields.
                    // Any other value leaves the device unchanged.
                    when (selectedChannelNumber!!) {
                        0 -> {
                            device.channel1Id = channelID
                        }
                        1 -> {
                            device.channel2Id = channelID
                        }
                        2 -> {
                            device.channel3Id = channelID
                        }
                        3 -> {
                            device.channel4Id = channelID
                        }
                        4 -> {
                            device.channel5Id = channelID
                        }
                        5 -> {
                            device.channel6Id = channelID
                        }
                        6 -> {
                            device.channel7Id = channelID
                        }
                        7 -> {
                            device.channel8Id = channelID
                        }
                        8 -> {
                            device.channel9Id = channelID
                        }
                        9 -> {
                            device.channel10Id = channelID
                        }
                    }

                    // The device object passed to the dialog is changed in place and then saved as
                    // a whole.
                    deviceDao.update(device)

                    dismiss()

                }.start()
            }
        }
    }

    /**
     * Each call makes its header toggle its expandable group: tapping collapses an open group or
     * expands a closed one. The arrow's rotation is set to 180 when the group is collapsed and 275
     * when it is expanded. Until the first tap, the arrow keeps whatever rotation the layout gives
     * it.
     */
    private fun initEL(
        button: ConstraintLayout,
        expandableLayout: ExpandableLayout,
        arrow: ImageView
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
