/*
 * Fills a RecyclerView with five fixed rows, each inflated from list_pro and showing an icon,
 * title and text chosen by position from three parallel resources.
 */
package taltelin.myogafat.helpers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import taltelin.myogafat.R

class Money2list(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * Turns a position into a one-based number, e.g. 0 gives 1 and 4 gives 5.
     */
    fun getItem(id: Int): Int {
        return id + 1
    }
    /**
     * The count is fixed, so proIcons and both string arrays need at least five entries or binding
     * throws.
     */
    override fun getItemCount(): Int {
        return 5
    }
    private val proIcons = arrayOf(
        R.drawable.ic_pro_all,
        R.drawable.ic_pro_exer,
        R.drawable.b_tab1,
        R.drawable.ic_pro_unlimited,
        R.drawable.ic_pro_ads
    )
    /**
     * The cast holds because onCreateViewHolder only creates ViewHolderM2.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderM2).lpIcon.setImageResource(proIcons[position])
        holder.lpText.text = mContext.resources.getStringArray(R.array.proTexts1)[position]
        holder.lpTitle.text = mContext.resources.getStringArray(R.array.proTitles1)[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        return ViewHolderM2(inflater.inflate(R.layout.list_pro, parent, false))
    }

    inner class ViewHolderM2(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Creation throws if list_pro lacks any of these ids.
         */
        var lpIcon: ImageView = view.findViewById(R.id.lpIcon)!!
        var lpTitle: TextView = view.findViewById(R.id.lpTitle)!!
        var lpText: TextView = view.findViewById(R.id.lpText)!!
    }
}
