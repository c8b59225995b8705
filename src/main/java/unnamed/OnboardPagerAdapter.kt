package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** One OnboardingFragment per onboarding page; the page's type goes in as "page_index". */
class OnboardPagerAdapter(activity: FragmentActivity, private val pages: List<Int>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        val fragment = OnboardingFragment()
        fragment.arguments = Bundle().apply { putInt("page_index", pages[position]) }
        return fragment
    }
}
