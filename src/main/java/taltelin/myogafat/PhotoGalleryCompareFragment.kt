/*
 * Shows a before/after pair of progress photos taken from the oldest and newest rows of tmeasures
 * that have a non-empty photo, each shown with its date and weight. update first runs setPhoto,
 * which fills the id, path, date and weight fields from the database. It then runs setViews, which
 * loads images with Glide and toggles the photo and placeholder views based on those fields.
 * Because update is called from onStart, the pair is reread each time the fragment starts,
 * including when the user comes back from another activity. Tapping a photo opens that measure by
 * its id, and tapping an empty slot passes -1.
 */
package taltelin.myogafat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.measure.PhotoClass
import taltelin.myogafat.databinding.FragmentPhotoGalleryCompareBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils

class PhotoGalleryCompareFragment : Fragment(), View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView, and binding throws outside that
     * window; onViewCreated, onStart and onClick all run inside it.
     */
    private var _binding: FragmentPhotoGalleryCompareBinding? = null
    private val binding: FragmentPhotoGalleryCompareBinding get() = _binding!!
    private var firstPhoto: String = ""
    private var secondPhoto: String = ""
    private var mDate1: String? = null
    private var mDate2: String? = null
    private var weight1: Float? = null
    private var weight2: Float? = null
    /**
     * -1 marks a slot with no matching row, and setPhoto resets these fields on each pass.
     */
    private var id1 = -1
    private var id2 = -1

    private fun setPhoto() {
        val context = context ?: return
        val pdbHelper = PDBHelper(context)
        val db = pdbHelper.readableDatabase
        //get last photo
        var c = db.rawQuery(
            "select * from tmeasures where photo is not null and photo != '' order by mdate desc limit 1",
            null
        )
        // This cursor holds the newest row with a photo, ordered by mdate. With no such row, the
        // else branch leaves "" and -1 so that setViews shows placeholders.
        if (c.count > 0) {
            c.moveToFirst()
            id2 = c.getInt(c.getColumnIndex("_id"))
            secondPhoto = c.getString(c.getColumnIndex("photo"))
            mDate2 = c.getString(c.getColumnIndex("mdate"))
            weight2 = Converter.getDoubleData(c.getString(c.getColumnIndex("weight")))
        } else {
            secondPhoto = ""
            mDate2 = ""
            weight2 = -1f
            id2 = -1
        }
        c.close()
        //get first photo
        c = db.rawQuery(
            "select * from tmeasures where photo is not null and photo != '' order by mdate asc limit 1",
            null
        )
        // The ascending query returns the oldest photo row. When only one row qualifies, both
        // queries return that same row, and setViews detects this by comparing the two dates.
        if (c != null && c.count > 0) {
            c.moveToFirst()
            id1 = c.getInt(c.getColumnIndex("_id"))
            firstPhoto = c.getString(c.getColumnIndex("photo"))
            weight1 = Converter.getDoubleData(c.getString(c.getColumnIndex("weight")))
            mDate1 = c.getString(c.getColumnIndex("mdate"))
        } else {
            firstPhoto = ""
            mDate1 = ""
            weight1 = -1f
            id1 = -1
        }
        c?.close()
        // A new helper is created on each call, so both the database and the helper are closed
        // here.
        db.close()
        pdbHelper.close()
    }

    private fun setViews() {
        val context = context ?: return
        val converter = Converter(context)
        // If the oldest slot fails checkPhoto, the comparison layout is swapped for the no-photo
        // layout and both edit buttons are hidden. The second-slot block below still runs and sets
        // its own views.
        if (PhotoClass.checkPhoto(firstPhoto)) {
            Glide.with(this).load(firstPhoto).into(binding.fpgcI1)
            binding.pgcBeforeDate.text = DTFormatter.getDM(Utils.getCalendar(mDate1))
            binding.pgcBeforeWeight.text = converter.getValWe(weight1!!, true)

            binding.fpgcI1No.visibility = View.GONE
            binding.fpgcI1L.visibility = View.VISIBLE
            binding.pgcBeforeWeight.visibility = View.VISIBLE
            binding.fpgcPhotosL.visibility = View.VISIBLE
            binding.fpgcPhotosNoL.visibility = View.GONE
            binding.fpgcEdit1.visibility = View.VISIBLE
        } else {
            binding.fpgcPhotosL.visibility = View.GONE
            binding.fpgcPhotosNoL.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.am_no_photo).into(binding.fpgcPhotosNoIcon)

            binding.fpgcEdit1.visibility = View.GONE
            binding.fpgcEdit2.visibility = View.GONE
            binding.pgcBeforeDate.text = getString(R.string.pgcAfterNoPhoto)
            binding.fpgcI1No.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.am_no_photo).into(binding.fpgcI1No)
            binding.fpgcI1L.visibility = View.GONE
            binding.pgcBeforeWeight.visibility = View.GONE
        }

        // Equal dates mean the newest and oldest queries landed on the same mdate, for example a
        // single photo row returned by both queries. In that case the after slot shows the
        // placeholder instead of repeating the image.
        if (PhotoClass.checkPhoto(secondPhoto) && mDate2 != mDate1) {
            Glide.with(this).load(secondPhoto)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(Utils.dpToPx(8)))).into(binding.fpgcI2)

            binding.pgcAfterDate.text = DTFormatter.getDM(Utils.getCalendar(mDate2))
            binding.pgcAfterWeight.text = converter.getValWe(weight2!!, true)

            binding.pgcAfterWeight.visibility = View.VISIBLE
            binding.fpgcI2No.visibility = View.GONE
            binding.fpgcI2L.visibility = View.VISIBLE
            binding.fpgcEdit2.visibility = View.VISIBLE
        } else {
            binding.pgcAfterDate.text = getString(R.string.pgcAfterNoPhoto)
            binding.pgcAfterWeight.visibility = View.GONE
            binding.fpgcI2No.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.am_no_photo).into(binding.fpgcI2No)
            binding.fpgcI2L.visibility = View.GONE
            binding.fpgcEdit2.visibility = View.GONE
        }

        // This tests the raw strings rather than checkPhoto, so the low section is hidden only
        // when neither query found a row.
        binding.fpgcLow.visibility = if (firstPhoto == "" && secondPhoto == "") View.GONE else View.VISIBLE
    }

    private fun update() {
        setPhoto()
        setViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhotoGalleryCompareBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reloading here instead of in onViewCreated means the database is read again each time the
     * fragment starts.
     */
    override fun onStart() {
        super.onStart()
        update()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fpgcPhotosNoButton.setOnClickListener(this)
        binding.fpgcI1.setOnClickListener(this)
        binding.fpgcI2.setOnClickListener(this)
        binding.fpgcI2No.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fpgcI1 -> {
                AddMeasureActivity.Start(requireActivity(), id1)
            }
            // The no-photo button and the empty after slot both start AddMeasureActivity with -1
            // instead of an existing id.
            R.id.fpgcPhotosNoButton, R.id.fpgcI2No -> {
                AddMeasureActivity.Start(requireActivity(), -1)
            }
            R.id.fpgcI2 -> {
                AddMeasureActivity.Start(requireActivity(), id2)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * A plain factory with no arguments; the activity calls it each time it switches into
         * compare mode.
         */
        fun init(): PhotoGalleryCompareFragment {
            return PhotoGalleryCompareFragment()
        }
    }
}
