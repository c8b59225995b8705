/*
 * Play Billing purchase-update listener; it rejects a null BillingResult through getClass and
 * reads the purchase list's size only when the list is non-null.
 */
package unnamed;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingResult;

import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

import java.util.List;

public final class SubscriptionListCallback implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int requestCode = SubscriptionManageActivity.requestCode;
        billingResult.getClass();
        if (list != null) {
            list.size();
        }
    }
}
