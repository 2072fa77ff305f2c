/*
 * Shows stored measures that have a photo as a list, newest first, with each row giving a
 * thumbnail, the weight and a day-month date; tapping a row opens AddMeasureActivity for that
 * measure. onStart calls fillList, which queries tmeasures, fills two index-aligned lists (row
 * data and ids) and then calls fillNullData to switch between the list and the empty-state layout.
 * DataAdapter reads both lists straight from the fragment, so they must stay the same length.
 */
package taltelin.myogafat

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.measure.PhotoClass
import taltelin.myogafat.databinding.FragmentPhotoGalleryListBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils

class PhotoGalleryListFragment : Fragment() {
    companion object {
        fun init(): PhotoGalleryListFragment {
            return PhotoGalleryListFragment()
        }
    }

    private var _binding: FragmentPhotoGalleryListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Index i here and in pgListDataI always refer to the same measure row.
     */
    var pgListData: ArrayList<PGListData>? = null
    var pgListDataI: ArrayList<Int>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentPhotoGalleryListBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Reloading on every start means changes made in AddMeasureActivity show up when the user
        // returns.
        fillList()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The measure id is written to the lpgParent tag in getView, so the click needs no lookup
        // into the lists.
        binding.fpglList.setOnItemClickListener { _, view1, _, _ ->
            // the measure id is stored in the tag of the item's parent layout
            AddMeasureActivity.Start(requireActivity() as Activity, view1.findViewById<View>(R.id.lpgParent)!!.tag as Int)
        }
        binding.fpglPhotosNoButton.setOnClickListener {
            AddMeasureActivity.Start(requireActivity() as Activity, -1)
        }
    }





    inner class PGListData (val id:Int, val photo: String, val weight: Float, val date: String){ }
    private fun fillList(){
        pgListData = ArrayList<PGListData>()
        pgListDataI = ArrayList<Int>()
        val pDBHelper = PDBHelper(context)
        val db = pDBHelper.readableDatabase
        // Rows with a null or empty photo are filtered in SQL, and mdate desc puts the newest
        // measure first.
        val cursor = db.rawQuery("select * from tmeasures where photo is not null and photo != '' order by mdate desc" , null)
        var photo:String
        if(cursor.count > 0){
            cursor.moveToFirst()
            while(!cursor.isAfterLast) {
                photo = cursor.getString(cursor.getColumnIndex("photo"))
                // Rows whose photo fails PhotoClass.checkPhoto are skipped, so the lists can hold
                // fewer entries than cursor.count.
                if(PhotoClass.checkPhoto(photo)) {
                    pgListData!!.add(PGListData(cursor.getInt(cursor.getColumnIndex("_id")), photo,
                        Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight"))), cursor.getString(
                            cursor.getColumnIndex(
                                "mdate"
                            )
                        )
                    ))
                    // The same _id is appended in the same branch as the data entry, which keeps
                    // both lists aligned by index.
                    pgListDataI!!.add(cursor.getInt(cursor.getColumnIndex("_id")))
                }
                cursor.moveToNext()
            }
        }
        // The cursor is closed before the database and the helper that opened them.
        cursor.close()
        db.close()
        pDBHelper.close()
        fillNullData()
        // With no rows, any earlier adapter stays attached, but fillNullData has already hidden
        // the list.
        if(pgListData!!.size > 0){
            binding.fpglList.adapter = DataAdapter(requireContext())
        }
    }

    /**
     * The ArrayAdapter is backed by the id list, but getCount and getView read pgListData, so the
     * two lists must match in length.
     */
    inner class DataAdapter(c:Context): ArrayAdapter<Int>(c, 0, pgListDataI!! as MutableList<Int>) {
        var mContext: Context = c
        inner class ViewHolder {
            var lpgWeight: TextView? = null
            var lpgDate: TextView? = null
            var lpgParent: LinearLayout? = null
            var lpgIcon: ImageView? = null
        }

        private fun setViewHolder(v: View) {
            val holder = ViewHolder()
            holder.lpgWeight = v.findViewById(R.id.lpgWeight)
            holder.lpgDate = v.findViewById(R.id.lpgDate)
            holder.lpgParent = v.findViewById(R.id.lpgParent)
            holder.lpgIcon = v.findViewById(R.id.lpgIcon)
            v.tag = holder
        }

        var converter: Converter = Converter(mContext)
        override fun getCount(): Int {
            return pgListData!!.size
        }

        override fun getItem(i: Int): Int {
            return pgListDataI!![i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * A recycled view is reused only when its tag is a ViewHolder; otherwise a new row is
         * inflated and given a fresh holder.
         */
        override fun getView(i: Int, v1: View?, viewGroup: ViewGroup): View {
            var v = v1
            var holder: ViewHolder? = null

            // A null convertView or a tag of another type throws here, which is swallowed and
            // leaves holder null.
            try{
                holder = v!!.tag as ViewHolder?
            }catch (e: Exception){ }
            if (holder == null){
                v = LayoutInflater.from(mContext).inflate(R.layout.list_photo_gallery, viewGroup, false)
                setViewHolder(v)
                holder = v.tag as ViewHolder?
            }

            val thisPG = pgListData!![i]
            Glide.with(mContext)
                .load(thisPG.photo)
                .into(holder!!.lpgIcon!!)
            holder.lpgWeight!!.text = converter.getValWe(thisPG.weight, true)
            holder.lpgDate!!.text = DTFormatter.getDM(Utils.getCalendar(thisPG.date))
            // Tags the row with its measure id for the item click listener in onViewCreated.
            holder.lpgParent!!.tag = thisPG.id
            return v!!
        }
    }

    /**
     * Exactly one of the empty-state layout and the list is visible, and the placeholder image is
     * loaded only when there are no rows.
     */
    private fun fillNullData(){
        binding.fpglPhotosNoL.visibility = if(pgListData!!.size == 0) View.VISIBLE else View.GONE
        if(pgListData!!.size == 0){
            Glide
                .with(this)
                .load(R.drawable.am_no_photo)
                .into(binding.fpglPhotosNoIcon)
        }
        binding.fpglList.visibility = if (pgListData!!.size>0) View.VISIBLE else View.GONE
    }
}
