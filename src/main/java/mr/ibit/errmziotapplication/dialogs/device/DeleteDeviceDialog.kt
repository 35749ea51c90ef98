/*
 * Confirmation dialog that deletes one device and then every channel stored under that device's
 * id. Cancel and close only dismiss. The delete button does the database work and the dismiss on a
 * new thread.
 */
package mr.ibit.errmziotapplication.dialogs.device

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import jp.wasabeef.blurry.Blurry

import mr.ibit.errmziotapplication.database.ChannelDao
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.DeviceDao
import mr.ibit.errmziotapplication.databinding.DeleteDialogLayoutBinding

class DeleteDeviceDialog (
    context: Context,
    val view: View,
    val device: Device,
    val deviceDao: DeviceDao,
    val channelDao: ChannelDao): Dialog(context, android.R.style.ThemeOverlay_Material){

    private lateinit var binding: DeleteDialogLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeleteDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The transparent window background lets the blurred snapshot in dialogBackgroundBlur2 act
        // as the dialog's backdrop.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Blurry.with(context)
            .color(Color.argb(30, 0, 0, 0))
            .capture(view)
            .into(binding.dialogBackgroundBlur2)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.deleteButton.setOnClickListener {
            // The device row is removed first. Its channels are then looked up by device.id, which
            // is still readable from the in-memory object.
            Thread {
                deviceDao.delete(device)
                channelDao.findByDeviceID(device.id).forEach {
                    channelDao.delete(it)
                }
                dismiss()
            }.start()
        }
    }
}
