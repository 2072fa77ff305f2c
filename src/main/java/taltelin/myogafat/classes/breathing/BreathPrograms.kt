/*
 * Lists the breathing programs in a RecyclerView and opens the tapped program through
 * BreathingStart. The companion start method plays a right-side slide when the screen opens. The
 * finish, back and toolbar-up paths play the matching left-side slide when it closes. The context
 * is wrapped by LocaleHelper before any resources are read.
 */
package taltelin.myogafat.classes.breathing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.databinding.ActivityBreathProgramsBinding
import taltelin.myogafat.helpers.GridSpacingItemDecoration
import taltelin.myogafat.helpers.Utils

class BreathPrograms : AppCompatActivity() {

    lateinit var binding : ActivityBreathProgramsBinding

    override fun attachBaseContext(base: Context) {
        // Every string read later, such as the toolbar title, resolves through the context that
        // LocaleHelper.onAttach returns.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        super.finish()
        // The animation is set after super.finish() so it replaces the default transition for this
        // exit.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the toolbar and RecyclerView are
        // used below.
        binding = ActivityBreathProgramsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.apbToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.fhbTitle)

        val adapter = HomeBreathListAdapter(this)
        // Programs are numbered from 1, list positions from 0
        adapter.setClickListener(object : HomeBreathListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                BreathingStart.start(this@BreathPrograms, position + 1)
            }
        })
        binding.abpRV.addItemDecoration(GridSpacingItemDecoration(2, Utils.dpToPx(12), false))
        binding.abpRV.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true with nothing inflated keeps the options menu enabled but adds no items.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This id comes from the up arrow enabled in onCreate, and routing it to finish() gives it
        // the same exit slide.
        if (item.itemId == android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, BreathPrograms::class.java))
            // This must run right after startActivity to replace the default enter transition.
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
