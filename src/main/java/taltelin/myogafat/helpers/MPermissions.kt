package taltelin.myogafat.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.myogafat.R
import taltelin.myogafat.databinding.DialogRequestPermissionBinding

/**
 * Runtime permissions. The check functions answer true when the permission still has to be asked
 * for; results come back to the activity's onRequestPermissionsResult with the given code.
 */
class MPermissions {
    interface RequestPermissionResultant {
        fun request()
    }

    companion object {
        private const val NOTIF_ASKED = "notifPermissionAsked"

        private fun isDenied(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun checkCameraPermission(context: Context): Boolean = isDenied(context, Manifest.permission.CAMERA)

        @JvmStatic
        fun requestCameraPermission(activity: Activity, requestCode: Int) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestCode)
        }

        /**
         * Storage is asked for only up to Android 9; later versions read picked images through the
         * picker's uri without it.
         */
        @JvmStatic
        fun checkReadWriteDiskPermission(context: Context): Boolean =
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
                (isDenied(context, Manifest.permission.READ_EXTERNAL_STORAGE) || isDenied(context, Manifest.permission.WRITE_EXTERNAL_STORAGE))

        @JvmStatic
        fun requestReadWritePermission(activity: Activity, requestCode: Int) {
            ActivityCompat.requestPermissions(activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
        }

        /**
         * Explains why the permission is needed; OK calls r.request(), cancel only closes.
         */
        @JvmStatic
        fun requestPermissionDialog(context: Context, text: String, r: RequestPermissionResultant) {
            val b = DialogRequestPermissionBinding.inflate(LayoutInflater.from(context), null, false)
            val d = BottomSheetDialog(context, R.style.BottomSheet)
            b.drpText.text = text
            b.drpOk.setOnClickListener {
                d.dismiss()
                r.request()
            }
            b.drpCancel.setOnClickListener { d.dismiss() }
            d.setOnShowListener {
                val behavior = BottomSheetBehavior.from(d.findViewById<View>(R.id.design_bottom_sheet)!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
            d.setContentView(b.root)
            d.show()
        }

        /**
         * Tells the user what cannot be done without the refused permission.
         */
        @JvmStatic
        fun noPermissionsGranted(context: Context, text: String) {
            Utils.toast(context, text)
        }

        /**
         * On Android 13 and later, calls r.request() while notifications are not allowed; with
         * once set, only the first time ever. Returns whether it asked.
         */
        @JvmStatic
        @JvmOverloads
        fun isNeedRequestNotifPermission(activity: Activity, r: RequestPermissionResultant, once: Boolean = false): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return false
            if (!isDenied(activity, Manifest.permission.POST_NOTIFICATIONS)) return false
            val sp = PreferenceManager.getDefaultSharedPreferences(activity)
            if (once && sp.getBoolean(NOTIF_ASKED, false)) return false
            sp.edit().putBoolean(NOTIF_ASKED, true).apply()
            r.request()
            return true
        }
    }
}
