package unnamed;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity;

import kotlin.Unit;

/**
 * The subscription offer page's controls, as the upgrade offer's (NextAppOfferClickListener): kind 0 subscribes to the
 * chosen plan, 1 restores (Play's purchases go to the page's purchase handling), 2 opens the terms of use the page
 * settled on (pendingValue), 3 closes the page.
 */
public final class OfferClickListener implements View.OnClickListener {
    public final SubscriptionOfferActivity activity;
    public final byte kind;

    public OfferClickListener(SubscriptionOfferActivity activity, int kind) {
        this.activity = activity;
        this.kind = (byte) kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                int checked = ((MaterialButtonToggleGroup) activity.binding.planGroup).getCheckedButtonId();
                String plan = SubscriptionPages.planOf(checked);
                // Without a chosen plan the button does nothing.
                if (plan != null) {
                    SubscriptionPages.purchase(activity, plan, activity::showBillingError);
                }
                return;
            }
            case 1:
                BillingModule.INSTANCE.runWithClient(result -> {
                    activity.showBillingError(((com.android.billingclient.api.BillingResult) result).getResponseCode());
                    return Unit.INSTANCE;
                }, client -> {
                    ((BillingClient) client).queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            activity::onPurchasesUpdated);
                    return Unit.INSTANCE;
                });
                return;
            case 2: {
                String url = activity.pendingValue;
                // Without a settled terms URL the click does nothing.
                if (url != null) {
                    activity.startActivity(new Intent(activity, CustomTabsActivity.class).putExtra("website_url", url).putExtra("show_menu", false));
                }
                return;
            }
            default:
                activity.finish();
        }
    }
}
