/*
 * One Function1 class serves five SubscriptionActivity callbacks, chosen by the kind byte given at
 * construction. Each branch casts its argument to the type that callback receives and returns
 * Unit. Kinds 0 and 1 take a BillingResult, and kind 2 takes a Boolean and starts a load
 * coroutine. Kind 3 and any other value query subscription purchases on a BillingClient, differing
 * only in which callback receives the result.
 */
package unnamed;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;

import android.util.Log;

import com.torlelio.superapp.app.subscription.SubscriptionActivity;

public final class SubscriptionActivityHandler implements Function1 {
    public final byte kind;
    public final SubscriptionActivity activity;

    public SubscriptionActivityHandler(SubscriptionActivity subscriptionActivity, byte b) {
        this.kind = b;
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (b) {
            case 0:
                BillingResult billingResult = (BillingResult) obj;
                int i = SubscriptionActivity.DEFAULT_CONSTANT;
                billingResult.getClass();
                // Results that arrive after the activity is no longer active are ignored. Response
                // code 0 is the billing OK code and launches a SubscriptionRefreshCoroutine in the
                // lifecycle scope; any other code goes to showErrorMessage.
                if (subscriptionActivity.isActive()) {
                    if (billingResult.getResponseCode() == 0) {
                        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(subscriptionActivity.getLifecycle()), null, null, new SubscriptionRefreshCoroutine(subscriptionActivity, null, (byte) 1), 3);
                    } else {
                        subscriptionActivity.showErrorMessage(billingResult.getResponseCode());
                    }
                }
                return unit;
            case 1:
                BillingResult billingResult2 = (BillingResult) obj;
                int i2 = SubscriptionActivity.DEFAULT_CONSTANT;
                billingResult2.getClass();
                if (subscriptionActivity.isActive()) {
                    // Logs the response code, then posts a SwitchRunnable to the UI thread,
                    // checking isActive again right before posting.
                    Log.e("SubscriptionActivity", "withBillingClient: error code " + billingResult2.getResponseCode());
                    if (subscriptionActivity.isActive()) {
                        subscriptionActivity.runOnUiThread(new SwitchRunnable(subscriptionActivity, billingResult2, (byte) 28));
                    }
                }
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = SubscriptionActivity.DEFAULT_CONSTANT;
                // The Boolean goes straight to SubscriptionLoadTask, launched in the activity's
                // lifecycle coroutine scope, so the task is cancelled when that lifecycle is
                // destroyed.
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(subscriptionActivity.getLifecycle()), null, null, new SubscriptionLoadTask(subscriptionActivity, booleanValue, null), 3);
                return unit;
            case 3:
                BillingClient billingQuery = (BillingClient) obj;
                int i4 = SubscriptionActivity.DEFAULT_CONSTANT;
                billingQuery.getClass();
                // "subs" selects subscription products in QueryPurchasesParams; the SwitchCallback
                // also receives this same client.
                billingQuery.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new SwitchCallback(subscriptionActivity, billingQuery, (byte) 22));
                return unit;
            default:
                BillingClient billingQuery2 = (BillingClient) obj;
                int i5 = SubscriptionActivity.DEFAULT_CONSTANT;
                billingQuery2.getClass();
                billingQuery2.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new PurchasesCallback(subscriptionActivity));
                return unit;
        }
    }
}
