package unnamed;

import androidx.lifecycle.LifecycleKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The subscription page's check of the purchases Play already holds (SubscriptionActivityHandler): a purchased
 * subscription of the app's product stores the access and closes the page (SubscriptionRefreshCoroutine kind 0); no
 * such purchase, or a failed answer, changes nothing.
 */
public final class PurchasesCallback implements PurchasesResponseListener {
    public final SubscriptionActivity activity;

    public PurchasesCallback(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        List snapshots = new ArrayList();
        for (Purchase purchase : purchases) {
            snapshots.add(EntitlementResolver.toSnapshot(purchase));
        }
        Boolean entitled = EntitlementResolver.resolveEntitlement(billingResult.getResponseCode(),
                Collections.singletonList(PeriodConstants.subscriptionProductId()), snapshots);
        if (Boolean.TRUE.equals(entitled) && activity.isActive()) {
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), null, null,
                    new SubscriptionRefreshCoroutine(activity, null, (byte) 0), 3);
        }
    }
}
