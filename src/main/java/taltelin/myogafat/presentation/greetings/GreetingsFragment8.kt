/*
 * Builds an animated greetings screen with a running vector drawable, the current and goal weight,
 * and four week labels that fade in one after another. Weights come from the hosting
 * GreetingsActivity when it is one, with 75 and the stored wish weight from MData as fallbacks.
 * All text and animations are set up in onResume, so the sequence replays every time the fragment
 * resumes. The Glide icon load runs once per view in onViewCreated.
 */
package taltelin.myogafat.presentation.greetings

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import taltelin.myogafat.R
import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.databinding.FragmentGreetings8Binding

class GreetingsFragment8 : Fragment() {
        private var _binding: FragmentGreetings8Binding? = null
        private val binding get() = _binding!!
        /**
         * Falls back to 75 when the host is not a GreetingsActivity.
         */
        val weight: Float
            get() = if (requireActivity() is GreetingsActivity) {
                val act = (requireActivity() as GreetingsActivity)
                if (act != null) act.currentWeight else 75f
            } else 75f

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _binding = FragmentGreetings8Binding.inflate(inflater, container, false)
            return binding.root
        }
        override fun onDestroyView() {
            super.onDestroyView()
            _binding = null
        }
        var list: List<Int> = ArrayList<Int>()
        override fun onResume() {
            super.onResume()
                binding.fs9Main.setImageResource(R.drawable.avd_anim5)
                // The nullable cast lets start() be skipped when the image view holds no drawable.
                val animatable = binding.fs9Main.drawable as Animatable?
                animatable?.start()
                val fadeIn = AlphaAnimation(0f, 1f)
                fadeIn.duration = 1000
                fadeIn.startOffset = 2000
                // toInt truncates, so a weight of 75.9 shows as 75.
                var current = weight.toInt()
                // The as? cast falls through to MData's stored wish weight when the host is not a
                // GreetingsActivity.
                var goal = ((requireActivity() as? GreetingsActivity)?.wishWeigth ?: MData.getWishWeight(requireContext())).toInt()
                // Keeps the shown goal below the current weight: current 80 with a wish of 85
                // shows a goal of 79.
                if(goal >= current)goal = current - 1
                binding.fs9Current.text = "$current"
                binding.fs9Goal.text = "$goal"
                // The goal appears last, starting at 2000 ms and fully shown at 3000 ms.
                binding.fs9Goal.startAnimation(fadeIn)
                val fadeInCurrent = AlphaAnimation(0f, 1f)
                fadeInCurrent.duration = 500
                fadeInCurrent.startOffset = 100
                binding.fs9Current.startAnimation(fadeInCurrent)
                   // The week labels fill the week format string with 1 to 4 and start 500 ms
                   // apart (100, 600, 1100, 1600). Each fade takes 500 ms, so each label begins as
                   // the previous one finishes. The current weight fades together with the first
                   // label.
                   binding.textView8.text = String.format(getString(R.string.week), 1)
                val fadeInWeek1 = AlphaAnimation(0f, 1f)
                fadeInWeek1.duration = 500
                fadeInWeek1.startOffset = 100
                binding.textView8.startAnimation(fadeInWeek1)
                binding.textView81.text = String.format(getString(R.string.week), 2)
                val fadeInWeek2 = AlphaAnimation(0f, 1f)
                fadeInWeek2.duration = 500
                fadeInWeek2.startOffset = 600
                binding.textView81.startAnimation(fadeInWeek2)
                binding.textView82.text = String.format(getString(R.string.week), 3)
                val fadeInWeek3 = AlphaAnimation(0f, 1f)
                fadeInWeek3.duration = 500
                fadeInWeek3.startOffset = 1100
                binding.textView82.startAnimation(fadeInWeek3)
                binding.textView83.text = String.format(getString(R.string.week), 4)
                val fadeInWeek4 = AlphaAnimation(0f, 1f)
                fadeInWeek4.duration = 500
                fadeInWeek4.startOffset = 1600
                binding.textView83.startAnimation(fadeInWeek4)
        }
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Glide.with(this) ties the load to this fragment's lifecycle.
            Glide.with(this)
                .load(R.drawable.nd_workout)
                .into(binding.fs2Icon)
        }
        companion object {
            fun init() = GreetingsFragment8()
        }
}
