package unnamed;

import android.view.View;

import com.torlelio.superapp.app.subscription.SubscriptionActivity;

/**
 * The plans page's buttons: kind 0 subscribes to the chosen plan, 1 opens the terms of use and 2
 * the privacy policy.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;
    public final byte kind;

    public SubscriptionClickListener(SubscriptionActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                EqualizerBinding binding = activity.binding;
                int checked = ((com.google.android.material.button.MaterialButtonToggleGroup) binding.subscriptionChoiceToggle).getCheckedButtonId();
                String plan = SubscriptionPages.planOf(checked);
                // Without a chosen plan the button does nothing.
                if (plan != null) {
                    SubscriptionPages.purchase(activity, plan, activity::showErrorMessage);
                }
                return;
            }
            case 1:
                // The address the page's load settled on; before it has, the primary flag's.
                if (activity.termsText != null) {
                    SubscriptionPages.openLegalPage(activity, activity.termsText);
                } else {
                    SubscriptionPages.openLegalPage(activity, LegalConfig.termsPrimaryUrl);
                }
                return;
            default:
                SubscriptionPages.openLegalPage(activity, LegalConfig.privacyPrimaryUrl);
        }
    }
}
