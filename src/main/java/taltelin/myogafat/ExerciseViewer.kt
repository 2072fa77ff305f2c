/*
 * Shows one exercise inside a fragment. onViewCreated builds an MActivity from the arguments and
 * fills the layout with its name, description, breathing text (only for pro users), difficulty,
 * motion type, a photo or video, muscle chips and like buttons. The like buttons and the time
 * controls work through the host activity, cast to ExercisesSwipe, which holds the like store and
 * the per-position exercise times. The video player, when one is created, follows the view
 * lifecycle: it is paused in onPause, played in onResume and released in onDestroyView.
 */
package taltelin.myogafat

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import taltelin.myogafat.classes.exercises.ExerciseData
import taltelin.myogafat.classes.exercises.ExerciseData.MotionType
import taltelin.myogafat.classes.exercises.ExerciseData.VideoType
import taltelin.myogafat.classes.exercises.ExerciseLike.LikeStatus
import taltelin.myogafat.classes.exercises.MActivity
import taltelin.myogafat.classes.exercises.SpanMaker
import taltelin.myogafat.classes.money.Money
import taltelin.myogafat.classes.program.ComplexInfo
import taltelin.myogafat.classes.training.VideoPlayer
import taltelin.myogafat.databinding.FragmentExerciseViewerBinding
import taltelin.myogafat.helpers.AnimateHelper
import taltelin.myogafat.helpers.Utils

class ExerciseViewer : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if used
     * outside that window, so click handlers run only while the view exists.
     */
    private var _binding: FragmentExerciseViewerBinding? = null
    private val binding: FragmentExerciseViewerBinding get() = _binding!!
    /**
     * Assigned in onViewCreated; onPause and onResume read its name, so they rely on the view
     * having been created first.
     */
    lateinit var ma: MActivity
    /**
     * Stays null for photo exercises; only setVideo creates it, so every use goes through a
     * null-safe call.
     */
    private var videoPlayerMain: VideoPlayer? = null
    override fun onCreateView(i: LayoutInflater, c: ViewGroup?, s: Bundle?): View? {
        _binding = FragmentExerciseViewerBinding.inflate(i, c, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released before the binding is cleared because the player was built around
        // binding.fevVideo.
        videoPlayerMain?.releasePlayer()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        Log.d("sosme9", "onPause = " + ma.name)
        if (videoPlayerMain?.player != null) videoPlayerMain?.player?.pause()
    }

    override fun onResume() {
        super.onResume()
        Log.d("sosme9", "onresume = " + ma.name)
        if (videoPlayerMain?.player != null) videoPlayerMain?.player?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // The exercise id falls back to 1 when there are no arguments or the key is absent.
        ma = MActivity(context, args?.getInt(EXERCISE_ID, 1) ?: 1)
        if (ma.isPersonal) ma.fillEmptyFields()
        Log.d("sosme9", "oncreate = " + ma.name)
        val pro = Money.isProEnabled(requireContext())
        binding.aName.text = ma.name
        binding.aDescr.text = SpanMaker.getSpan(context, ma.descr)
        // Non-pro users get a placeholder string instead of the breathing text, and the lock icon
        // is shown in its place.
        binding.aBreath.text = if (pro) ma.breath else getString(R.string.evBreathPro)
        binding.aBreathLock.visibility = if (pro) View.GONE else View.VISIBLE
        // The symmetric badge appears only when sides is exactly 2.
        binding.evSymmetric.visibility = if (ma.sides == 2) View.VISIBLE else View.GONE
        binding.aHard.setImageResource(ComplexInfo.getHardLevelNew(ma.hard))
        binding.evHardType.text = ExerciseData.getHardName(context, ma.hard)
        binding.evType.setImageResource(
                if (ma.motionType == MotionType.staticExercise) R.drawable.ic_exer_static else R.drawable.ic_exer_dynamic)
        binding.evTypeText.text = ExerciseData.getMotionName(context, ma.motionType)
        setSurfaceVisible(ma.videoType)
        // Personal exercises load photos2 if it is non-null and non-empty, otherwise a bundled
        // drawable; built-in exercises load photos. For video types, photos is passed to setVideo
        // as the video id.
        if (ma.videoType == VideoType.photo) {
            if (ma.isPersonal) Glide.with(this).load(
                    if (ma.photos2 != null && ma.photos2 != "") ma.photos2 else R.drawable.stat_workout2
            ).into(binding.evIMG) else Glide.with(this).load(ma.photos).into(binding.evIMG)
        } else setVideo(ma.photos)
        // Time controls need a host activity, an EXERCISE_ID argument and CAN_MODIFY_TIME set to
        // true. Only init(id, pos) sets that flag, so init(7) always hides them.
        if (activity != null && args?.getInt(EXERCISE_ID, -1) != -1 && args?.getBoolean(CAN_MODIFY_TIME) == true) {
            setTimeModify(args)
        } else {
            binding.fevTimes.visibility = View.GONE
        }
        // Personal exercises can be edited only when the time is not being modified
        if (ma.isPersonal && args?.getBoolean(CAN_MODIFY_TIME) != true) {
            binding.fevEdit.visibility = View.VISIBLE
            // Opens the exercise editor for this id and, when hosted by ExercisesSwipe, asks that
            // activity to finish through finish0.
            binding.fevEdit.setOnClickListener { v: View? ->
                ExerciseCreate.start(
                        requireActivity(),
                        ma.id
                )
                if (activity is ExercisesSwipe) {
                    (activity as ExercisesSwipe?)?.finish0()
                }
            }
        } else {
            binding.fevEdit.visibility = View.GONE
        }
        // Personal exercises hide both like rows and the muscles section entirely.
        if (ma.isPersonal) {
            binding.fevLikeYes.visibility = View.GONE
            binding.fevLikeNo.visibility = View.GONE
            binding.fevLikeYesC.visibility = View.GONE
            binding.fevLikeNoC.visibility = View.GONE
            binding.aMusclesL.visibility = View.GONE
            binding.fevUseful.visibility = View.GONE
        } else {
            val muscles = ExerciseData.getMusclesList(requireContext(), ma.id)
            // Each muscle name becomes a Chip inflated without attaching, then added to fevUseful
            // by hand; an empty list hides the whole section.
            if (muscles.size > 0) {
                binding.aMusclesL.visibility = View.VISIBLE
                binding.fevUseful.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(requireContext())
                for (s in muscles) {
                    val m = inflater.inflate(R.layout.chip_list, binding.fevUseful, false) as Chip
                    m.text = s
                    binding.fevUseful.addView(m)
                }
            } else {
                binding.aMusclesL.visibility = View.GONE
                binding.fevUseful.visibility = View.GONE
            }
        }
        // Called before the listeners are set so the stored like status is shown immediately.
        setLikes()
        binding.fevLikeYesC.setOnClickListener {
            (requireActivity() as ExercisesSwipe).exerciseLikes?.setLikeStatus(ma.id, LikeStatus.LIKED)
            setLikes()
            Snackbar.make(binding.fevParent, getString(R.string.exerciseLike), Snackbar.LENGTH_SHORT).show()
        }
        binding.fevLikeNoC.setOnClickListener {
            (requireActivity() as ExercisesSwipe).exerciseLikes?.setLikeStatus(ma.id, LikeStatus.NOT_LIKED)
            setLikes()
            Snackbar.make(binding.fevParent, getString(R.string.exerciseLike), Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Tints the two like icons from the stored status. LIKED colors yes with colorOk, NOT_LIKED
     * colors no red, and NO leaves both neutral. A null status, when the host has no like store,
     * leaves the current tints unchanged.
     */
    fun setLikes() {
        val likeStatus = (requireActivity() as ExercisesSwipe).exerciseLikes?.getLikeStatus(ma.id)
        when (likeStatus) {
            LikeStatus.LIKED -> {
                binding.fevLikeYes.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.colorOk),
                        PorterDuff.Mode.SRC_IN
                )
                binding.fevLikeNo.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.backgroundAccent3),
                        PorterDuff.Mode.SRC_IN
                )
            }
            LikeStatus.NOT_LIKED -> {
                binding.fevLikeYes.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.backgroundAccent3),
                        PorterDuff.Mode.SRC_IN
                )
                binding.fevLikeNo.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.red),
                        PorterDuff.Mode.SRC_IN
                )
            }
            LikeStatus.NO -> {
                binding.fevLikeYes.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.backgroundAccent3),
                        PorterDuff.Mode.SRC_IN
                )
                binding.fevLikeNo.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.backgroundAccent3),
                        PorterDuff.Mode.SRC_IN
                )
            }
            else -> {}
        }
    }

    /**
     * Only VideoType.video shows the video surface; every other type shows the image view instead.
     */
    private fun setSurfaceVisible(vt: VideoType) {
        binding.fevVideo.visibility = if (vt == VideoType.video) View.VISIBLE else View.GONE
        binding.evIMG.visibility = if (vt == VideoType.video) View.GONE else View.VISIBLE
    }
    private fun setTimeModify(a: Bundle?) {
        // Position indexes the host's list of exercise times and defaults to 0; the label starts
        // from the host's current value for that position.
        val position = a?.getInt(EXERCISE_POS, 0) ?: 0
        binding.fevTimes.visibility = View.VISIBLE
        binding.fevTime.text = Utils.getTimeWrite((activity as ExercisesSwipe).getExerciseTime(position))
        binding.fevPlus.setOnClickListener { v: View? ->
            if (activity != null) {
                val s = activity as ExercisesSwipe
                val t = s.getExerciseTime(position)
                // Adds 5 and animates straight from t to t + 5; for example, 30 becomes 35.
                s.setExerciseTime(position, t + 5)
                AnimateHelper.animateTextTime(binding.fevTime, t, t + 5)
            }
        }
        binding.fevMinus.setOnClickListener { v: View? ->
            if (activity != null) {
                val s = activity as ExercisesSwipe
                val t = s.getExerciseTime(position)
                s.setExerciseTime(position, t - 5)
                // Unlike the plus handler, the end of the animation is read back from the host
                // after setting, not computed as t - 5.
                AnimateHelper.animateTextTime(binding.fevTime, t, s.getExerciseTime(position))
            }
        }
    }

    private fun setVideo(videoID: Int) {
        // The player draws into fevVideo and is bound to the activity; showVideoV is called with
        // false for this viewer.
        videoPlayerMain = VideoPlayer(binding.fevVideo, requireActivity())
        videoPlayerMain!!.showVideoV(videoID, false)
    }

    companion object {
        /**
         * Argument keys shared by both init overloads and read back in onViewCreated and
         * setTimeModify.
         */
        private const val EXERCISE_ID = "EXERCISE_ID"
        private const val EXERCISE_POS = "EXERCISE_POS"
        private const val CAN_MODIFY_TIME = "CAN_MODIFY_TIME"
        /**
         * Builds a read-only viewer: position 0 and CAN_MODIFY_TIME false, so the time controls
         * stay hidden and personal exercises show the edit button.
         */
        fun init(exerciseID: Int): ExerciseViewer {
            val f = ExerciseViewer()
            val a = Bundle()
            a.putInt(EXERCISE_ID, exerciseID)
            a.putInt(EXERCISE_POS, 0)
            a.putBoolean(CAN_MODIFY_TIME, false)
            f.arguments = a
            return f
        }

        /**
         * Builds a viewer whose +/- buttons edit the time stored at pos in the host
         * ExercisesSwipe; the edit button stays hidden even for personal exercises.
         */
        fun init(exerciseID: Int, pos: Int): ExerciseViewer {
            val f = ExerciseViewer()
            val a = Bundle()
            a.putInt(EXERCISE_ID, exerciseID)
            a.putInt(EXERCISE_POS, pos)
            a.putBoolean(CAN_MODIFY_TIME, true)
            f.arguments = a
            return f
        }
    }
}
