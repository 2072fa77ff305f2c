/*
 * Supplies the onboarding pages to the pager, building each one with its fragment's init().
 * Positions outside 0..7 fall back to the first page. PAGES_COUNT also bounds the activity's page
 * logic, so it must match the number of cases here.
 */
package taltelin.myogafat.presentation.greetings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class GreetingsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return PAGES_COUNT
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> GreetingsFragment1.init()
        1 -> GreetingsFragment2.init()
        2 -> GreetingsFragment3.init()
        3 -> GreetingsFragment4.init()
        4 -> GreetingsFragment5.init()
        5 -> GreetingsFragment6.init()
        6 -> GreetingsFragment7.init()
        7 -> GreetingsFragment8.init()
        else -> GreetingsFragment1.init()
    }

    companion object {
        /**
         * GreetingsActivity treats index PAGES_COUNT - 1 as the last page.
         */
        const val PAGES_COUNT = 8
    }

}
