/*
 * Shows a list whose rows are laid out from a single layout resource and filled by a
 * caller-supplied initializer. The adapter uses the data list only for its size, so the caller
 * keeps ownership of that list and must notify the adapter after changing it. Initialize must run
 * before the RecyclerView creates any holders.
 */
package ir.pelvibex.catalogappandroid.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mr.ibit.errmziotapplication.models.RVData

class RecyclerViewAdapter(
    private val context: Context,
    private val data: MutableList<RVData>,
    private val ViewId: Int
) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

    interface RecyclerViewInitializer {
        fun onBindData(view: View, position: Int)
        fun onSetForeground(itemView: View): View?
    }
    /**
     * Assigned only through Initialize. Every new ViewHolder reads it, so using it earlier throws
     * because it is still uninitialized.
     */
    internal lateinit var recyclerViewInitializer: RecyclerViewInitializer
    private val layoutInflater: LayoutInflater

        init {
        layoutInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(ViewId, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The holder's adapterPosition is passed instead of the position argument, and it indexes
        // the caller's list.
        recyclerViewInitializer.onBindData(viewHolder.itemView, viewHolder.adapterPosition)
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    internal fun Initialize(initializer: RecyclerViewInitializer): RecyclerViewAdapter {
        recyclerViewInitializer = initializer
        return this
    }

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            recyclerViewInitializer.onSetForeground(itemView)
        }
    }
}
