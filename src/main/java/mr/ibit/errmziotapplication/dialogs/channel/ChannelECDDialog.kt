/*
 * Offers a menu dialog for one channel that leads to delete, edit or copy dialogs. onCreate blurs
 * a snapshot of the given view behind the menu. It then builds all three follow-up dialogs from
 * the same channel, device and DAOs it was given, and only the copy dialog also receives the event
 * DAO. Each button dismisses this menu before showing its chosen dialog, so the menu is gone when
 * the next one appears.
 */
package mr.ibit.errmziotapplication.dialogs.channel

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import jp.wasabeef.blurry.Blurry

import mr.ibit.errmziotapplication.database.Channel
import mr.ibit.errmziotapplication.database.ChannelDao
import mr.ibit.errmziotapplication.database.Device
import mr.ibit.errmziotapplication.database.DeviceDao
import mr.ibit.errmziotapplication.database.EventDao
import mr.ibit.errmziotapplication.databinding.CopyEditDialogLayoutBinding

class ChannelECDDialog(context: Context, val view: View, val channel: Channel, val channelDao: ChannelDao, val device: Device, val deviceDao: DeviceDao, val eventDao: EventDao): Dialog(context,android.R.style.ThemeOverlay_Material)
{
    private lateinit var binding: CopyEditDialogLayoutBinding
    /**
     * These are set only in onCreate, so reading them before the dialog has been created throws an
     * uninitialized lateinit error.
     */
    lateinit var deleteDialog: ChannelDeleteDialog
    lateinit var editDialog: ChannelEditDialog
    lateinit var copyDialog: ChannelCopyDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CopyEditDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.dialogBackgroundBlur2.let {
            val blur = Blurry.with(context).color(Color.argb(30, 0, 0, 0))
            blur.capture(view).into(binding.dialogBackgroundBlur2)

        }

        // Tapping the blurred backdrop outside the buttons closes the menu without opening any
        // other dialog.
        binding.dialogBackgroundBlur2.setOnClickListener{
            dismiss()
        }

        deleteDialog = ChannelDeleteDialog(context,view,channel,channelDao,device,deviceDao)
        editDialog = ChannelEditDialog(context,view,channel,channelDao,device,deviceDao)
        copyDialog = ChannelCopyDialog(context,view,channel,channelDao,device,deviceDao,eventDao)

        binding.dialogDeleteButton.setOnClickListener {
            this.dismiss()
            deleteDialog.show()
        }

        binding.dialogCopyButton.setOnClickListener {
            this.dismiss()
            copyDialog.show()
        }

        binding.dialogEditButton.setOnClickListener {
            this.dismiss()
            editDialog.show()
        }

    }

}
