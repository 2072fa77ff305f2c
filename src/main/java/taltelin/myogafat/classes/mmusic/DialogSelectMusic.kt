/*
 * Builds and shows, inside its constructor, a bottom sheet where the user picks a background track
 * from a three-column grid, sets music volume and toggles two stored sound settings. A tap on a
 * locked track stops the adapter's playback, shows a toast and opens MoneyActivity. A tap on a
 * downloaded track enables music on the shared MMusic and reports the position to the listener.
 * Any other tap only shows a loading toast. Closing the sheet stops the adapter's playback and
 * sets isDismissed, which the owner can read to see whether the sheet is gone.
 */
package taltelin.myogafat.classes.mmusic

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.MoneyActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.training.SoundSettings
import taltelin.myogafat.databinding.DialogSoundSelectorBinding
import taltelin.myogafat.helpers.Utils

class DialogSelectMusic(
    val context: Activity,
    mSounds: MMusic,
    var isLoadedAlready: Boolean,
    listener: UpdateDialogSelectMusic?
) {
    /**
     * Becomes true only in the dismiss listener and is never reset.
     */
    var isDismissed = false
    val d: DialogSoundSelectorBinding
    val dB: BottomSheetDialog
    var adapter: MusicListAdapter? = null

    /**
     * Receives the position of an unlocked, downloaded track once it has been selected.
     */
    interface UpdateDialogSelectMusic {
        fun update(value: Int)
    }

    init {
        d = DialogSoundSelectorBinding.inflate(LayoutInflater.from(context), null, false)
        dB = BottomSheetDialog(context, R.style.BottomSheet)
        d.dssRv.layoutManager =  GridLayoutManager(context, 3)
        // The last argument is the current track id only while music is playing, otherwise -1.
        adapter = MusicListAdapter(
            context,
            0,
            isLoadedAlready,
            if (mSounds.musicIsPlaying) mSounds.musicBgId else -1
        )
        adapter!!.setClickListener(object : MusicListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                if (!adapter!!.isItemLocked(position)) {
                    if (adapter!!.isItemDownloaded(position)) {
                        mSounds.enableMusic = (true)
                        // Playback restarts only when a different track is picked or nothing is
                        // playing, so tapping the playing track keeps it running but still
                        // notifies the listener.
                        if ((mSounds.musicBgId != position) || !mSounds.isPlayingNow()) {
                            mSounds.stop()
                            mSounds.setMuscicBg(position)
                            mSounds.initMusic()
                        }
                        listener?.update(position)
                        return
                    } else {
                        Utils.toast(context, context.getString(R.string.assetsLoading))
                    }
                } else {
                    // Locked tracks stop the adapter's playback before opening MoneyActivity.
                    adapter!!.stopAll()
                    Utils.toast(context, context.getString(R.string.proToastMusic))
                    MoneyActivity.start(context, MoneyActivity.Companion.MoneySource.MUSCIC)
                }
            }
        })
        d.dssRv.adapter = adapter
        // normalVolume is a fraction, so 0.35 gives progress 35. It is set before the listener is
        // attached, so this first value does not call setVolume.
        d.dmVolume.progress = (mSounds.normalVolume * 100).toInt()
        d.dmVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so programmatic changes also reach MMusic; progress 35
                // becomes 0.35f.
                mSounds.setVolume(progress / 100.0f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        d.dssExit.setOnClickListener { dB.dismiss() }
        val ss = SoundSettings(context)
        // Both switches take their stored values before their change listeners are attached, so
        // filling them in does not write the settings back.
        d.dsseT8S.setChecked(ss.getUse(SoundSettings.MSounds.AUTOMUSIC))
        d.dsseT9S.setChecked(ss.getUse(SoundSettings.MSounds.MUSCI_SWITCH))
        // Tapping a row flips its switch, and the change listener below then persists the new
        // value.
        d.dsseT8L.setOnClickListener { v -> d.dsseT8S.setChecked(!d.dsseT8S.isChecked) }
        d.dsseT9L.setOnClickListener { v -> d.dsseT9S.setChecked(!d.dsseT9S.isChecked) }
        d.dsseT8S.setOnCheckedChangeListener { v, ck -> ss.setUse(SoundSettings.MSounds.AUTOMUSIC, ck) }
        d.dsseT9S.setOnCheckedChangeListener { v, ck -> ss.setUse(SoundSettings.MSounds.MUSCI_SWITCH, ck) }
        // On show, the sheet is forced to expanded and told to skip the collapsed state, so a
        // swipe down dismisses it directly.
        dB.setOnShowListener { dialogInterface: DialogInterface? ->
            val bottomSheet: View = this.dB.findViewById(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        dB.setContentView(d.root)
        dB.show()
        // Stops any playback in the adapter and marks the sheet as dismissed.
        dB.setOnDismissListener(DialogInterface.OnDismissListener { v ->
            adapter?.stopAll();
            isDismissed = true
        })
    }


}
