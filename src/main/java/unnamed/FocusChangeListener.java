package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;

/**
 * Focus listener of the TV screens, by kind: 0 outlines an onboarding feature card while it has
 * focus (OnboardingFragment); 1 hands the tab grid's focus on to the active tab (TabListFragment).
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object target;
    public final Object holder;
    public final byte kind;

    public FocusChangeListener(Object target, Object holder, byte kind) {
        this.target = target;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 0) {
            FeatureCardHolder card = (FeatureCardHolder) holder;
            int width = hasFocus ? (int) (2 * view.getResources().getDisplayMetrics().density) : 0;
            card.getCard().setStrokeWidth(width);
            return;
        }
        TabListFragment fragment = (TabListFragment) target;
        if (!hasFocus || !fragment.isAdded()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) view).getLayoutManager();
        View active = layoutManager != null ? layoutManager.findViewByPosition(fragment.findActiveTabIndex()) : null;
        if (active != null) {
            active.requestFocus();
        }
    }
}
