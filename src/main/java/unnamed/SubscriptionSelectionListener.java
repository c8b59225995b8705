package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;

/** Kind 1: choosing a plan on the plans page records it and shows its billed period. */
public final class SubscriptionSelectionListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final SubscriptionActivity activity;
    public final byte kind;

    public SubscriptionSelectionListener(SubscriptionActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        activity.lastSelection = SubscriptionPages.planOf(checkedId);
        activity.startPurchase();
    }
}
