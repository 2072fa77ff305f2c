package taltelin.myogafat.classes.measure

import android.os.Build
import android.os.ext.SdkExtensions

class PhotoClass2 {
    companion object {
        /**
         * True where the system photo picker (MediaStore.ACTION_PICK_IMAGES) exists: Android 13 and
         * later, or Android 11 and 12 with SDK extension 2.
         */
        @JvmStatic
        fun isPhotoPickerAvailable(): Boolean = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> true
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
            else -> false
        }
    }
}
