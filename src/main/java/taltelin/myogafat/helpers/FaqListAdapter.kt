/*
 * Shows a list of question titles with answer texts loaded from two string array resources, where
 * tapping a row shows or hides its answer. onCreateViewHolder inflates a row, HMain holds its four
 * views, and onBindViewHolder fills them and restores the open state from the `expanded` set. The
 * click listener updates that set and the row's views together, so a row stays open after it
 * scrolls away and back.
 */
package taltelin.myogafat.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import taltelin.myogafat.R

class FaqListAdapter(private val context: Activity, mode: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Paired with texts by index, so texts needs an entry for every title or binding that row
     * throws.
     */
    private var titles: Array<String>
    val texts: Array<String>
    /**
     * Positions whose answers are showing; it starts empty, so every row first appears collapsed.
     */
    private val expanded = mutableSetOf<Int>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hMain = holder as HMain
        hMain.flTitle.text = titles[position]
        hMain.flText.text = texts[position]
            // The expanded state lives in the adapter, so a recycled view is reset to match
            // its entry before the arrow follows flText's visibility.
            hMain.flText.visibility = if (expanded.contains(position)) View.VISIBLE else View.GONE
            if (hMain.flText.visibility== View.GONE) hMain.flMore.setImageResource(R.drawable.ic_arrow_next)
            else hMain.flMore.setImageResource(R.drawable.ic_arrow_up)
        hMain.flParent.setOnClickListener {
            // An empty text marks the entry that opens the store's subscription page
            if (texts[position] == ""){
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"))
                context.startActivity(intent)
            } else{
                // The toggle reads the current visibility and then updates both the set and the
                // views, keeping them in step: tapping collapsed row 3 adds 3 and shows the text,
                // and a second tap removes it.
                if (hMain.flText.visibility == View.GONE) {
                    expanded.add(position)
                    hMain.flText.visibility = View.VISIBLE
                    hMain.flMore.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    expanded.remove(position)
                    hMain.flText.visibility = View.GONE
                    hMain.flMore.setImageResource(R.drawable.ic_arrow_next)
                }
            }

            }
    }

    override fun getItemCount(): Int {
        // The count follows titles alone.
        return titles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.list_faq, parent, false)
        return HMain(itemView)
    }

    inner class HMain(view: View) : RecyclerView.ViewHolder(view) {
        var flTitle: TextView
        var flText: TextView
        var flMore: ImageView
        var flParent: LinearLayout

        init {
            // The `!!` makes a layout without one of these ids fail when the holder is built, not
            // later when a row is bound.
            flParent = view.findViewById(R.id.flParent)!!
            flText = view.findViewById(R.id.flText)!!
            flTitle = view.findViewById(R.id.flTitle)!!
            flMore = view.findViewById(R.id.flMore)!!
        }
    }

    /**
     * titles and texts have no initializer, so this block must assign both before any binding
     * happens.
     */
    init {
        titles = context.resources.getStringArray(R.array.proQuestionTitles)
        texts = context.resources.getStringArray(R.array.proQuestionTexts)
    }
}
