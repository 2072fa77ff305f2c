/*
 * Lists every measurement whose photo passes PhotoClass.checkPhoto, newest first, as rows with a
 * thumbnail, weight and date. On each onStart, fillList queries tmeasures and fills two lists kept
 * in the same order, one with full row data and one with ids. It then toggles the empty-state
 * views through fillNullData and, when rows exist, attaches a DataAdapter over them. getView
 * stores each row's id as the tag of its lpgParent view, and the item click listener reads that
 * tag back to open AddMeasure for that measure.
 */
package taltelin.myogafat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import taltelin.myogafat.classes.ImgProfiles
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.measure.PhotoClass
import taltelin.myogafat.databinding.FragmentPhotoGalleryListBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils

class PhotoGalleryList : Fragment() {
    companion object {
        fun init(): PhotoGalleryList {
            return PhotoGalleryList()
        }
    }

    private var _binding: FragmentPhotoGalleryListBinding? = null
    private val binding get() = _binding!!

    /**
     * These are parallel lists: pgListDataI[i] is the id of pgListData[i]. fillList appends to
     * both in one step, so their sizes always match.
     */
    var pgListData: ArrayList<PGListData>? = null
    var pgListDataI: ArrayList<Int>? = null


    inner class PGListData (val id: Int, val photo: String, val weight: Float, val date: String)


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPhotoGalleryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        fillList()
    }

    /**
     * Both lists are rebuilt from scratch on every start, so rows from an earlier start are not
     * kept or added twice.
     */
    private fun fillList() {
        pgListData = ArrayList()
        pgListDataI = ArrayList()
        val helper = PDBHelper(context)
        val db = helper.readableDatabase
        val cursor = db.rawQuery("select * from tmeasures where photo is not null and photo != '' order by mdate desc", null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                // A row whose photo is non-empty but fails checkPhoto is skipped, so the list can
                // be shorter than the query result.
                if(PhotoClass.checkPhoto(cursor.getString(cursor.getColumnIndex("photo"))))  {
                    pgListData!!.add(PGListData(
                            cursor.getInt(cursor.getColumnIndex("_id")),
                            cursor.getString(cursor.getColumnIndex("photo")),
                            Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight"))),
                            cursor.getString(cursor.getColumnIndex("mdate"))))
                    pgListDataI!!.add(cursor.getInt(cursor.getColumnIndex("_id")))
                }
                cursor.moveToNext()
            }
        }
        cursor?.close()
        db.close()
        helper.close()
        // fillNullData runs only after the lists are complete, because it decides visibility from
        // their size.
        fillNullData()
        // With zero rows no adapter is set; fillNullData has already hidden the list and shown the
        // no-photo layout.
        if (pgListData!!.size > 0) {
            binding.fpglList.adapter = DataAdapter(requireContext())
        }
    }

    private fun fillNullData() {
        binding.fpglPhotosNoL.visibility = if (pgListData!!.size == 0) View.VISIBLE else View.GONE
        if (pgListData!!.size == 0) {
            binding.fpglPhotosNoIcon.setImageResource(ImgProfiles.getPhotoIcon(requireContext()))
        }
        binding.fpglList.visibility = if (pgListData!!.size > 0) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the clicked item's parent layout carries the measure id as its tag
        binding.fpglList.onItemClickListener = AdapterView.OnItemClickListener { _, itemView, _, _ ->
            AddMeasure.Start(requireActivity(), itemView.findViewById<View>(R.id.lpgParent).tag as Int)
        }
        binding.fpglPhotosNoButton.setOnClickListener {           AddMeasure.Start(requireActivity(), -1) }
    }

    /**
     * The adapter is backed by pgListDataI, while rows are drawn from pgListData. This relies on
     * fillList having filled both lists, in the same order and length, before the adapter is
     * constructed.
     */
    inner class DataAdapter(var mContext: Context) : ArrayAdapter<Int?>(mContext, 0, pgListDataI!!){
        var converter: Converter = Converter(mContext)

        inner class ViewHolder{
            var lpgWeight: TextView? = null
            var lpgDate: TextView? = null
            var lpgParent: LinearLayout? = null
            var lpgIcon: ImageView? = null
        }

        private fun setViewHolder(view: View) {
            val holder = ViewHolder()
            holder.lpgWeight = view.findViewById(R.id.lpgWeight)
            holder.lpgDate = view.findViewById(R.id.lpgDate)
            holder.lpgParent = view.findViewById(R.id.lpgParent)
            holder.lpgIcon = view.findViewById(R.id.lpgIcon)
            view.tag = holder
        }

        /**
         * This counts pgListData, which equals the size of the backing pgListDataI because the two
         * lists grow together.
         */
        override fun getCount(): Int {
            return pgListData!!.size
        }

        override fun getItem(position: Int): Int {
            return pgListDataI!![position]
        }

        /**
         * The list position serves as the item id; the measure id travels through the lpgParent
         * tag instead.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var view = convertView
            var holder: ViewHolder? = null
            // A null convertView, or one whose tag is not a ViewHolder, makes this line throw. The
            // exception is swallowed, holder stays null, and a fresh list_pg row is inflated
            // below.
            try {
                holder = view!!.tag as ViewHolder
            } catch (e: Exception) {
            }
            // Recycled rows keep their holder and only receive new content below, so findViewById
            // runs once per inflated row.
            if (holder == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.list_pg, parent, false)
                setViewHolder(view!!)
                holder = view.tag as ViewHolder
            }
            val data = pgListData!![position]
            Glide.with(mContext).load(data.photo).into(holder.lpgIcon!!)
            holder.lpgWeight!!.text = converter.getValWe(data.weight, true)
            holder.lpgDate!!.text = DTFormatter.getDM(Utils.getCalendar(data.date))
            // For example, position 0 tags lpgParent with pgListData[0].id, which the item click
            // listener then passes to AddMeasure.
            holder.lpgParent!!.tag = data.id
            return view
        }

    }
}
