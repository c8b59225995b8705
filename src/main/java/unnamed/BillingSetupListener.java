package unnamed;

import com.android.billingclient.api.BillingResult;

/** Told when a billing client finished setting up (Play Billing's setup-finished callback, as the screens use it). */
public interface BillingSetupListener {
    void onEvent(BillingResult result);
}
