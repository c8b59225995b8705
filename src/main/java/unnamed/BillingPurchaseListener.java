/*
 * Receives billing purchase updates and passes successful, non-null purchase lists to the billing
 * module's entitlement handler. It logs a warning for any failure except code 1, then forwards
 * every update unchanged to each listener in the module's shared set.
 */
package unnamed;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class BillingPurchaseListener implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        billingResult.getClass();
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && list != null) {
            list.size();
            BillingModule billingModule = BillingModule.INSTANCE;
            BillingModule.notifyEntitlements(billingResult, list);
        } else if (responseCode != 1) {
            Log.w("BillingModule", "BillingModule: purchase update failed code=" + responseCode + " subCode=" + billingResult.getOnPurchasesUpdatedSubResponseCode());
        }
        // A CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed during
        // dispatch don't affect this loop.
        for (PurchasesUpdatedListener c : (CopyOnWriteArraySet<PurchasesUpdatedListener>) BillingModule.listeners) {
            c.onPurchasesUpdated(billingResult, list);
        }
    }
}
