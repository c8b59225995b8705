package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity;

import java.util.Collections;
import java.util.List;

/**
 * The upgrade offer's billing answers (NextAppOfferClickListener). Kind 1: the subscription's details arrived, so Play's
 * purchase flow starts for its yearly plan (the plan the page shows); a failed query, or no yearly plan, reports the
 * code. Kind 4 (restore): the purchases Play holds go to the page's purchase handling (acknowledge or reload).
 */
public final class BillingListener implements ProductDetailsResponseListener, PurchasesResponseListener {
    public final NextAppOfferActivity activity;
    public final byte kind;

    public BillingListener(NextAppOfferActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            activity.reportResultCode(billingResult.getResponseCode());
            return;
        }
        for (ProductDetails details : queryResult.getProductDetailsList()) {
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers == null) {
                continue;
            }
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                if ("yearly".equals(offer.getBasePlanId())) {
                    BillingFlowParams flow = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(Collections.singletonList(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(details)
                                            .setOfferToken(offer.getOfferToken())
                                            .build()))
                            .build();
                    activity.runOnUiThread(() -> {
                        BillingClient client = activity.billingClient;
                        if (client != null) {
                            int code = client.launchBillingFlow(activity, flow).getResponseCode();
                            if (code != BillingClient.BillingResponseCode.OK) {
                                activity.reportResultCode(code);
                            }
                        }
                    });
                    return;
                }
            }
        }
        activity.reportResultCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        activity.onPurchasesUpdated(billingResult, purchases);
    }
}
