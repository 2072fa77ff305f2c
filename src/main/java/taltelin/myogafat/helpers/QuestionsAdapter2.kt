/*
 * Shows a list of questions, one row per entry in the qTitle string array, each with a title, an
 * arrow image and an answer text from the qText array at the same index. The public qVisibility
 * flags decide whether each row's text is shown when bound, and clicks on a whole row are passed
 * with its adapter position to the listener set through setClickListener. Callers can use collapse
 * and expand to animate a view's height between zero and its measured height.
 */
package taltelin.myogafat.helpers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import taltelin.myogafat.R

class QuestionsAdapter2(mContext: Context) : RecyclerView.Adapter<QuestionsAdapter2.ViewHolder>() {
    private val qTitle: Array<String> = mContext.resources.getStringArray(R.array.qTitle)
    /**
     * Read by the same position as qTitle, so it needs at least as many entries or binding throws.
     */
    private val qText: Array<String> = mContext.resources.getStringArray(R.array.qText)
    /**
     * Sized one past the title count, with every entry false, so all rows start with their text
     * hidden.
     */
    val qVisibility: Array<Boolean> = Array(qTitle.size + 1) { false }
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    private var mClickListener: ItemClickListener? = null

//hide
    fun collapse(v: View) {
        // The view's current measured height is the start value, and the animation shrinks it
        // linearly towards zero.
        val initialHeight = v.measuredHeight
        val a: Animation = object : Animation() {
            override fun willChangeBounds(): Boolean {
                return true
            }
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }
        }

        // Collapse speed of 1dp/ms
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toLong()
        // A start height of 300 px at density 2.0 gives a 150 ms animation.
        v.startAnimation(a)
    }
//show
    fun expand(v: View) {
        // Remember parent width
        val parent = v.parent as View

        // Prepare for measuring
        val parentWidth = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets the view report its full wrapped height at the parent's exact
        // width.
        val parentHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        // Measure
        v.measure(parentWidth, parentHeight)
        val height = v.measuredHeight

        // Set initial height
        v.layoutParams.height = 1

        // Make it visible
        v.visibility = View.VISIBLE

        // Animate
        val a: Animation = object : Animation() {
            override fun willChangeBounds(): Boolean {
                return true
            }
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // On the last frame the height goes back to WRAP_CONTENT, so the text can resize
                // later instead of staying at the measured pixel value.
                v.layoutParams.height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (height * interpolatedTime).toInt()
                v.requestLayout()
            }
        }

        // Expansion speed of 0.5dp/ms
        a.duration = (2 * height / v.context.resources.displayMetrics.density).toLong()
        // A measured 300 px at density 2.0 gives 2 * 300 / 2.0 = 300 ms, twice the collapse time
        // for that height.
        v.startAnimation(a)
    }

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.list_questions, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the TextView in each row
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        viewHolder.qText!!.text = qText[position]
        viewHolder.qTitle!!.text = qTitle[position]
        // The arrow image, rotation, height and visibility are all reset here because a recycled
        // row may still carry another row's animated state.
        viewHolder.qArrow!!.setImageResource(if (qVisibility[position]) R.drawable.ic_show_top else R.drawable.ic_arrow1)
        viewHolder.qArrow!!.rotation = 0f
        viewHolder.qText!!.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        viewHolder.qText!!.visibility = if (qVisibility[position]) View.VISIBLE else View.GONE
    }
    // one-based number of the row at the given position
    fun getItem(id: Int): Int {
        // This returns the position plus one rather than any row data, so position 0 gives 1.
        return id + 1
    }
    // total number of rows
    override fun getItemCount(): Int {
        // Only qTitle sets the row count, so the extra qVisibility entry is never bound.
        return qTitle.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var qTitle: TextView?
        var qArrow: ImageView?
        var qText: TextView?
        override fun onClick(view: View) {
            // If no listener has been set, clicks do nothing.
            if (mClickListener != null) mClickListener!!.onItemClick(view, adapterPosition)
        }

        init {
            qTitle = view.findViewById(R.id.lqTitle)
            qArrow = view.findViewById(R.id.lqArrow)
            qText = view.findViewById(R.id.lqText)
            // The click listener is on the whole row, not just the title or the arrow.
            itemView.setOnClickListener(this)
        }
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    // implemented to respond to click events
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
