/*
 * Makes sure the Play Asset Delivery pack of background tracks is on the device and reports this
 * through OnLoadedListener. The constructor runs initAssetsLoad. If a shared-preferences flag and
 * a probe file both say the pack is present, it is marked loaded without a callback. Otherwise
 * startLoading checks the pack state, registers a state listener and requests a fetch. Whichever
 * reports COMPLETED first sets the flag and calls onLoaded, which isLoadedAlready limits to one
 * call per instance.
 */
package taltelin.myogafat.classes.mmusic

import android.content.Context
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import java.io.File
import java.util.ArrayList

class MAssetManager(val context: Context, private val onLoadedListener: OnLoadedListener) {
    /**
     * Obtained lazily by checkFile and startLoading.
     */
    private var assetPackManager: AssetPackManager? = null
    /**
     * Becomes true once the pack is known to be present, and keeps onLoaded from firing twice.
     */
    var isLoadedAlready = false

    /**
     * The id is used as given, so 8 looks for bg08.aac, while getMusicById adds one. When the pack
     * or the file is missing, the stored flag is cleared so the next check fetches again.
     */
    private fun checkFile(musicBgId: Int): File? {
        //  asserts_music_bg
        //bg01.aac
        if (assetPackManager == null) assetPackManager = AssetPackManagerFactory.getInstance(context)
        val assetsPath = assetPackManager?.getPackLocation(assetPackName1)
        if (assetsPath != null) {
            val musicPath = assetsPath.assetsPath() + File.separator + String.format("bg%02d.aac", musicBgId)
            val file = File(musicPath)
            if (file.isFile && file.exists()) {
                return file
            }
            setAssetsNotLoadedBefore()
        } else {
            setAssetsNotLoadedBefore()
        }
        return null
    }

    /**
     * Only the track-8 file is probed as a sign that the whole pack is present.
     */
    private val isFileAccessible: Boolean
        get() = checkFile(8) != null

    private fun setAssetsLoadedBefore() {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("setAssetsLoadedBefore", true).apply()
    }

    private fun setAssetsNotLoadedBefore() {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("setAssetsLoadedBefore", false).apply()
    }

    /**
     * On FAILED or CANCELED the listener is unregistered without calling onLoaded, so only another
     * initAssetsLoad tries again.
     */
    private val mAssetPackStateUpdateListener = AssetPackStateUpdateListener { state ->
        if (state.status() == AssetPackStatus.FAILED || state.status() == AssetPackStatus.CANCELED) {
            stopListening()
        }
        if (state.status() == AssetPackStatus.COMPLETED) {
            stopListening()
            setAssetsLoadedBefore()
            if (!isLoadedAlready) {
                isLoadedAlready = true
                onLoadedListener.onLoaded()
            }
        }
    }

    private fun stopListening() {
        assetPackManager?.unregisterListener(mAssetPackStateUpdateListener)
    }

    /**
     * mAssetPackStateUpdateListener is declared above, so it is already set when startLoading
     * registers it.
     */
    init {
        initAssetsLoad()
    }

    private fun startLoading() {
        if (assetPackManager == null) assetPackManager = AssetPackManagerFactory.getInstance(context)

        // The one-off state query handles a pack that is already complete. Any exception from
        // reading the result is swallowed.
        assetPackManager?.getPackStates(listOf(assetPackName1))?.addOnCompleteListener { task ->
            try {
                val state = task.result.packStates()[assetPackName1]
                if (state?.status() == AssetPackStatus.COMPLETED) {
                    stopListening()
                    setAssetsLoadedBefore()
                    if (!isLoadedAlready) {
                        isLoadedAlready = true
                        onLoadedListener.onLoaded()
                    }
                }
            } catch (e: Exception) {
            }
        }
        // The listener is registered whatever the query returns, and fetch then asks for the
        // download.
        assetPackManager?.registerListener(mAssetPackStateUpdateListener)
        val eventualAssetPackNames = ArrayList<String>()
        eventualAssetPackNames.add(assetPackName1)
        assetPackManager?.fetch(eventualAssetPackNames)
    }

    fun initAssetsLoad() {
        // Both the stored flag and the probe file must agree before skipping the fetch.
        if (isAssetsLoadedBefore(context) && isFileAccessible) {
            isLoadedAlready = true
        } else startLoading()
    }

    interface OnLoadedListener {
        fun onLoaded()
    }

    companion object {
        const val assetPackName1 = "asserts_music_bg"

        /**
         * Ids here start at zero, so id 0 maps to bg01.aac. Returns the absolute path, or null
         * when the pack or file is missing.
         */
        fun getMusicById(context: Context, musicBgId: Int): String? {
            val assetsPath = AssetPackManagerFactory.getInstance(context).getPackLocation(assetPackName1)
            if (assetsPath != null) {
                val musicPath = assetsPath.assetsPath() + File.separator + String.format("bg%02d.aac", musicBgId + 1)
                val file = File(musicPath)
                if (file.isFile && file.exists()) {
                    return file.absolutePath
                }
            }
            return null
        }

        /**
         * Gives false when the flag has never been written.
         */
        fun isAssetsLoadedBefore(context: Context): Boolean {
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("setAssetsLoadedBefore", false)
        }

    }
}
