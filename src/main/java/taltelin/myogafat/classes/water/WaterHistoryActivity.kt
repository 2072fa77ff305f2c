/*
 * Shows the saved water entries as a list, or an empty-state panel with an add button when there
 * are none. onCreate opens a readable database that stays open for the activity's lifetime.
 * onStart builds a fresh WaterListAdapter over that database each time the screen is shown. The
 * adapter calls back through result when a deletion empties the list, so updateUI runs again and
 * switches to the empty panel. onDestroy closes the database and its helper.
 */
package taltelin.myogafat.classes.water

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.databinding.ActivityWaterHistoryBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.MUtils3

class WaterHistoryActivity : AppCompatActivity() {
    companion object {
        /**
         * Starts the screen from the caller, then passes the same caller to MUtils3.overrideOpen.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WaterHistoryActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }

    lateinit var binding: ActivityWaterHistoryBinding
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null

    /**
     * The context returned by LocaleHelper.onAttach becomes the base context, so resources are
     * resolved through it.
     */
    override fun attachBaseContext(base: Context) {
        val context: Context? = LocaleHelper.onAttach(base)
        super.attachBaseContext(context)
    }

    /**
     * The toolbar up button and the system back callback both end here, so MUtils3.overrideClose
     * runs for every exit path.
     */
    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }

    /**
     * Routes system back presses to finish(). Each call registers one more callback, so it is
     * called once, from onCreate.
     */
    private fun goBack() {
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.awlToolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.alLabel)

        helper = PDBHelper(this)
        // updateUI dereferences sqlDB with !!, so it must be set here before onStart runs.
        sqlDB = helper?.readableDatabase
        val did = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dr = ContextCompat.getDrawable(this, R.drawable.list_divider)
        if (dr != null) did.setDrawable(dr)
        binding.awlRV.addItemDecoration(did)
        goBack()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the database before its helper and ignores any exception, so teardown finishes
        // either way.
        try {
            sqlDB?.close()
            helper?.close()
        } catch (_: Exception) {
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Re-queries on every return to the foreground, so entries added in WaterAddActivity show
        // up without a manual refresh.
        updateUI()
    }

    fun updateUI() {
        // The current adapter is kept so its cursor can be closed once it has been replaced.
        val oldAdapter = binding.awlRV.adapter as? WaterListAdapter
        val adapter = WaterListAdapter(this, sqlDB!!, result)
        // With zero rows the new adapter is never attached, so its cursor is closed here and the
        // empty panel takes the list's place.
        if (adapter.itemCount == 0) {
            adapter.cursor.close()
            binding.awlND.visibility = View.VISIBLE
            binding.awlRV.visibility = View.GONE
            binding.awlIcon.setImageResource(R.drawable.water)
            binding.awlAdd.setOnClickListener {
                WaterAddActivity.start(this, WaterAddActivity.Companion.Source.LIST)
            }
        } else {
            binding.awlND.visibility = View.GONE
            binding.awlRV.visibility = View.VISIBLE
            binding.awlRV.adapter = adapter
            // The old cursor is closed only after the new adapter is set, so the RecyclerView
            // never binds rows from a closed cursor.
            oldAdapter?.cursor?.close()
        }
    }

    /**
     * The adapter calls this when a delete leaves no rows, and updateUI then shows the empty
     * panel.
     */
    val result: WaterListAdapter.WaterListAdapterdResult = object : WaterListAdapter.WaterListAdapterdResult {
        override fun result() {
            updateUI()
        }

    }
}
