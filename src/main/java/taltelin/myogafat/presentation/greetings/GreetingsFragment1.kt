/*
 * A first greeting screen where the user picks male or female, shown as two selectable cards with
 * images. On creation it reads the stored choice from MParameters and shows it. A tap on either
 * card or its image tells the hosting GreetingsActivity, stores and shows the choice, and asks the
 * activity to advance.
 */
package taltelin.myogafat.presentation.greetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import taltelin.myogafat.R
import taltelin.myogafat.classes.MParameters
import taltelin.myogafat.databinding.FragmentGreetings1Binding

class GreetingsFragment1 : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView, so the fragment does not keep its view
     * hierarchy after the view is gone.
     */
    private var _binding: FragmentGreetings1Binding? = null
    /**
     * The non-null accessor throws if it is used outside that view lifecycle, for example from a
     * callback after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        fun init(): GreetingsFragment1 {
            return GreetingsFragment1()
        }
    }

    /**
     * Stores the choice through MParameters, then marks one card selected. It shows the chosen
     * image at full opacity and the other at 0.4, with true meaning male.
     */
    private fun setView(sex: Boolean) {
        MParameters.setSex(context, sex)
        binding.fs1Male.isSelected = sex
        binding.fs1Female.isSelected = !sex
        binding.fs1MaleI.alpha = if (sex) 1f else 0.4f
        binding.fs1FemaleI.alpha = if (sex) 0.4f else 1f
    }

    /**
     * Advancing is left to the activity. When the fragment is hosted elsewhere, nothing happens.
     */
    fun nextPage() {
        if (requireActivity() is GreetingsActivity)
            (requireActivity() as GreetingsActivity).next()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings1Binding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not kept while the fragment instance lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the stored choice on every view creation, including after a back navigation.
        // This also writes the same value back through setSex.
        setView(MParameters.getSex(context))
        Glide.with(this).load(R.drawable.greet_male).into(binding.fs1MaleI)
        Glide.with(this).load(R.drawable.greet_female).into(binding.fs1FemaleI)
        // The raw string puts the greeting and the app name on two separate lines.
        binding.fs1Title.text = """${getString(R.string.fs1t1)}
${getString(R.string.app_name)}"""
        // All four listeners repeat one sequence: inform the activity, update storage and visuals,
        // then advance. A single tap both selects and moves on.
        binding.fs1Male.setOnClickListener {
            if (requireActivity() is GreetingsActivity)
                (requireActivity() as GreetingsActivity).setSex(true)
            setView(true)
            nextPage()
        }
        binding.fs1MaleI.setOnClickListener {
            if (requireActivity() is GreetingsActivity)
                (requireActivity() as GreetingsActivity).setSex(true)
            setView(true)
            nextPage()
        }
        binding.fs1Female.setOnClickListener {
            if (requireActivity() is GreetingsActivity)
                (requireActivity() as GreetingsActivity).setSex(false)
            setView(false)
            nextPage()
        }
        binding.fs1FemaleI.setOnClickListener {
            if (requireActivity() is GreetingsActivity)
                (requireActivity() as GreetingsActivity).setSex(false)
            setView(false)
            nextPage()
        }
    }

}
