/*
 * Lays out achievements as RecyclerView rows of up to three ids, grouped into six categories, with
 * native-ad items at adapter positions 3 and 15. getItemViewType picks an ad or a row layout.
 * getPosition turns the adapter position into a row of data, and onBindViewHolder fills each slot
 * through setAch. It also draws a category header or card edge from divider. A tap on a slot goes
 * to the AchievementsListView passed in.
 */
package taltelin.myogafat.presentation.achievements

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.appodeal.ads.nativead.NativeAdViewNewsFeed

import taltelin.myogafat.R
import taltelin.myogafat.classes.ads.AdsMain

class AchListAdapter(private val mContext: Context, private val achCatData: SparseIntArray, private val achData: SparseArray<AchManager>, private val achievementsListView: AchievementsListView): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // each row holds up to three achievement ids, -1 marks an empty slot
    val data = arrayOf(
        intArrayOf(1,2,3),
        intArrayOf(4,34,36),
        intArrayOf(35,-1,-1),
        intArrayOf(5,6,7),
        intArrayOf(8,-1,-1),
        intArrayOf(9,10,11),
        intArrayOf(12,13,14),
        intArrayOf(15,16,17),
        intArrayOf(18,32,38),
        intArrayOf(19,20,21),
        intArrayOf(22,23,24),
        intArrayOf(25,26,-1),
        intArrayOf(27,28,29),
        intArrayOf(30,31,33))
    /**
     * Number of ids in each category's rows of data, indexed by category. For example, category 0
     * spans rows 0 to 2, which hold 1,2,3,4,34,36,35, so 7.
     */
    private val achCatDataTotal = intArrayOf(7,4,6,9,5,6)
    /**
     * Obtained once so that setAch can read icons through getIconFast without opening the resource
     * array on every bind.
     */
    private val icons = AchManager.getIconsAll(mContext)
    // rows that start a new category
    private val divider = booleanArrayOf(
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
        false)
    /**
     * Category index for each row that starts a category, -1 elsewhere; it is only read where
     * divider is true.
     */
    private val dividerCat = intArrayOf(0, -1, -1, 1, -1, 2, -1, 3, -1, -1, 4, -1, 5, -1)

    // maps an adapter position to a data row, skipping the ad item at position 3
    private fun getPosition(position: Int):Int{
        // Position 3 is an ad, so row 3 sits at position 4 and row 13 at position 14; positions 3
        // and 15 never reach this method.
        return if (position <= 3){
            position
        }else{
            position-1
        }
    }

    inner class AchVH(view: View): RecyclerView.ViewHolder(view){
        var loaSeparator: LinearLayout = view.findViewById(R.id.loaSeparator)!!
        var loaAchBg: LinearLayout = view.findViewById(R.id.loaAchBg)!!
        var loaCatName: TextView = view.findViewById(R.id.loaCatName)!!
        var loaCatProgress: TextView = view.findViewById(R.id.loaCatProgress)!!
        var lachL = arrayOf<RelativeLayout>(view.findViewById(R.id.lachL1)!!, view.findViewById(
            R.id.lachL2)!!, view.findViewById(R.id.lachL3)!!)
        var lachMedal = arrayOf<ImageView>(view.findViewById(R.id.lachMedal1)!!, view.findViewById(
            R.id.lachMedal2)!!, view.findViewById(R.id.lachMedal3)!!)
        var lachIcon = arrayOf<ImageView>(view.findViewById(R.id.lachIcon1)!!, view.findViewById(R.id.lachIcon2)!!, view.findViewById(R.id.lachIcon3)!!)
        var lachName = arrayOf<TextView>(view.findViewById(R.id.lachName1)!!, view.findViewById(R.id.lachName2)!!, view.findViewById(R.id.lachName3)!!)
    }
    inner class AdsVH(view: View): RecyclerView.ViewHolder(view){
        var fhAds2: NativeAdViewNewsFeed = view.findViewById(R.id.fhAds2)!!
    }

    override fun getItemCount(): Int {
        // Fourteen data rows plus two ad items, so positions run from 0 to 15.
        return divider.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        // Ads sit at position 3 and at the last position, 15; view type 2 is an ad and 1 is a row.
        return if (position == 3 || position == divider.size+1){
            2
        }else{
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1){
            val v: View = LayoutInflater.from(mContext).inflate(R.layout.list_achievements, parent, false)
            AchVH(v)
        }else{
            val v: View = LayoutInflater.from(mContext).inflate(R.layout.list_achievements_ads, parent, false)
            AdsVH(v)
        }
    }

    override fun onBindViewHolder(view: RecyclerView.ViewHolder, position0: Int) {
        when (view.itemViewType) {
            1 -> {
                val vh = view as AchVH
                val position = getPosition(position0)

                setAch(vh, position, 0)
                setAch(vh, position, 1)
                setAch(vh, position, 2)

                // A category's first row shows its name and progress, e.g. "3/7", over the top
                // card background; AchCatManager ids are 1-based, hence the +1. Other rows hide
                // the header. They take the bottom background if they end the list or the next row
                // starts a category (row 2, before row 3), and the plain one otherwise.
                if (divider[position]) {
                    vh.loaSeparator.visibility = View.VISIBLE
                    vh.loaCatName.text = AchCatManager.getName(mContext, (dividerCat[position] + 1))
                    // SparseIntArray.get gives 0 for a category missing from achCatData.
                    vh.loaCatProgress.text = "${achCatData.get(dividerCat[position])}/${achCatDataTotal[dividerCat[position]]}"
                    vh.loaAchBg.background = ContextCompat.getDrawable(mContext, R.drawable.card_bg_top)
                } else {
                    vh.loaSeparator.visibility = View.GONE
                    vh.loaAchBg.background =
                        ContextCompat.getDrawable(mContext, if (position + 1 == divider.size || divider[position + 1]) R.drawable.card_bg_botttom else R.drawable.card_bg_null)
                }
            }
            2 -> {
                val vh = view as AdsVH
                // When showNativeAds returns false, the item is hidden and sized 0 by 0 so it
                // takes no space in the list.
                if (AdsMain.showNativeAds(mContext, vh.fhAds2)) {
                    view.itemView.visibility = View.VISIBLE
                    view.itemView.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    view.itemView.visibility = View.GONE
                    view.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
        }
    }

    /**
     * Fills slot pos (0 to 2) of a row; rows outside 0..13 are skipped.
     */
    private fun setAch(vh: AchVH, row: Int, pos: Int){
        if (row in 0..13){
            val achId = data[row][pos]
            // INVISIBLE keeps the slot's space in the layout, unlike GONE.
            vh.lachL[pos].visibility = if (achId == -1) View.INVISIBLE else  View.VISIBLE
            if (achId != -1){
                vh.lachName[pos].text = AchManager.getName(mContext, achId)
                // An achievement counts as completed only when achData holds it with a non-empty
                // mdate; ids missing from achData count as not completed.
                val completed = achData[achId]?.mdate != null && achData[achId]?.mdate != ""
                vh.lachMedal[pos].setImageResource(if (completed) R.drawable.ach_medal_yes else R.drawable.ach_medal_no)
                vh.lachIcon[pos].setImageResource(AchManager.getIconFast(icons, achId))
                vh.lachIcon[pos].setColorFilter(
                    ContextCompat.getColor(
                        mContext,
                        if (completed) R.color.achC2 else R.color.achNo
                    ),
                    PorterDuff.Mode.SRC_IN
                )
                // The listener passes the id together with the icon and medal views.
                vh.lachL[pos].setOnClickListener {
                    achievementsListView.view(
                        achId,
                        vh.lachIcon[pos],
                        vh.lachMedal[pos]
                    )
                }
            }
        }
    }

    /**
     * Receives the id of a tapped slot with its icon and medal views.
     */
    interface AchievementsListView{
        fun view(id: Int, view: View, viewParent: View)
    }


}
