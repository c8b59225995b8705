package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;

import java.util.List;

/**
 * The subscription page's product details answer (SwitchCallback kind 22 asks for them after the purchases check):
 * the subscription product's plans fill the plan buttons and the trial card on the UI thread (SwitchRunnable's plan
 * branch, the kinds past 28); a failed query shows the billing error snackbar, as the page's other billing failures
 * do (SwitchRunnable kind 28). An empty answer changes nothing; nothing happens once the page is gone. GUESS: the
 * failure path (the tree holds no body for this callback).
 */
public final class PurchaseCallback implements ProductDetailsResponseListener {
    private final SubscriptionActivity activity;

    public PurchaseCallback(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult details) {
        if (!this.activity.isActive()) {
            return;
        }
        if (result.getResponseCode() != 0) {
            this.activity.runOnUiThread(new SwitchRunnable(this.activity, result, (byte) 28));
            return;
        }
        List<ProductDetails> products = details.getProductDetailsList();
        if (!products.isEmpty()) {
            this.activity.runOnUiThread(new SwitchRunnable(this.activity, products.get(0), (byte) 29));
        }
    }
}
