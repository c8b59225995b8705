/*
 * Relabels the subscribe button when a licence option is picked in a toggle group. The picked
 * button's id chooses a product id: the default product, the upgrade product, or a fixed id for
 * the gold option. The activity's install-status text for that product becomes the button label.
 */
package unnamed;

import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.subscription.SubscriptionLifetimeActivity;

public final class LicenceSelectionListener implements ButtonToggleListener {
    public final String defaultProductId;
    public final String upgradeProductId;
    public final SubscriptionLifetimeActivity activity;

    public LicenceSelectionListener(String defaultProductId, String upgradeProductId, SubscriptionLifetimeActivity subscriptionLifetimeActivity) {
        this.defaultProductId = defaultProductId;
        this.upgradeProductId = upgradeProductId;
        this.activity = subscriptionLifetimeActivity;
    }

    @Override
    public final void onToggled(int checkedId, boolean isChanged) {
        int defaultIndex = SubscriptionLifetimeActivity.DEFAULT_INDEX;
        // Only reacts when isChanged is true. Calls with false leave the label as it is.
        if (isChanged) {
            String productId = this.defaultProductId;
            // Any id other than the upgrade and gold buttons keeps the default product id.
            if (checkedId != R.id.normal_licence_btn) {
                if (checkedId == R.id.upgrade_btn) {
                    productId = this.upgradeProductId;
                } else if (checkedId == R.id.torlelio_gold_btn) {
                    productId = "com.aospstudio.plus";
                }
            }
            SubscriptionLifetimeActivity subscriptionLifetimeActivity = this.activity;
            EqualizerBinding equalizerBinding = subscriptionLifetimeActivity.binding;
            // The activity's binding must be set before any toggle arrives. A null binding goes to
            // Checks.throwUninitialized, and the throw null that follows keeps the branch from
            // going on.
            if (equalizerBinding != null) {
                ((Button) equalizerBinding.subscribeButton).setText(subscriptionLifetimeActivity.getInstallStatusText(productId));
            } else {
                Checks.throwUninitialized("binding");
                throw null;
            }
        }
    }
}
