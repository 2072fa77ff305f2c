/*
 * Shows a fixed set of 14 filter cards, each with an icon chosen from its 1-based number and a
 * label from the filters string array. The card whose position equals activeFilter gets the
 * selected background. Clicks pass from each ViewHolder to the registered ItemClickListener along
 * with the adapter position. Changing activeFilter affects only cards that are bound again
 * afterwards.
 */
package taltelin.myogafat.classes.exercises

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import taltelin.myogafat.R

class FilterAdapter(val mContext: Context) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {
    /**
     * 0-based position of the highlighted card, compared directly with position in
     * onBindViewHolder.
     */
    var activeFilter = 0


    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    private var mClickListener: ItemClickListener? = null
    /**
     * Indexed directly by position, so it needs at least 14 entries.
     */
    val texts = mContext.resources.getStringArray(R.array.filters)
    fun getIcon(id: Int): Int {
        // Unknown numbers fall back to i120, the same icon as 2.
        return when(id){
            1 -> R.drawable.ic_filter_all
            2 -> R.drawable.i120
            3 -> R.drawable.i217
            4 -> R.drawable.i125
            5 -> R.drawable.i191
            6 -> R.drawable.i146
            7 -> R.drawable.i188
            8 -> R.drawable.i139
            9 -> R.drawable.i214
            10 -> R.drawable.i104
            11 -> R.drawable.hard1_accent
            12 -> R.drawable.hard2_accent
            13 -> R.drawable.hard3_accent
            14 -> R.drawable.ic_star_personal
            else -> R.drawable.i120
        }
    }
    fun getItem(id: Int): Int{
        // Turns a 0-based position into a 1-based icon number: position 0 gives 1 (ic_filter_all),
        // and position 13 gives 14 (ic_star_personal).
        return id + 1
    }
    override fun getItemCount(): Int {
        return 14
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.lfIcon.setImageResource(getIcon(getItem(position)))
        holder.lfText.text = texts[position]
        holder.lfParent.background = ContextCompat.getDrawable(mContext, if(activeFilter == position)  R.drawable.card_bg_selected else R.drawable.card_bg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = inflater.inflate(R.layout.list_filter, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        /**
         * The non-null assertions make a missing view id in list_filter fail when the holder is
         * created.
         */
        var lfIcon: ImageView = view.findViewById(R.id.lfIcon)!!
        var lfText: TextView = view.findViewById(R.id.lfText)!!
        var lfParent: ConstraintLayout = view.findViewById(R.id.lfParent)!!

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // adapterPosition is RecyclerView.NO_POSITION when the holder is no longer bound, and
            // it is passed on unchanged.
            mClickListener?.onItemClick(view, adapterPosition)
        }
    }
    fun setClickListener(itemClickListener: ItemClickListener?) {
        // Passing null removes the listener, and clicks are then ignored.
        mClickListener = itemClickListener
    }
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
