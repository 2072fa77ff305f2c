/*
 * Supplies the ViewPager2 pages of advice: one page per opened advice, plus a trailing "view more"
 * page unless every advice is already open.
 */
package taltelin.myogafat.presentation.advice

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AdviceAdapter(val adviceCount: Int, val isHasNewAdvice: Boolean, fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        // For example, adviceCount 5 gives 6 pages, with position 5 as the "view more" page, while
        // adviceCount 30 gives exactly 30 advice pages.
        return if(adviceCount == AdviceManager.advice_total_count) AdviceManager.advice_total_count else adviceCount +1
    }

    override fun createFragment(position: Int): Fragment {
        // Branches are checked in order. With adviceCount 2 and new advice pending, both positions
        // 0 and 1 get the true flag; otherwise only the last advice does.
        return when{
            (position == adviceCount) -> AdviceViewMoreFragment.init()
            (adviceCount==2)&&(isHasNewAdvice) -> AdviceViewFragment.init(position, true)
            (position == adviceCount - 1)&&(isHasNewAdvice) -> AdviceViewFragment.init(position, true)
            else ->  AdviceViewFragment.init(position, false)
        }
    }


}
