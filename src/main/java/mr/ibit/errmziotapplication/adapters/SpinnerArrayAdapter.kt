/*
 * Shows a list of strings in a spinner. Any entry that LocalHandler.isFullyPersian accepts is
 * switched to the iransans font. The closed view and the drop-down rows share the same steps:
 * reuse convertView when one is given, otherwise inflate spinner_item_layout, then set the text of
 * its android.R.id.text1 view.
 */
package mr.ibit.errmziotapplication.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import androidx.core.content.res.ResourcesCompat
import mr.ibit.errmziotapplication.R
import mr.ibit.errmziotapplication.handlers.LocalHandler

class SpinnerArrayAdapter(context: Context, private val devices: List<String>):
    ArrayAdapter<String>(context, R.layout.spinner_item_layout, devices){
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.spinner_item_layout, parent, false)
        val device = devices[position]
        // spinner_item_layout must contain a CheckedTextView with id android.R.id.text1. Without
        // it, findViewById returns null and setting the text throws.
        val textView = view.findViewById<CheckedTextView>(android.R.id.text1)
        textView.text = device
        // The typeface is only set for fully Persian entries. Other entries keep whatever typeface
        // the view already has.
        if (LocalHandler.isFullyPersian(device)){
            val typeface : Typeface? = ResourcesCompat.getFont(context, R.font.iransans)
            textView.typeface = typeface
        }
        return view
    }

    /**
     * Builds each drop-down row in the same way as getView, so open and closed rows look the same.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.spinner_item_layout, parent, false)
        val device = devices[position]
        val textView = view.findViewById<CheckedTextView>(android.R.id.text1)
        textView.text = device
        if (LocalHandler.isFullyPersian(device)){
            val typeface : Typeface? = ResourcesCompat.getFont(context, R.font.iransans)
            textView.typeface = typeface
        }
        return view
    }
}
