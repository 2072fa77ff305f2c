/*
 * Shows a grid of breathing programs and opens the start screen for the tapped one. onCreate
 * inflates the binding, sets up the toolbar with an up arrow, wires the adapter and registers the
 * back callback. The up arrow and back press both end in the overridden finish(), which adds the
 * close transition, while the companion start() adds the open transition.
 */
package taltelin.myogafat.presentation.breath

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity

import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.classes.breathing.HomeBreathListAdapter
import taltelin.myogafat.databinding.ActivityBreathProgramsBinding
import taltelin.myogafat.helpers.GridSpacingItemDecoration
import taltelin.myogafat.helpers.MUtils3
import taltelin.myogafat.helpers.Utils

class BreathProgramsActivity : AppCompatActivity() {
    /**
     * Set in onCreate, so reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ActivityBreathProgramsBinding
    // Back press closes the screen through finish() so the close transition is applied
    private fun goBack(){
        onBackPressedDispatcher.addCallback(
            this
        ) {
            finish()
        }
    }
    /**
     * Resources, including the toolbar title, are read from the context returned by
     * LocaleHelper.onAttach.
     */
    override fun attachBaseContext(base: Context) {super.attachBaseContext(LocaleHelper.onAttach(base))}

    override fun finish() {
        super.finish()
        // Called after super.finish() so the transition goes with this closing screen.
        MUtils3.overrideClose(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreathProgramsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.apbToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.fhbTitle)
        val adapter = HomeBreathListAdapter(this)
        adapter.setClickListener(object : HomeBreathListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Adapter positions start at zero, so tapping position 0 starts program 1.
                BreathStartActivity.start(this@BreathProgramsActivity, position+1 )
            }
        })
        // Spacing of 16 dp is converted to pixels; the 2 is the span count passed to the
        // decoration.
        binding.abpRV.addItemDecoration(GridSpacingItemDecoration(2, Utils.dpToPx(16), false))
        binding.abpRV.adapter = adapter

        goBack()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating any menu, so the toolbar has no items besides the up
        // arrow.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    companion object{
        fun start(activity: Activity){
            activity.startActivity(Intent(
                activity,
                BreathProgramsActivity::class.java
            ))
            // Called right after startActivity so the open transition goes with this launch.
            MUtils3.overrideOpen(activity)
        }
    }
}
