/*
 * Shows the twenty tracks from MMusicBase in a RecyclerView; each row has a round icon, a name and
 * a badge for locked or not yet downloaded tracks. The selected row gets an indicator and a
 * looping animated vector. That drawable is one shared instance, so only one row animates at a
 * time. Every click is reported to the registered ItemClickListener, but the selection moves only
 * for rows that are unlocked and downloaded. After such a move, stopAll halts the animation and
 * both the old and the new row are rebound.
 */
package taltelin.myogafat.classes.mmusic

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.bumptech.glide.Glide

import taltelin.myogafat.R

/**
 * isAddingItemsLoaded decides whether tracks past the first three count as downloaded;
 * currentItemPlaying seeds the selection.
 */
class MusicListAdapter(private val context: Activity, type: Int, var isAddingItemsLoaded: Boolean, var currentItemPlaying: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private val mMusicBase = MMusicBase(context)
    private var mClickListener: ItemClickListener? = null
    var selectedItem = currentItemPlaying
    /**
     * Shared by every row; each bind of the selected row reuses this same drawable.
     */
    val animatedVector = AnimatedVectorDrawableCompat.create(context, R.drawable.animm)
    val mainHandler = Handler(Looper.getMainLooper())

    override fun getItemCount(): Int {
        return mMusicBase.cnt
    }

    // the first three tracks are bundled with the app
    fun isItemDownloaded(position: Int): Boolean {
        return (position <= 2) || isAddingItemsLoaded
    }

    fun isItemLocked(position: Int): Boolean {
        return mMusicBase.isLocked(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as VH
        Glide.with(context)
                .load(mMusicBase.getIcon(position))
                .circleCrop()
                .into(holder.lmIcon)
        holder.lmName.text = mMusicBase.getName(position)
        holder.lmLock.visibility = if (isItemLocked(position)) View.VISIBLE else View.GONE
        // Locked takes precedence over download state, so a locked track shows the lock even when
        // downloaded.
        if (isItemLocked(position)) {
            holder.lmLock.visibility = View.VISIBLE
            holder.lmIconC2.visibility = View.VISIBLE
            holder.lmLock.setImageResource(R.drawable.ic_lock)
        } else if (isItemDownloaded(position)) {
            // Downloaded, unlocked rows show no badge or overlay.
            holder.lmLock.visibility = View.GONE
            holder.lmIconC2.visibility = View.GONE
        } else {
            // Otherwise the row shows the download icon over the overlay.
            holder.lmLock.visibility = View.VISIBLE
            holder.lmLock.setImageResource(R.drawable.ic_download)
            holder.lmIconC2.visibility = View.VISIBLE
        }
        if (position == selectedItem){
            holder.lmIconCircle.visibility = View.VISIBLE
            holder.lmAnim.visibility = View.VISIBLE
            holder.lmAnim.setImageDrawable(animatedVector)
            // Restarting on end makes the animation loop. Callbacks are cleared before one is
            // added, so each bind of the selected row keeps a single loop; stopAll clears it.
            animatedVector!!.clearAnimationCallbacks()
            animatedVector.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    // Posting defers the restart until the end callback has returned.
                    mainHandler.post { animatedVector.start() }
                }
            })
            animatedVector.start()
        } else {
            // Other rows drop the animation image, so a recycled view does not keep showing the
            // shared drawable.
            holder.lmAnim.visibility = View.INVISIBLE
            holder.lmIconCircle.visibility = View.INVISIBLE
            holder.lmAnim.setImageResource(R.drawable.empty)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.list_music, parent, false)
        return VH(view)
    }

    inner class VH(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var lmLock: ImageView = view.findViewById(R.id.lmLock)!!
        var lmIcon: ImageView = view.findViewById(R.id.lmIcon)!!
        var lmAnim: ImageView = view.findViewById(R.id.lmAnim)!!
        var lmIconCircle: ImageView = view.findViewById(R.id.lmIconCircle)!!
        var lmIconC2: ImageView = view.findViewById(R.id.lmIconC2)!!
        var lmName: TextView = view.findViewById(R.id.lmName)!!
        override fun onClick(view: View) {
            // The listener hears every click, including clicks on locked or undownloaded rows.
            if (mClickListener != null) mClickListener!!.onItemClick(view, bindingAdapterPosition)
            if (!isItemLocked(bindingAdapterPosition) && isItemDownloaded(bindingAdapterPosition)) {
                // The old index is kept so both the previous and the new rows are rebound; stopAll
                // runs first, so rebinding the new row starts a fresh loop.
                val t = selectedItem
                selectedItem = bindingAdapterPosition
                stopAll()
                notifyItemChanged(t)
                notifyItemChanged(selectedItem)

            }
        }

        init {
            view.setOnClickListener(this)
        }
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
    /**
     * Callbacks are cleared before stopping so the end callback no longer restarts the animation.
     */
    fun stopAll() {
        if (animatedVector != null) {
            animatedVector.clearAnimationCallbacks();
        }
        if (animatedVector != null) {
            animatedVector.stop()
        }
    }
}
