/*
 * Catalogue of the twenty music tracks: maps an index to its icon, display name and playable
 * source, and tells whether an index is locked. Indices 0 to 2 play bundled raw resources; the
 * rest come from MAssetManager.
 */
package taltelin.myogafat.classes.mmusic

import android.content.Context

import taltelin.myogafat.R
import taltelin.myogafat.classes.money.Money

class MMusicBase(val context: Context) {
    private val BG_CNT = 20
    /**
     * Read once at construction, so isLocked reflects the pro state at that moment.
     */
    private val hasPro = Money.isProEnabled(context)

    val cnt: Int get() = BG_CNT
    fun getIcon(id: Int): Int {
        // Ids of 19 and above, and negative ids, fall through to the last icon.
        return when (id) {
            0 -> R.drawable.music_bg_06
            1 -> R.drawable.music_bg_21
            2 -> R.drawable.music_bg_09
            3 -> R.drawable.music_bg_22
            4 -> R.drawable.music_bg_07
            5 -> R.drawable.music_bg_01
            6 -> R.drawable.music_bg_02
            7 -> R.drawable.music_bg_03
            8 -> R.drawable.music_bg_04
            9 -> R.drawable.music_bg_05
            10 -> R.drawable.music_bg_08
            11 -> R.drawable.music_bg_11
            12 -> R.drawable.music_bg_12
            13 -> R.drawable.music_bg_14
            14 -> R.drawable.music_bg_15
            15 -> R.drawable.music_bg_16
            16 -> R.drawable.music_bg_17
            17 -> R.drawable.music_bg_18
            18 -> R.drawable.music_bg_19
            else -> R.drawable.music_bg_20
        }
    }
    fun getName(id: Int): String {
        // Indexes the array directly, so an id outside it throws.
        return context.resources.getStringArray(R.array.soundBgNames)[id]
    }
    fun getSound(id: Int): MMusicData {
        return when(id) {
            0 -> MMusicData(R.raw.bg01)
            1 -> MMusicData(R.raw.bg02)
            2 -> MMusicData(R.raw.bg03)
            else -> {
               // When no asset is found for the id, the first bundled track plays instead.
               val ms =  MAssetManager.getMusicById(context, id)
                if (ms == null) {
                    MMusicData(R.raw.bg01)
                } else MMusicData(ms)
            }

        }
    }

    fun isLocked(id: Int): Boolean {
        // Without pro, indices 6 and up are locked, matching the 0 to 5 range MMusic cycles
        // through for non-pro users.
        return !hasPro && id >= 6
    }
    val defaultResId: Int get() = R.raw.bg01


}
