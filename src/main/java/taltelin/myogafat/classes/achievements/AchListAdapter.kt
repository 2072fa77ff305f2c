/*
 * Displays achievements as a RecyclerView of rows, each holding up to three achievements, with two
 * native ad items mixed in. getItemViewType marks positions 3 and 15 as ads and every other
 * position as a row. For a row, onBindViewHolder uses getPosition to turn the adapter position
 * into a row index, fills the three slots through setAch, and then picks the category header and
 * card background from divider and dividerCat. Earned state is read from achData, category
 * progress from achCatData, and taps are passed to AchievementsListView.view.
 */
package taltelin.myogafat.classes.achievements

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.appodeal.ads.nativead.NativeAdViewNewsFeed
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation

import taltelin.myogafat.R
import taltelin.myogafat.classes.ads.AdsMain
import taltelin.myogafat.presentation.achievements.AchCatManager as AchCat
import taltelin.myogafat.presentation.achievements.AchManager as Ach

class AchListAdapter(
    private val mContext: Context,
    private val achCatData: SparseIntArray,
    private val achData: SparseArray<Ach>,
    private val achievementsListView: AchievementsListView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // achievement ids per row, -1 for an empty slot
    val data =
        arrayOf(
            intArrayOf(1, 2, 3),
            intArrayOf(4, 34, 36),
            intArrayOf(35, -1, -1),
            intArrayOf(5, 6, 7),
            intArrayOf(8, -1, -1),
            intArrayOf(9, 10, 11),
            intArrayOf(12, 13, 14),
            intArrayOf(15, 16, 17),
            intArrayOf(18, 32, 38),
            intArrayOf(19, 20, 21),
            intArrayOf(22, 23, 24),
            intArrayOf(25, 26, -1),
            intArrayOf(27, 28, 29),
            intArrayOf(30, 31, 33)
        )
    /**
     * Gives the denominator of each category header, indexed by the dividerCat value; each total
     * equals the number of ids in that category's rows, for example category 0 covers rows 0–2,
     * which hold 7 ids.
     */
    private val achCatDataTotal = intArrayOf(7, 4, 6, 9, 5, 6)
    /**
     * Blurs and greys the icons of achievements not yet earned.
     */
    private val transformation: MultiTransformation<Bitmap> =
        MultiTransformation(BlurTransformation(14, 1), GrayscaleTransformation())
    private val icons: TypedArray = Ach.getIconsAll(mContext)
    /**
     * Marks the rows that start a category and so show a header; it has one entry per row of data.
     */
    private val divider =
        booleanArrayOf(
            true,
            false,
            false,
            true,
            false,
            true,
            false,
            true,
            false,
            false,
            true,
            false,
            true,
            false
        )
    /**
     * Holds the category index for each header row and -1 for other rows; getName receives the
     * index plus one.
     */
    private val dividerCat =
        intArrayOf(0,-1,-1,1,-1,2,-1,3,-1,-1,4,-1,5,-1)


    /**
     * Receives the id of a tapped achievement.
     */
    interface AchievementsListView {
        fun view(id: Int)
    }

    /**
     * Any view type other than VCH gets the ad layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VCH) AchVH(
            LayoutInflater.from(mContext).inflate(R.layout.list_achievements, parent, false)
        ) else {
            AdsVH(
                LayoutInflater.from(mContext)
                    .inflate(R.layout.native_ad_top_divider, parent, false)
            )
        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        when (viewHolder.itemViewType) {
            VCH -> {
                val vh: AchVH = viewHolder as AchVH
                val curPos: Int = getPosition(i)

                setAch(vh, curPos, 0)
                setAch(vh, curPos, 1)
                setAch(vh, curPos, 2)
                // A header row gets the top card background. Another row gets the bottom
                // background when it is the last row or the next row starts a category, for
                // example row 2 because divider[3] is true, and otherwise the plain one.
                if (divider[curPos]) {
                    vh.loaSeparator.visibility = VISIBLE
                    vh.loaCatName.text = AchCat.getName(mContext, dividerCat[curPos]+1)
                    // Shows progress such as "2/4" for row 3 (category 1); SparseIntArray.get
                    // returns 0 for a category with no entry.
                    vh.loaCatProgress.text = "${achCatData.get(dividerCat[curPos])}/${achCatDataTotal[dividerCat[curPos]]}"
                    vh.loaAchBg.background = ContextCompat.getDrawable(mContext, R.drawable.card_bg_top)
                }
                else{
                    vh.loaSeparator.visibility = GONE
                    // The size check comes first so that row 13 never reads divider[14].
                    if((curPos+1 == divider.size) || divider[curPos+1])
                        vh.loaAchBg.background = ContextCompat.getDrawable(mContext, R.drawable.card_bg_botttom)
                    else
                        vh.loaAchBg.background = ContextCompat.getDrawable(mContext, R.drawable.card_bg_null)
                }
            }
            VADS -> {
                // The ad item shows at MATCH_PARENT width and WRAP_CONTENT height when
                // showNativeAds returns true; otherwise it is collapsed to 0×0 so it leaves no
                // gap.
                if (AdsMain.showNativeAds(mContext, (viewHolder as AdsVH).fhAds2)) {
                    viewHolder.itemView.visibility = VISIBLE
                    viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(-1, -2)
                } else {
                    viewHolder.itemView.visibility = GONE
                    viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
        }


    }

    override fun getItemCount(): Int {
        // 14 achievement rows plus the two ad items, giving positions 0–15.
        return divider.size + 2
    }



    override fun getItemViewType(position: Int): Int {
        // Position 15 is divider.size + 1, the last item.
        return if (position == 3 || position == divider.size+1) VADS else VCH
    }

    private fun setAch(vh: AchVH, row: Int, pos: Int) {
        // Ignores row indexes outside 0–13, the valid range of data.
        if (row < 0 || row > 13) return
        val id: Int = data[row][pos]
        // A -1 slot is hidden but still takes up space, which keeps the other slots in their
        // columns.
        vh.lachL[pos].visibility = if (id == -1) INVISIBLE else VISIBLE
        if (id == -1) return
        vh.lachName[pos].text = Ach.getName(mContext, id)
        // An achievement counts as earned only when it has an entry with a non-null, non-empty
        // mdate.
        val earned: Boolean = achData.get(id) != null && achData.get(id).mdate != null && achData.get(id).mdate != ""
        vh.lachIcon[pos].alpha = if (earned) 1f else 0.4f
        vh.lachMedal[pos].setImageResource(if (earned) R.drawable.ic_med1 else R.drawable.ic_med1_off)
        // Earned icons are set directly; unearned icons go through Glide with the blur and
        // grayscale transformation.
        if (earned) vh.lachIcon[pos].setImageResource(Ach.getIconFast(icons, id)) else Glide.with(
            mContext
        )
            .load(Ach.getIconFast(icons, id))
            .apply(RequestOptions.bitmapTransform(transformation))
            .into(vh.lachIcon[pos])
        // The listener is set again on each bind, so a recycled slot reports the id it now shows.
        vh.lachL[pos].setOnClickListener {
            achievementsListView.view(id)
        }
    }

    /**
     * For example, position 4 maps to row 3; positions 0–2 pass through unchanged.
     */
    fun getPosition(position: Int): Int {// skips the ad item at position 3
        var p = position
        if (p > 3) p--
        return p
    }

    /**
     * Keeps each slot's views in arrays indexed 0–2, matching the pos argument of setAch.
     */
    inner class AchVH(v: View) : RecyclerView.ViewHolder(v) {
        lateinit var lachL: Array<RelativeLayout>
        lateinit var lachName: Array<TextView>
        lateinit var lachIcon: Array<ImageView>
        lateinit var lachMedal: Array<ImageView>
        lateinit var loaSeparator: LinearLayout
        lateinit var loaAchBg: LinearLayout
        lateinit var loaCatName: TextView
        lateinit var loaCatProgress: TextView

        init {
            loaSeparator = v.findViewById(R.id.loaSeparator)!!
            loaAchBg = v.findViewById(R.id.loaAchBg)!!
            loaCatName = v.findViewById(R.id.loaCatName)!!
            loaCatProgress = v.findViewById(R.id.loaCatProgress)!!

            val l1 = v.findViewById<RelativeLayout>(R.id.lachL1)
            val l2 = v.findViewById<RelativeLayout>(R.id.lachL2)
            val l3 = v.findViewById<RelativeLayout>(R.id.lachL3)
            lachL = arrayOf(l1!!, l2!!, l3!!)
            val i1 = v.findViewById<ImageView>(R.id.lachMedal1)
            val i2 = v.findViewById<ImageView>(R.id.lachMedal2)
            val i3 = v.findViewById<ImageView>(R.id.lachMedal3)
            lachMedal = arrayOf(i1!!, i2!!, i3!!)
            val ii1 = v.findViewById<ImageView>(R.id.lachIcon1)
            val ii2 = v.findViewById<ImageView>(R.id.lachIcon2)
            val ii3 = v.findViewById<ImageView>(R.id.lachIcon3)
            lachIcon = arrayOf(ii1!!, ii2!!, ii3!!)
            val t1 = v.findViewById<TextView>(R.id.lachName1)
            val t2 = v.findViewById<TextView>(R.id.lachName2)
            val t3 = v.findViewById<TextView>(R.id.lachName3)
            lachName = arrayOf(t1!!, t2!!, t3!!)
        }
    }



    /**
     * Holds the ad view that AdsMain.showNativeAds fills.
     */
    inner class AdsVH(v: View) : RecyclerView.ViewHolder(v) {
        lateinit var fhAds2: NativeAdViewNewsFeed

        init {
            fhAds2 = v.findViewById<NativeAdViewNewsFeed>(R.id.fhAds2)!!
        }
    }

    /**
     * View types returned by getItemViewType.
     */
    companion object {
        private const val VCH = 1
        private const val VADS = 2
    }

}
