/*
 * Shows a full-screen confirmation dialog over a blurred snapshot of a given view. On confirmation
 * it removes a channel from the database and clears that channel's slot on the owning device. The
 * delete click starts a background thread that deletes the channel row, writes 11 into the
 * device's channel id field that matches the channel's number, saves the device and closes the
 * dialog. Cancel and close only dismiss the dialog and leave the database untouched.
 */
package mr.ibit.errmziotapplication.dialogs.channel

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import jp.wasabeef.blurry.Blurry

import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.Channel
import mr.ibit.errmziotapplication.database.ChannelDao
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.DeviceDao
import mr.ibit.errmziotapplication.databinding.DeleteDialogLayoutBinding

class ChannelDeleteDialog(context: Context, val view: View, val channel: Channel, val channelDao: ChannelDao, val device: Device, val deviceDao: DeviceDao): Dialog(context,android.R.style.ThemeOverlay_Material)
{
    private lateinit var binding: DeleteDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DeleteDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The transparent window background lets the blurred capture in the layout show through as
        // the dialog's backdrop.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val blurry = Blurry.with(context).color(Color.argb(30, 0, 0, 0))
        blurry.capture(view).into(binding.dialogBackgroundBlur2)

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.deleteDialogTextView.text = context.getString(R.string.deleteDialogTextChannel)

        binding.deleteButton.setOnClickListener {
            Thread {
                channelDao.delete(channel)

                // The channel number picks the slot: 0 sets channel1Id and 9 sets channel10Id. Any
                // other number changes no field, but the device is still passed to update below.
                when (channel.number) {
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
                dismiss()
            }.start()
        }
    }
}
