/*
 * Shows one achievement in a transparent activity. The id comes from the ACH_ID extra (default 1),
 * and the completion date comes from AchManager.completedDate. An optional ACH_COMMENT extra is
 * appended to the description. A completed achievement gets the yes medal, the achC2 tint and a
 * formatted date; otherwise it gets the no medal and the achNo tint.
 */
package taltelin.myogafat.presentation.achievements

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.databinding.ActivityAchievementViewerBinding
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.MUtils2
import taltelin.myogafat.helpers.Utils

class AchievementViewerActivity : AppCompatActivity() {
    override fun attachBaseContext(base: Context) {
        // Wraps the base context through LocaleHelper so that resources resolve in the locale it
        // returns.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
    companion object{
        const val ACH_ID = "ACH_ID"
        const val ACH_COMMENT = "ACH_COMMENT"
    }

    private lateinit var binding: ActivityAchievementViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies when the window is created.
        setTheme(R.style.Theme_Transparent)
        super.onCreate(savedInstanceState)
        binding = ActivityAchievementViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils2.setStatusBarTransparent(this, binding.root, null)
        val achID = intent.extras?.getInt(ACH_ID, 1)?:1
        val aDate = AchManager.completedDate(this, achID) ?: ""
        // An empty date means the achievement has not been completed.
        val isNotCompleted = aDate == ""
        var addComment = intent.extras?.getString(ACH_COMMENT, "")?:""
        // A comment "x" becomes a new line holding the completed label, a colon and x.
        if (addComment != ""){addComment = "\n${getString(R.string.completed)}: $addComment"}

        binding.achViewTitle.text = AchManager.getName(this, achID)
        binding.achViewDescr.text = "${AchManager.getDescr(this, achID)}$addComment"

        if (!isNotCompleted)binding.achViewDate.text = DTFormatter.getDMY(Utils.getCalendar(aDate))
        binding.achViewListIcon.setImageResource(if (isNotCompleted) R.drawable.ach_medal_no else R.drawable.ach_medal_yes)
        binding.achViewListIconMain.setImageResource(AchManager.getIcon(this, achID))
        binding.achViewListIconMain.setColorFilter(ContextCompat.getColor(this, if (isNotCompleted) R.color.achNo else R.color.achC2), PorterDuff.Mode.SRC_IN)
        binding.achViewClose.setOnClickListener { finish() }
        // Tapping the close button or anywhere on the root dismisses the viewer.
        binding.achViewParent.setOnClickListener { finish() }

    }
}
