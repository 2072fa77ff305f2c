/*
 * Shows 19 other apps in a three-column grid and opens the store page of the one that is tapped.
 * Each cell is built by AppNm from three parallel sources read at the same index: appsIcons and
 * the otherNames and otherIds string arrays. getView stores the cell's id in the loParent tag, and
 * the click listener reads it back to build the store URI. ach must be filled before DataAdapter
 * is built, because the adapter's constructor takes ach!!.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import taltelin.myogafat.classes.LocaleHelper

class OtherApps : AppCompatActivity() {
    /**
     * Adapter items: the indices 0 to 18. getItem turns a grid position into an AppNm index
     * through this list.
     */
    var ach: ArrayList<Int>? = null
    /**
     * The order must match the otherNames and otherIds resource arrays, since AppNm reads all
     * three with the same index.
     */
    private val appsIcons = arrayOf(
        R.drawable.mstretch,
        R.drawable.mpress,
        R.drawable.mlhome,
        R.drawable.mfat,
        R.drawable.myogafat,
        R.drawable.mlplank,
        R.drawable.mback,
        R.drawable.mfitness,
        R.drawable.mrasminka,
        R.drawable.mmorningyoga,
        R.drawable.mpilates,
        R.drawable.melsevenabs,
        R.drawable.myogabegin,
        R.drawable.mchest,
        R.drawable.mcardio,
        R.drawable.mlegs,
        R.drawable.mneck,
        R.drawable.mpressure,
        R.drawable.msugar
    )

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, OtherApps::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        super.finish()
        this.overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_apps)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.pref_other)
        val aoaList = findViewById<GridView>(R.id.aoaList)
        aoaList.numColumns = 3
        aoaList.verticalSpacing = 5
        aoaList.horizontalSpacing = 5
        ach = ArrayList()
        // The inclusive range gives 19 items, one for each appsIcons entry; a larger bound would
        // index past the array in AppNm.
        for (i in 0..18) ach!!.add(i)
        // Built only after ach is filled, because the superclass constructor receives ach!!.
        val da = DataAdapter(this)
        aoaList.adapter = da
        aoaList.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(arg0: AdapterView<*>?, view: View, arg2: Int, aid: Long) {
                val loParent = view.findViewById<View>(R.id.loParent)
                // The tag is the otherIds entry set in getView. With the "taltelin." prefix it
                // forms the package name.
                val appName = loParent.tag as String
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=taltelin.$appName"))
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // Used when no installed app handles the market scheme; the same id is opened
                    // as a web store page.
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=taltelin.$appName")))
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Looks up the name, icon and store id for one index. The string arrays are fetched from
     * resources again each time an AppNm is built.
     */
    private inner class AppNm(id: Int) {
        var name: String = resources.getStringArray(R.array.otherNames)[id]
        var icon: Int = appsIcons[id]
        var url: String = resources.getStringArray(R.array.otherIds)[id]
    }

    inner class DataAdapter(var mContext: Context) : ArrayAdapter<Int?>(
        mContext, 0, (
                ach)!!
    ) {
        //UI
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row whose tag is a ViewHolder is reused. A null convertView makes the
            // cast throw, and the exception is swallowed, so holder stays null and a new row is
            // inflated; this is what happens on the first call for each visible cell.
            var holder: ViewHolder? = null
            var convertView = convertView
            try {
                holder = convertView!!.tag as ViewHolder
            } catch (ex: Exception) {
            }
            if (holder == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_other, parent, false)
                setViewHolder(convertView)
                holder = convertView.tag as ViewHolder
            }
            // Because ach holds 0 to 18 in order, getItem(position) is the position itself, for
            // example 4 gives 4.
            val nm = AppNm(getItem(position)!!)
            holder.loName!!.text = nm.name
            Glide.with(mContext).load(nm.icon).into(holder.loIcon!!)
            // The click listener reads this tag to build the store URI.
            holder.loParent!!.tag = nm.url
            return convertView!!
        }

        /**
         * Caches the three child views in the row's tag so reused rows skip findViewById.
         */
        private fun setViewHolder(v: View) {
            val viewHolder = ViewHolder()
            viewHolder.loName = v.findViewById(R.id.loName)
            viewHolder.loParent = v.findViewById(R.id.loParent)
            viewHolder.loIcon = v.findViewById(R.id.loIcon)
            v.tag = viewHolder
        }

        override fun getItem(position: Int): Int {
            return ach!![position]
        }

        inner class ViewHolder {
            var loParent: LinearLayout? = null
            var loName: TextView? = null
            var loIcon: ImageView? = null
        }
    }
}
