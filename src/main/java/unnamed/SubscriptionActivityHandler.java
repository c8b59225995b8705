package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;

import android.util.Log;

import com.torlelio.superapp.app.subscription.SubscriptionActivity;

/**
 * One handler for several callbacks, where kind selects the action taken on the argument.
 */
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
            // Billing code 0 launches a refresh, and any other code shows an error. Results that
            // arrive after the activity stops being active are ignored.
            case 0:
                od0 billingResult = (od0) obj;
                int i = SubscriptionActivity.ACTIVITY_ID;
                billingResult.getClass();
                if (subscriptionActivity.isActive()) {
                    if (billingResult.a == 0) {
                        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(subscriptionActivity.lifecycleRegistry), null, null, new SubscriptionRefreshCoroutine(subscriptionActivity, null, (byte) 1), 3);
                    } else {
                        subscriptionActivity.showErrorMessage(billingResult.a);
                    }
                }
                return unit;
            // Logs the error code, then hands the billing result to the UI thread.
            case 1:
                od0 billingResult2 = (od0) obj;
                int i2 = SubscriptionActivity.ACTIVITY_ID;
                billingResult2.getClass();
                if (subscriptionActivity.isActive()) {
                    Log.e("SubscriptionActivity", "withBillingClient: error code " + billingResult2.a);
                    if (subscriptionActivity.isActive()) {
                        subscriptionActivity.runOnUiThread(new SwitchRunnable(subscriptionActivity, billingResult2, (byte) 28));
                    }
                }
                return unit;
            // Launches the load task on the activity lifecycle with the given flag.
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = SubscriptionActivity.ACTIVITY_ID;
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(subscriptionActivity.getLifecycle()), null, null, new SubscriptionLoadTask(subscriptionActivity, booleanValue, null), 3);
                return unit;
            // Kind 3 and the default both query purchases of type "subs". They differ only in the
            // callback that receives the result.
            case 3:
                BillingQuery billingQuery = (BillingQuery) obj;
                int i4 = SubscriptionActivity.ACTIVITY_ID;
                billingQuery.getClass();
                PlayCoreTaskHelper playCoreTaskHelper = new PlayCoreTaskHelper((byte) 21, false);
                playCoreTaskHelper.content = "subs";
                billingQuery.queryPurchasesAsync(playCoreTaskHelper.copyProductType(), new SwitchCallback(subscriptionActivity, billingQuery, (byte) 22));
                return unit;
            default:
                BillingQuery billingQuery2 = (BillingQuery) obj;
                int i5 = SubscriptionActivity.ACTIVITY_ID;
                billingQuery2.getClass();
                PlayCoreTaskHelper playCoreTaskHelper2 = new PlayCoreTaskHelper((byte) 21, false);
                playCoreTaskHelper2.content = "subs";
                billingQuery2.queryPurchasesAsync(playCoreTaskHelper2.copyProductType(), new PurchasesCallback(subscriptionActivity));
                return unit;
        }
    }
}
