package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;

/**
 * The onboarding's views: OnboardActivity's pager with its buttons, page indicators and loading
 * screen, and one page of OnboardingFragment.
 */
public final class OnboardBinding {
    public View root;

    // OnboardActivity
    public Button back;
    public Button next;
    public View onboardBottomBar;
    public ViewPager2 onboardPager;
    public View pageIndicatorOne;
    public View pageIndicatorTwo;
    public View pageIndicatorThree;
    public View pageIndicatorFour;
    public View setupLoadingScreen;

    // OnboardingFragment
    public ShapeableImageView appIcon;
    public TextView titleText;
    public TextView descriptionText;
    public TextView eyebrowText;
    public CardView featureCardOne;
    public CardView featureCardTwo;
    public CardView featureCardThree;
    public LinearLayout featureContainer;
    public LinearLayout setupContainer;
}
