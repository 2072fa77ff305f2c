/*
 * Shows the water history: onCreate opens one readable database, and every onStart builds a
 * WaterListAdapter over it. An empty adapter shows a placeholder whose button opens WaterAdd with
 * the LIST source; otherwise the list is shown. The adapter's result callback calls updateUI
 * again, which rebuilds the whole adapter. The database and helper are closed in onDestroy.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import taltelin.myogafat.R
import taltelin.myogafat.classes.LocaleHelper
import taltelin.myogafat.databinding.ActivityWaterListBinding
import taltelin.myogafat.db.PDBHelper

class WaterList : AppCompatActivity() {
    lateinit var binding: ActivityWaterListBinding
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.awlToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.awstHistory)
        // Opened once and shared by every adapter updateUI creates, until onDestroy.
        helper = PDBHelper(this);sqlDB = helper!!.readableDatabase
        // The custom divider is applied only if the drawable resolves.
        binding.awlRV.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply { ContextCompat.getDrawable(this@WaterList, R.drawable.list_divider)?.let { setDrawable(it) } })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating a menu, so only the home button is handled.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Exceptions thrown while closing are ignored.
            sqlDB?.close()
            helper?.close()
        } catch (e: Exception) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }

    /**
     * The adapter invokes this callback to have the list rebuilt from the database.
     */
    val result: WaterListAdapter.WaterListAdapterdResult = object : WaterListAdapter.WaterListAdapterdResult {
        override fun result() {
            updateUI()
        }
    }

    /**
     * Needs sqlDB from onCreate. Each call makes a new adapter, and its itemCount decides between
     * the placeholder and the list.
     */
    fun updateUI() {
        val wla = WaterListAdapter(this, sqlDB!!, result)
        if (wla.itemCount == 0) {
            binding.awlND.visibility = View.VISIBLE
            binding.awlRV.visibility = View.GONE
            binding.awlIcon.setImageResource(R.drawable.water)
            binding.awlAdd.setOnClickListener { WaterAdd.start(this, WaterAdd.Companion.Source.LIST) }
        } else {
            binding.awlND.visibility = View.GONE
            binding.awlRV.visibility = View.VISIBLE
            binding.awlRV.adapter = wla
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WaterList::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
