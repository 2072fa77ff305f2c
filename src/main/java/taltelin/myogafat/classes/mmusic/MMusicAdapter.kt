/*
 * Feeds five fixed music rows to a RecyclerView, each with a name and a description, and forwards
 * row taps to one optional listener. Rows are inflated from the list_music layout. Clicks are
 * handled in each ViewHolder, which looks up its current position at the moment of the tap.
 */
package taltelin.myogafat.classes.mmusic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import taltelin.myogafat.R

class MMusicAdapter(val mContext: Context) :
    RecyclerView.Adapter<MMusicAdapter.ViewHolder>() {
    /**
     * Holds five names, and the last two embed the musicType string.
     */
    val texts: List<String> = mutableListOf("Yoga - 01", "Yoga - 02", "Yoga - 03", "Yoga -  "+mContext.getString(
        R.string.musicType)+" - 01", "Yoga -  "+mContext.getString(R.string.musicType)+" - 02")
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * Turns a zero-based row into a one-based number, so row 0 gives 1 and row 4 gives 5.
     */
    fun getItem(id: Int): Int { return id+1 }

    // total number of rows
    override fun getItemCount(): Int {
        return texts.size
    }
    // binds the data to the view and textview in each row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.lmName.text = texts[position]
        // Rows 0 to 2 get the first description and rows 3 and 4 get the second, in the order of
        // the name list.
        if (position<=2){
            holder.lmDescr.text = mContext.getString(R.string.musicTypeD1)
        } else {
            holder.lmDescr.text = mContext.getString(R.string.musicTypeD2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.list_music, parent, false)
        return ViewHolder(view)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var lmPlay: ImageView = itemView.findViewById(R.id.lmPlay)!!
        var lmName: TextView = itemView.findViewById(R.id.lmName)!!
        var lmDescr: TextView = itemView.findViewById(R.id.lmDescr)!!
        override fun onClick(view: View) {
            // If no listener is set, the tap is ignored. adapterPosition can be NO_POSITION (-1)
            // when the row is no longer bound in the adapter.
            mClickListener?.onItemClick(view, adapterPosition)
        }
        // the whole row reacts to clicks
        init {
            itemView.setOnClickListener(this)
        }
    }

    // allows clicks events to be caught
    private var mClickListener: ItemClickListener? = null
    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    // implemented by the caller to respond to row clicks
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
