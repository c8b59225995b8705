package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.torlelio.superapp.app.setup.OnboardActivity

/** Redraws the onboarding buttons and indicators for the page shown. */
class PageChangeCallback(private val activity: OnboardActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.updatePage(position)
    }
}
