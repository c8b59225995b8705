package unnamed;

import androidx.lifecycle.LifecycleKt;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity;

/**
 * Hears Play billing acknowledge a purchase made on the upgrade offer page: then the page reloads
 * its state (as for a purchase already acknowledged); a failure reports its code.
 */
public final class OfferAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    private final NextAppOfferActivity activity;

    public OfferAcknowledgeListener(NextAppOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        if (!activity.isActive()) {
            return;
        }
        if (result.getResponseCode() == 0) {
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), null, null,
                    new OfferLoadCoroutine(activity, null, (byte) 1), 3);
        } else {
            activity.reportResultCode(result.getResponseCode());
        }
    }
}
