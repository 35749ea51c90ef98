/*
 * Confirmation dialog that deletes one event. It reuses the shared delete layout, blurs the
 * supplied view as a backdrop, and deletes the event on a new thread when delete is pressed;
 * cancel and close only dismiss.
 */
package mr.ibit.errmziotapplication.dialogs.event

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import jp.wasabeef.blurry.Blurry

import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.database.Event
import mr.ibit.errmziotapplication.database.EventDao
import mr.ibit.errmziotapplication.databinding.DeleteDialogLayoutBinding

class EventDeleteDialog(
    context: Context,
    val view: View,
    val event: Event,
    val eventDao: EventDao
) : Dialog(context, android.R.style.ThemeOverlay_Material){

    private lateinit var binding: DeleteDialogLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DeleteDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Blurry.with(context)
            .color(Color.argb(30, 0, 0, 0))
            .capture(view)
            .into(binding.dialogBackgroundBlur2)
        // The layout is shared with the device and logout dialogs, so the message is replaced here
        // with the event text.
        binding.deleteDialogTextView.text = context.getString(R.string.deleteDialogTextEvent)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.deleteButton.setOnClickListener {
            // The delete runs on its own thread so the database call stays off the main thread;
            // the dismiss follows it on that same thread.
            Thread {
                eventDao.delete(event)
                dismiss()
            }.start()
        }
    }
}
