package unnamed;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

import kotlin.Unit;

/**
 * The manage screen's active purchase (ManagePurchasesListener, tag 23): the activated line says the subscription
 * is active and whether it renews, and the cancel button shows only while it auto-renews (a subscription already
 * cancelled has nothing to cancel). Nothing happens when the screen never built its views.
 */
public final class PurchaseUpdate implements Action {
    private final Purchase purchase;
    private final SubscriptionManageActivity activity;

    public PurchaseUpdate(Purchase purchase, SubscriptionManageActivity activity, byte tag) {
        this.purchase = purchase;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MainScreenBinding views = this.activity.binding;
        if (views != null) {
            boolean renews = this.purchase.isAutoRenewing();
            TextView activated = (TextView) views.host;
            activated.setText(renews ? R.string.subscription_manage_active : R.string.subscription_manage_active_ending);
            activated.setVisibility(View.VISIBLE);
            ((View) views.actionButton).setVisibility(renews ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
