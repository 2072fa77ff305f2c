/*
 * Shows a before-and-after pair of progress photos: the oldest and the newest tmeasures rows with
 * a non-empty photo, each with its date and weight. On every onStart, update runs setPhoto, which
 * reads both rows into the date, weight, photo and id fields, and then setViews, which reads those
 * same fields to load the images with Glide and to switch between photo and placeholder views.
 * Tapping a photo opens AddMeasure with that row's id, and the placeholder buttons open it with
 * -1.
 */
package taltelin.myogafat

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import taltelin.myogafat.classes.ImgProfiles
import taltelin.myogafat.classes.measure.Converter
import taltelin.myogafat.classes.measure.PhotoClass
import taltelin.myogafat.databinding.FragmentPhotoGalleryCompareBinding
import taltelin.myogafat.db.PDBHelper
import taltelin.myogafat.helpers.DTFormatter
import taltelin.myogafat.helpers.Utils

class PhotoGalleryCompare : Fragment(), View.OnClickListener {
    companion object{
        fun init(): PhotoGalleryCompare {
            return PhotoGalleryCompare()
        }
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws when read outside that
     * window, so setViews must only run while the view exists.
     */
    private var _binding: FragmentPhotoGalleryCompareBinding? = null
    private val binding get() = _binding!!

    /**
     * Slot 1 holds the oldest photo row ("before") and slot 2 the newest ("after"); when no row is
     * found, setPhoto sets an empty path and date, weight -1f and id -1.
     */
    private var mDate1: String? = null
    private var mDate2: String? = null
    private var weight1: Float? = null
    private var weight2: Float? = null
    private var firstPhoto: String = ""
    private var secondPhoto: String = ""
    private var id1 = -1
    private var id2 = -1


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPhotoGalleryCompareBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Reloading on each start means changes made in AddMeasure appear once this fragment is
        // visible again.
        update()
    }

    /**
     * The newest row is read first into slot 2, then the oldest into slot 1. With only one photo
     * row, both queries return that same row, so both slots end up with equal date and id.
     */
    private fun setPhoto() {
        // Without a context nothing is read, and the fields keep the values from the previous
        // call.
        val ctx = context?: return
        val helper = PDBHelper(ctx)
        val db = helper.readableDatabase
        var cursor: Cursor? = db.rawQuery("select * from tmeasures where photo is not null and photo != '' order by mdate desc limit 1", null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            id2 = cursor.getInt(cursor.getColumnIndex("_id"))
            secondPhoto = cursor.getString(cursor.getColumnIndex("photo"))
            mDate2 = cursor.getString(cursor.getColumnIndex("mdate"))
            weight2 = Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")))
        } else {
            secondPhoto = ""
            mDate2 = ""
            weight2 = -1f
            id2 = -1
        }
        cursor?.close()
        cursor = db.rawQuery("select * from tmeasures where photo is not null and photo != '' order by mdate asc limit 1", null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            id1 = cursor.getInt(cursor.getColumnIndex("_id"))
            firstPhoto = cursor.getString(cursor.getColumnIndex("photo"))
            weight1 = Converter.getDoubleData(cursor.getString(cursor.getColumnIndex("weight")))
            mDate1 = cursor.getString(cursor.getColumnIndex("mdate"))
        } else {
            firstPhoto = ""
            mDate1 = ""
            weight1 = -1f
            id1 = -1
        }
        cursor?.close()
        // The database and helper are opened and closed on each call, so no connection is held
        // between starts.
        db.close()
        helper.close()
    }

    private fun setViews() {
        val ctx = context ?: return
        val cnv = Converter(ctx)
        // weight1!! holds here because setPhoto assigns weight1 on both of its branches before
        // update calls setViews.
        if (PhotoClass.checkPhoto(firstPhoto)) {
            Glide.with(this).load(firstPhoto).into(binding.fpgcI1)
            binding.pgcBeforeDate.text = DTFormatter.getDM(Utils.getCalendar(mDate1))
            binding.pgcBeforeWeight.text = cnv.getValWe(weight1!!, true)
            binding.fpgcI1No.visibility = View.GONE
            binding.fpgcI1.visibility = View.VISIBLE
            binding.pgcBeforeWeight.visibility = View.VISIBLE
            binding.fpgcPhotosL.visibility = View.VISIBLE
            binding.fpgcPhotosNoL.visibility = View.GONE
            binding.fpgcEdit1.visibility = View.VISIBLE
        } else {
            // Both edit buttons are hidden here, but the after block runs next and may show
            // fpgcEdit2 again, so its setting is the one that stays.
            binding.fpgcPhotosL.visibility = View.GONE
            binding.fpgcPhotosNoL.visibility = View.VISIBLE
            binding.fpgcPhotosNoIcon.setImageResource(ImgProfiles.getPhotoIcon(requireContext()))
            binding.fpgcEdit1.visibility = View.GONE
            binding.fpgcEdit2.visibility = View.GONE
            binding.pgcBeforeDate.setText(R.string.pgcAfterNoPhoto)
            binding.fpgcI1No.visibility = View.VISIBLE
            binding.fpgcI1No.setImageResource(ImgProfiles.getPhotoIcon(requireContext()))
            binding.fpgcI1.visibility = View.GONE
            binding.pgcBeforeWeight.visibility = View.GONE
        }
        // the "after" photo is shown only when it comes from a different measurement date
        if (PhotoClass.checkPhoto(secondPhoto) && mDate2 != mDate1) {
            Glide.with(this).load(secondPhoto).into(binding.fpgcI2)
            binding.pgcAfterDate.text = DTFormatter.getDM(Utils.getCalendar(mDate2))
            binding.pgcAfterWeight.text = cnv.getValWe(weight2!!, true)
            binding.pgcAfterWeight.visibility = View.VISIBLE
            binding.fpgcI2No.visibility = View.GONE
            binding.fpgcI2.visibility = View.VISIBLE
            binding.fpgcEdit2.visibility = View.VISIBLE
        } else {
            binding.pgcAfterDate.setText(R.string.pgcAfterNoPhoto)
            binding.pgcAfterWeight.visibility = View.GONE
            binding.fpgcI2No.visibility = View.VISIBLE
            binding.fpgcI2No.setImageResource(ImgProfiles.getPhotoIcon(requireContext()))
            binding.fpgcI2.visibility = View.GONE
            binding.fpgcEdit2.visibility = View.GONE
        }
        // fpgcLow is hidden only when both paths are empty, which happens when neither query found
        // a row; a path that is present but fails checkPhoto still leaves it visible.
        binding.fpgcLow.visibility = if (firstPhoto == "" && secondPhoto == "") View.GONE else View.VISIBLE
    }

    /**
     * The order matters: setViews only reads the fields that setPhoto has just filled.
     */
    private fun update() {
        setPhoto()
        setViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fpgcPhotosNoButton.setOnClickListener(this)
        binding.fpgcI1.setOnClickListener(this)
        binding.fpgcI2.setOnClickListener(this)
        binding.fpgcI2No.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // id1 and id2 are -1 when no row was found, which is the same value the placeholder
        // buttons pass.
        when (v?.id) {
            R.id.fpgcPhotosNoButton -> AddMeasure.Start(requireActivity(), -1)
            R.id.fpgcI1 -> AddMeasure.Start(requireActivity(), id1)
            R.id.fpgcI2 -> AddMeasure.Start(requireActivity(), id2)
            R.id.fpgcI2No -> AddMeasure.Start(requireActivity(), -1)
        }
    }


}
