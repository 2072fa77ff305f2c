package taltelin.myogafat.classes.measure

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import taltelin.myogafat.helpers.Utils
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Takes a photo with the camera or copies one from the gallery into mFileTemp, a new file in the
 * app's pictures folder (one per photo, since measurements and exercises keep its path). The
 * camera writes through a FileProvider uri (authority "<package>.provider", see Utils.getFileUri).
 */
class PhotoClass(private val activity: Activity) {
    var mFileTemp: File = newFile()
    var fileUri: Uri? = null

    private fun newFile(): File {
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(activity.filesDir, "photos")
        dir.mkdirs()
        val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"
        return File(dir, name)
    }

    /**
     * Prepares a new mFileTemp and its content uri. False when the file cannot be made or the
     * provider does not cover it.
     */
    fun generateFileUri(): Boolean {
        mFileTemp = newFile()
        fileUri = try {
            mFileTemp.createNewFile()
            Utils.getFileUri(activity, mFileTemp)
        } catch (e: Exception) {
            null
        }
        return fileUri != null
    }

    /**
     * Opens the camera to write into mFileTemp; call generateFileUri first.
     */
    fun getCamera(launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            launcher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            mFileTemp.delete()
            fileUri = null
        }
    }

    /**
     * Opens the gallery picker; the caller copies the picked image into the new mFileTemp.
     */
    fun selectFotoFromGallery(launcher: ActivityResultLauncher<Intent>) {
        mFileTemp = newFile()
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        try {
            launcher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first version's form: the camera's result comes back to the activity's onActivityResult
     * with request code 11; call generateFileUri first.
     */
    fun getCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, 11)
    }

    /**
     * The first version's form: the picked image comes back to onActivityResult with request code
     * 12, and the caller copies it into the new mFileTemp.
     */
    fun selectFotoFromGallery() {
        mFileTemp = newFile()
        activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), 12)
    }

    /**
     * Lets the media scanner index the photo just taken.
     */
    fun galleryAddPic() {
        MediaScannerConnection.scanFile(activity, arrayOf(mFileTemp.path), arrayOf("image/jpeg"), null)
    }

    companion object {
        /**
         * True when path names an existing file.
         */
        @JvmStatic
        fun checkPhoto(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

        @JvmStatic
        fun copyStream(input: InputStream, output: OutputStream) {
            input.copyTo(output)
        }
    }
}
