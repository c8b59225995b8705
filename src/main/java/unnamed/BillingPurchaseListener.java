package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class BillingPurchaseListener implements PurchaseUpdateListener {
    @Override
    public final void onPurchasesUpdated(PurchaseUpdateResult billingResult, List list) {
        billingResult.getClass();
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && list != null) {
            list.size();
            BillingModule billingModule = BillingModule.instance;
            BillingModule.handlePurchases(billingResult, list);
        } else if (responseCode != 1) {
            Log.w("BillingModule", "BillingModule: purchase update failed code=" + responseCode + " subCode=" + billingResult.subCode);
        }
        for (PurchaseUpdateListener c : (CopyOnWriteArraySet<PurchaseUpdateListener>) BillingModule.listeners) {
            c.onPurchasesUpdated(billingResult, list);
        }
    }
}
