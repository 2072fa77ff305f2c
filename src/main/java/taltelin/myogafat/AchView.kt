/*
 * Shows one achievement on a transparent-themed detail screen. onCreate reads the achievement id
 * and an optional comment from the intent, then asks AchManager for the name, description, icon
 * and completion date. It draws either a completed or a locked look, and the only test for which
 * one is whether a non-empty date comes back.
 */
package taltelin.myogafat

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation

import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.presentation.achievements.AchManager as Ach
import taltelin.myogafat.databinding.ActivityAchViewBinding
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils

class AchView : AppCompatActivity() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
    private lateinit var binding: ActivityAchViewBinding
    companion object {
        /**
         * Intent extra keys: the id is read as an Int and the comment as a String.
         */
        const val ACH_ID = "ACH_ID"
        const val ACH_COMMENT = "ACH_COMMENT"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the window is built with it.
        setTheme(R.style.Theme_Transparent)
        super.onCreate(savedInstanceState)
        // Orientation is not locked on API 26
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = ActivityAchViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Falls back to id 1 when there are no extras or when the key is absent.
        val id = if (intent.extras == null) 1 else intent.extras!!.getInt(ACH_ID, 1)
        val achDate = Ach.completedDate(this, id) ?: ""
        val isCompleted = !achDate.equals("")
        var achcomment = if (intent.extras == null) "" else intent.extras!!.getString(ACH_COMMENT, "")
        // getString with a default can still return null when the key is stored with a null value,
        // so the value is normalized to empty here.
        if (achcomment == null) achcomment = ""
        // A non-empty comment such as "x" becomes a new line, the completed label, a colon and
        // "x", and it is appended below the description.
        if (!achcomment.equals("")) achcomment = "\n" + getString(R.string.completed) + ": " + achcomment
        binding.achViewTitle.text = Ach.getName(this, id)
        binding.achViewDescr.text = Ach.getDescr(this, id) + achcomment
        if (isCompleted) {
            Glide.with(this).load(Ach.getIcon(this, id)).into(binding.achViewListIconMain)
            Glide.with(this).load(R.drawable.ic_med1).into(binding.achViewListIcon)
            binding.achViewDate.text = DTFormatter.getDMY(Utils.getCalendar(achDate))
        } else {
            // A locked achievement shows its own icon blurred (radius 5, sampling 1) and in
            // grayscale, next to the off medal, and the date text is not set.
            Glide.with(this).load(Ach.getIcon(this, id)).apply(RequestOptions.bitmapTransform(
                MultiTransformation(
                    BlurTransformation(5, 1),
                    GrayscaleTransformation()
                )
            )).into(binding.achViewListIconMain)
            Glide.with(this).load(R.drawable.ic_med1_off).into(binding.achViewListIcon)
        }

        // The close button and the background both call onBackPressed, so every dismissal takes
        // the same back path.
        binding.achViewClose.setOnClickListener{onBackPressed()}
        binding.achViewParent.setOnClickListener{onBackPressed()}
    }
}
