/*
 * Lists a fixed eight breathing programs in a RecyclerView, filling each row from MPrograms. Each
 * row gets a name, a short description, an icon loaded through Glide and a lock badge. Program ids
 * are one-based, so row position p shows program p+1. Taps go to whichever ItemClickListener was
 * set last, with the zero-based adapter position.
 */
package taltelin.myogafat.classes.breathing

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import taltelin.myogafat.R
import taltelin.myogafat.classes.money.Money

class HomeBreathListAdapter(private val context: Activity): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val bpCount = 8
    private var mClickListener: ItemClickListener? = null
    /**
     * Pro status is read once when the adapter is built, and rows bound later keep using this
     * value.
     */
    private val hasPro = Money.isProEnabled(context)

    override fun getItemCount(): Int = bpCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VH).apply {
            h1tT2.text = MPrograms.getPName(context, position + 1)
            h1tT1.text = MPrograms.getShortDescr(context, position + 1)
            Glide.with(context).load(MPrograms.getIcon(position + 1)).into(h1tImg)
            // Whether the lock icon shows depends on both the program id and the pro flag, through
            // MPrograms.isLocked.
            h1tLocked.visibility = if (MPrograms.isLocked(position + 1, hasPro)) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VH(LayoutInflater.from(context).inflate(R.layout.main_home_breath_item, parent, false))

    inner class VH(view: View): RecyclerView.ViewHolder(view), View.OnClickListener {
        var h1tLocked: ImageView
        var h1tImg: ImageView
        var h1tT2: TextView
        var h1tT1: TextView
        init {
            // Views are looked up once per holder and reused for every bind; a missing id throws
            // here.
            h1tLocked = view.findViewById(R.id.h1tLocked)!!
            h1tImg = view.findViewById(R.id.h1tImg)!!
            h1tT2 = view.findViewById(R.id.h1tT2)!!
            h1tT1 = view.findViewById(R.id.h1tT1)!!
            view.setOnClickListener(this)
        }
        override fun onClick(view: View) {
            // Nothing happens when no listener is set. The position is zero-based, one less than
            // the program id shown, and can be RecyclerView.NO_POSITION if the row is no longer
            // bound.
            mClickListener?.onItemClick(view, bindingAdapterPosition)
        }
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
