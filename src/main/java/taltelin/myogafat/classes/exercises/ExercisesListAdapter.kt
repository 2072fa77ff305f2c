/*
 * Lists every exercise in sorted order and lets the user tick exercises into a selection list,
 * reporting that list to checkClicker after each toggle. Paid exercises are locked when pro is
 * off: their rows are dimmed, their icons are blurred and their checkbox does nothing. Names and
 * difficulty values are looked up by exercise id minus one, so ids start at 1. Row clicks outside
 * the checkbox go to the optional ItemClickListener with the adapter position.
 */
package taltelin.myogafat.classes.exercises

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.BlurTransformation

import taltelin.myogafat.R
import taltelin.myogafat.classes.Money
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.helpers.AnimateHelper

class ExercisesListAdapter(
val mContext: Context,
private val checkClicker: CheckChangeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mClickListener: ItemClickListener? = null
    /**
     * Indexed by exercise id minus one; for example, id 5 reads index 4.
     */
    private val hards: IntArray = ExerciseData.getHards(mContext)
    private val names: Array<String> = ExerciseData.getNames(mContext)
    val hasPro = Money.isProEnabled(mContext)
    /**
     * Selected ids in the order they were ticked. Binding restores each checkbox from this list,
     * so selections survive row recycling.
     */
    private val listAct = mutableListOf<Int>()
    /**
     * Maps a row position to an exercise id.
     */
    val exercises: Array<Int> = ExerciseData.getSortedExercises()

    inner class ExercisesVH(view: View) :
        RecyclerView.ViewHolder(view),
        View.OnClickListener {
        // The !! makes holder creation fail at once if the inflated layout lacks one of these
        // views.
        val loaName: TextView = view.findViewById(R.id.loaName)!!
        val loaIcon: ImageView = view.findViewById(R.id.loaIcon)!!
        val loaChb: ImageView = view.findViewById(R.id.loaChb)!!
        val loaHard: ImageView = view.findViewById(R.id.loaHard)!!

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            mClickListener?.onItemClick(view!!, adapterPosition)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same view type, so only ExercisesVH is ever created.
        return 1
    }

    override fun onCreateViewHolder(recyclerView: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ExercisesVH(LayoutInflater.from(mContext)
            .inflate(R.layout.list_of_activitys, recyclerView, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ExercisesVH) {
            val exId = exercises[position]
            loaName.text = names[exId -1]
            loaHard.setImageResource(ComplexInfo.getHardLevelNew(hards[exId-1]))
            // paid exercise without pro: locked, blurred and not selectable
            if (ExerciseData.isPayed(exId) && !hasPro) {
                loaChb.setImageResource(R.drawable.ic_lock)
                loaChb.alpha = 0.5f
                loaIcon.alpha = 0.2f
                loaHard.alpha = 0.5f
                loaName.setTextColor(ContextCompat.getColor(mContext, R.color.hint))
                loaChb.isSelected = false
                // Because rows are recycled, clearing the tag and the listener stops a row that
                // was unlocked before from toggling a locked exercise.
                loaChb.tag = -1
                loaChb.setOnClickListener(null)
                // The icon is blurred with radius 14 and sampling 1 before it is shown.
                Glide.with(mContext)
                    .load(ExerciseData.getIcon(mContext, exId))
                    .apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(
                                14,
                                1
                            )
                        )
                    )
                    .into(loaIcon)
            } else {
                Glide.with(mContext).load(ExerciseData.getIcon(mContext, exId)).into(loaIcon)
                loaChb.setImageResource(if (listAct.contains(exId)) R.drawable.check_yes else R.drawable.ic_plus_grey)
                loaName.setTextColor(ContextCompat.getColor(mContext, R.color.Body2))
                // Alphas and colour are reset because this holder may last have shown a locked
                // row.
                loaIcon.alpha = 1f
                loaChb.alpha = 1f
                loaHard.alpha = 1f
                loaChb.isSelected = listAct.contains(exId)
                // The tag carries the id bound now, so the click lambda always acts on the current
                // exercise, not on the one captured when the listener was first set.
                loaChb.tag = exId
                loaChb.setOnClickListener {
                    // The listener is replaced on every bind, and the selected flag is the single
                    // source of whether the click adds or removes.
                    loaChb.isSelected = !loaChb.isSelected
                    if (loaChb.isSelected) {
                        listAct.add(loaChb.tag as Int)
                        AnimateHelper.startCheckAnimationShow(mContext, loaChb)
                    } else {
                        AnimateHelper.startCheckAnimationHide(mContext, loaChb)
                        val toRemove = loaChb.tag
                        // The tag is typed Any, so this removes the value, not an index. A tag of
                        // 3 removes the id 3 wherever it sits in the list.
                        listAct.remove(toRemove)
                    }
                    // The listener receives the adapter's own list object, which later toggles
                    // keep changing.
                    checkClicker.onCheckChanged(listAct)
                }
            }


        }
    }

    override fun getItemCount(): Int {
        return exercises.size
    }
    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
    interface CheckChangeListener {
        fun onCheckChanged(listAst: List<Int>)
    }
}
