/*
 * Shows a bottom sheet as soon as it is constructed, letting the user toggle spoken prompts and
 * background music for breathing. Both switches write to the BSoundSettings object, and the music
 * switch also starts or stops MMusic and shows or hides the volume slider and track grid. Picking
 * a track checks its lock and download state through MusicListAdapter before switching playback.
 */
package taltelin.myogafat.classes.breathing

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.MoneyActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.mmusic.MMusic
import taltelin.myogafat.classes.mmusic.MusicListAdapter
import taltelin.myogafat.databinding.DialogBreathSoundsBinding
import taltelin.myogafat.helpers.Utils

class DialogBSounds(
        val context: Activity,
        ss: BSoundSettings,
        val mSounds: MMusic,
        private var isLoadedAlready: Boolean,
        listener: DialogBSoundSettingsResult
) {
    /**
     * Inflated as a property initializer, which runs before the init block, so init and showMusic
     * can use the binding.
     */
    val d = DialogBreathSoundsBinding.inflate(LayoutInflater.from(context), null, false)
    var adapter: MusicListAdapter? = null

    init {
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        // showMusic builds a new adapter each time it runs, so toggling music on again rebuilds
        // the grid.
        if(ss.isMusicOn()) showMusic() else hideMusic()

        d.dbsT2S.isChecked = ss.getUse(BSoundSettings.MSounds.TTS)
        d.dbsT7S.isChecked = ss.getUse(BSoundSettings.MSounds.MUSIC)
        // Row taps flip the switch, which fires its change listener below.
        d.dbsVoiceL.setOnClickListener { d.dbsT2S.isChecked = !d.dbsT2S.isChecked }
        d.dbsT7L.setOnClickListener { d.dbsT7S.isChecked = !d.dbsT7S.isChecked }
        // Only the spoken-prompt switch calls listener.result; the music switch acts on MMusic
        // directly.
        d.dbsT2S.setOnCheckedChangeListener { _, isChecked ->
            ss.setUse(BSoundSettings.MSounds.TTS, isChecked)
            listener.result()
        }
        d.dbsT7S.setOnCheckedChangeListener { _, isChecked ->
            ss.setUse(BSoundSettings.MSounds.MUSIC, isChecked)
            if(isChecked) {
                mSounds.enableMusic = true
                mSounds.initMusic()
                showMusic()
            }else {
                mSounds.stop()
                hideMusic()
            }
        }


        d.dbsRv.layoutManager = GridLayoutManager(context, 3)
        // Volume 0..1 maps to progress 0..100; set before the listener is attached, so setup does
        // not call setVolume.
        d.dmVolume.progress = (mSounds.normalVolume * 100).toInt()
        d.dmVolume.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 50 sets volume 0.5.
                mSounds.setVolume(progress / 100f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
        //Buttons
        d.dbsSave.setOnClickListener {
            dialog.dismiss()
        }
        // Opens fully expanded and skips the collapsed state, so dragging down dismisses instead
        // of half-closing.
        dialog.setOnShowListener { di ->
            val view = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(view)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        dialog.setContentView(d.root)
        dialog.show()
    }


    //Volume
    private fun hideMusic(){
        d.dbsVolumeT.visibility = View.GONE
        d.dbsRv.visibility = View.GONE
        d.dmVolume.visibility = View.GONE
    }

    private fun showMusic(){
        d.dbsVolumeT.visibility = View.VISIBLE
        d.dbsRv.visibility = View.VISIBLE
        d.dmVolume.visibility = View.VISIBLE
        // Highlights the current track only while music plays; otherwise -1 marks none.
        adapter = MusicListAdapter(context, 0, isLoadedAlready, if (mSounds.musicIsPlaying) mSounds.musicBgId else -1)
        adapter!!.setClickListener(object : MusicListAdapter.ItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // A locked track stops previews, shows a toast and opens the purchase screen
                // instead of playing.
                if(adapter!!.isItemLocked(position)){
                    adapter!!.stopAll()
                    Utils.toast(context, context.getString(R.string.proToastMusic))
                    MoneyActivity.start(context, MoneyActivity.Companion.MoneySource.MUSCIC)
                    return
                }
                if(!adapter!!.isItemDownloaded(position)){
                    Utils.toast(context, context.getString(R.string.assetsLoading))
                    return
                }
                mSounds.enableMusic = true
                val playedItem = mSounds.musicBgId
                // Tapping the track already playing does nothing; another track, or a stopped one,
                // restarts playback.
                if (playedItem != position || !mSounds.isPlayingNow()) {
                    mSounds.stop()
                    mSounds.setMuscicBg(position)
                    mSounds.initMusic()
                }
            }
        })
        d.dbsRv.adapter = adapter

    }
    interface DialogBSoundSettingsResult {
        fun musicChange()
        fun result()
    }
}
