/*
 * A setup screen that plays an animated drawable and fades in a weight-goal preview each time it
 * resumes. The current weight comes from the hosting Greetings activity, or 75 otherwise. The goal
 * comes from MData's wish weight and is forced below the current weight. Four week labels fade in
 * one after another, and the goal fades in last.
 */
package taltelin.myogafat

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation

import androidx.fragment.app.Fragment

import taltelin.myogafat.classes.measure.MData
import taltelin.myogafat.databinding.FragmentGreetings8Binding as FirstStart9Binding

class FirstStart9 : Fragment() {
    private var list: MutableList<Int> = ArrayList()
    private var _binding: FirstStart9Binding? = null
    /**
     * Valid only while the view exists. It is cleared in onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FirstStart9Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

        /**
         * Because this runs on every resume, the drawable and all the fades replay whenever the
         * fragment comes back to the foreground.
         */
        override fun onResume() {
            super.onResume()
            binding.fs9Main.setImageResource(R.drawable.avd_anim5)
            // A null drawable skips start, and the image stays static.
            val drawable = (binding.fs9Main.drawable as Animatable?)
            if (drawable != null) drawable.start()
            val animation = AlphaAnimation(0f, 1f)
            animation.duration = 1000
            // The goal fades in over 1000 ms starting at 2000 ms, near the end of the week labels
            // (the fourth label runs from 1600 to 2100 ms).
            animation.startOffset =2000
            // toInt truncates the value, so 75.9 is shown as 75.
            val start = weight.toInt()
            var end = MData.getWishWeight(requireContext()).toInt()
            // The goal is always shown below the current weight
            if(end>=start) end = start - 1
            binding.fs9Current.text = start.toString()
            binding.fs9Goal.text = end.toString()
            binding.fs9Goal.startAnimation(animation)

            val animation1 = AlphaAnimation(0f, 1f)
            animation1.duration = 500
            animation1.startOffset =100
            binding.fs9Current.startAnimation(animation1)

            // Weeks 1 to 4 each fade in over 500 ms, starting at 100, 600, 1100 and 1600 ms, so
            // each label starts as the previous one finishes.
            binding.textView8.text = String.format(getString(R.string.week),1)
            val animationW1 = AlphaAnimation(0f, 1f)
            animationW1.duration = 500
            animationW1.startOffset =100
            binding.textView8.startAnimation(animationW1)

            binding.textView81.text = String.format(getString(R.string.week),2)
            val animationW2 = AlphaAnimation(0f, 1f)
            animationW2.duration = 500
            animationW2.startOffset =600
            binding.textView81.startAnimation(animationW2)

            binding.textView82.text = String.format(getString(R.string.week),3)
            val animationW3 = AlphaAnimation(0f, 1f)
            animationW3.duration = 500
            animationW3.startOffset =1100
            binding.textView82.startAnimation(animationW3)

            binding.textView83.text = String.format(getString(R.string.week),4)
            val animationW4 = AlphaAnimation(0f, 1f)
            animationW4.duration = 500
            animationW4.startOffset =1600
            binding.textView83.startAnimation(animationW4)
        }

    /**
     * Uses insertedCurrentweight when the host activity is Greetings and that value is non-null.
     * Any other host, or a null value, gives 75.
     */
    val weight: Float
        get() = if (requireActivity() is Greetings) (requireActivity() as Greetings?)?.insertedCurrentweight ?: 75f else 75f

    fun getList(): List<Int> {
        return list
    }

    fun setList(list: MutableList<Int>) {
        this.list = list
    }

    companion object {
        fun init(): FirstStart9 {
            return FirstStart9()
        }
    }
}
