/*
 * Feeds a RecyclerView of history entries that mix two row kinds, chosen per item by its type
 * field: type 2 gives a weight-and-measurements row and any other type a workout row.
 * getItemViewType hands that type to onCreateViewHolder, which inflates the matching layout.
 * onBindViewHolder casts the holder back by the same type and fills it from the item's fields. Row
 * taps go from each holder to the ItemClickListener last passed to setClickListener.
 */
package taltelin.myogafat.helpers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import taltelin.myogafat.HistoryCalendarActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.measure.Converter

class CalendarListAdapter(private val context: Context, val list: List<HistoryCalendarActivity.Lister>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mClickListener: ItemClickListener? = null
    val converter: Converter = Converter(context)
    override fun getItemCount(): Int = list.size

    /**
     * The item's own type is the view type, so RecyclerView recycles a row only into holders built
     * for the same kind.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    /**
     * Any viewType other than 2, not only 1, inflates the workout layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val v: View = LayoutInflater.from(context).inflate(R.layout.list_history_measurements, parent, false)
            WeightVH(v)
        } else {
            val v: View = LayoutInflater.from(context).inflate(R.layout.list_history_workout, parent, false)
            WorkoutVH(v)
        }
    }
    /**
     * Binding switches on holder.itemViewType, which matches the holder created in
     * onCreateViewHolder, so each cast below holds; a type other than 1 or 2 sets nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val vh = holder as WorkoutVH
                vh.lsCalory!!.text = list[position].v.toString()
                vh.lsCmp!!.text = list[position].text
                vh.lsExer!!.text = list[position].v2.toString()
                // Here v1 is formatted by Utils.getTimeWrite, while v and v2 are shown as plain
                // numbers.
                vh.lsTimeD!!.text = Utils.getTimeWrite(list[position].v1)
                vh.lsDate!!.text = list[position].time
            }
            2 -> {
                val vh = holder as WeightVH
                val weight = list[position].v
                // A weight of zero or below gives blank text. Otherwise the converted number and
                // the weight suffix, after a space, go to MUtils2.setSpan with separate number and
                // suffix styles.
                vh.listweight!!.text = if (weight <= 0.0f) ""
                else MUtils2.setSpan(
                    context,
                    converter.getValWe(weight, false),
                    R.style.NumberHome2,
                    " " + converter.sufW,
                    R.style.SubTitle1
                )
                vh.listdate!!.text = list[position].time
                // Each measurement row shows only when its value is positive; for example, v1=0,
                // v2=70, v3=0, v4=0 keeps only the waist row visible.
                vh.lwChestL!!.visibility =
                    if (list[position].v1 > 0) View.VISIBLE else View.GONE
                vh.lwWaistL!!.visibility =
                    if (list[position].v2 > 0) View.VISIBLE else View.GONE
                vh.lwHipsL!!.visibility =
                    if (list[position].v3 > 0) View.VISIBLE else View.GONE
                vh.lwLegsL!!.visibility =
                    if (list[position].v4 > 0) View.VISIBLE else View.GONE
                // The whole block hides only when the four values sum to zero or less, so the
                // example above still shows it with one row.
                vh.lwMeasL!!.visibility =
                    if (list[position].v1 + list[position].v2 + list[position].v3 + list[position].v4 > 0) View.VISIBLE else View.GONE
                // Texts are set even for hidden rows, using getValueEmpty and the length suffix.
                vh.lwChest!!.text = MUtils2.setSpan(
                    context,
                    converter.getValueEmpty(list[position].v1, false),
                    R.style.NumberHome2,
                    " " + converter.sufL,
                    R.style.SubTitle1
                )
                vh.lwWaist!!.text = MUtils2.setSpan(
                    context,
                    converter.getValueEmpty(list[position].v2, false),
                    R.style.NumberHome2,
                    " " + converter.sufL,
                    R.style.SubTitle1
                )
                vh.lwHips!!.text = MUtils2.setSpan(
                    context,
                    converter.getValueEmpty(list[position].v3, false),
                    R.style.NumberHome2,
                    " " + converter.sufL,
                    R.style.SubTitle1
                )
                vh.lwLegs!!.text = MUtils2.setSpan(
                    context,
                    converter.getValueEmpty(list[position].v4, false),
                    R.style.NumberHome2,
                    " " + converter.sufL,
                    R.style.SubTitle1
                )
                // INVISIBLE keeps the photo's space in the layout, unlike the GONE used for the
                // measurement rows.
                vh.lwPhoto!!.visibility = View.INVISIBLE
            }
        }
    }
    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * Passing null stops click delivery. Holders read mClickListener at tap time, so a listener
     * set after binding still receives later taps.
     */
    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    inner class WorkoutVH(view: View) : RecyclerView.ViewHolder(view) {
        var lsDate: TextView? = view.findViewById(R.id.lsDate)
        var lsCalory: TextView? = view.findViewById(R.id.lsCalory)
        var lsCmp: TextView? = view.findViewById(R.id.lsCmp)
        var lsExer: TextView? = view.findViewById(R.id.lsExer)
        var lsTimeD: TextView? = view.findViewById(R.id.lsTimeD)
        /**
         * bindingAdapterPosition is read at click time and can be RecyclerView.NO_POSITION while
         * the row is being removed or an adapter update is pending.
         */
        init { view.setOnClickListener { mClickListener?.onItemClick(it, bindingAdapterPosition) } }
    }

    inner class WeightVH(view: View) :
        RecyclerView.ViewHolder(view) {
        var listdate: TextView? = view.findViewById(R.id.listdate)
        var listweight: TextView? = view.findViewById(R.id.listweight)
        var lwChestL: LinearLayout? = view.findViewById(R.id.lwChestL)
        var lwWaistL: LinearLayout? = view.findViewById(R.id.lwWaistL)
        var lwHipsL: LinearLayout? = view.findViewById(R.id.lwHipsL)
        var lwMeasL: LinearLayout? = view.findViewById(R.id.lwMeasL)
        var lwChest: TextView? = view.findViewById(R.id.lwChest)
        var lwWaist: TextView? = view.findViewById(R.id.lwWaist)
        var lwLegs: TextView? = view.findViewById(R.id.lwLegs)
        var lwLegsL: LinearLayout? = view.findViewById(R.id.lwLegsL)
        var lwHips: TextView? = view.findViewById(R.id.lwHips)
        var listWeightArrow: ImageView? = view.findViewById(R.id.listWeightArrow)
        var lwPhoto: ImageView? = view.findViewById(R.id.lwPhoto)
        init { view.setOnClickListener { mClickListener?.onItemClick(it, bindingAdapterPosition) } }
    }
}
