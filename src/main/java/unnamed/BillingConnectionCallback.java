package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Hears how BillingModule's connection to Play billing ends: once ready, the calls queued in
 * BillingModule.runWithClient run with the client; otherwise they get the failed result.
 */
public final class BillingConnectionCallback implements BillingClientStateListener {
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        BillingModule.connectStarted.set(false);
        BillingClient client = BillingModule.client;
        boolean ready = billingResult.getResponseCode() == 0 && client != null;
        PendingClientAction pending;
        while ((pending = (PendingClientAction) BillingModule.pendingCalls.poll()) != null) {
            if (ready) {
                pending.action.invoke(client);
            } else {
                pending.onUnavailable.invoke(billingResult);
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        BillingModule.connectStarted.set(false);
    }
}
