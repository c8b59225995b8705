package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The manage screen's purchases answer (ManageSubscriptionJob's subscription query): the plan, its state and its
 * expiry date are posted to the screen, then the product's details are asked for (ManagePlanDetails). The lines
 * are CallbackDispatcher's old `e(BillingResult, List)` (moved from CallbackDispatcherInternals, where nothing
 * built it; the product list is Kotlin's listOf there, Collections.singletonList here).
 */
public final class ManagePurchasesListener implements PurchasesResponseListener {
    public final Object target;

    public ManagePurchasesListener(SubscriptionManageActivity activity) {
        this.target = activity;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchases) {
        SubscriptionManageActivity subscriptionManageActivity = (SubscriptionManageActivity) this.target;
        // Nothing is posted once the activity is no longer active.
        if (subscriptionManageActivity.isActive()) {
            // A non-zero response code or an empty list posts status 0. A list with no purchase
            // whose b() is 1 posts status 1.
            if (result.getResponseCode() != 0 || purchases.isEmpty()) {
                subscriptionManageActivity.postUpdate(new SubscriptionStatusUpdate(subscriptionManageActivity, (byte) 0));
                return;
            }
            Purchase purchase = null;
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Only the first purchase with b() equal to 1 is used.
                if (((Purchase) next).getPurchaseState() == 1) {
                    purchase = (Purchase) next;
                    break;
                }
            }
            if (purchase == null) {
                subscriptionManageActivity.postUpdate(new SubscriptionStatusUpdate(subscriptionManageActivity, (byte) 1));
                return;
            }
            PlanInfo planInfo;
            // Fields are read from the first line item, falling back to the top-level purchase JSON
            try {
                JSONObject object = new JSONObject(purchase.getOriginalJson());
                JSONArray lineItems = object.optJSONArray("lineItems");
                JSONObject lineItem = lineItems != null ? lineItems.optJSONObject(0) : null;
                // optString returns an empty string for a missing key, so the null branches only
                // apply when there is no first line item.
                String basePlanId = lineItem != null ? lineItem.optString("basePlanId") : null;
                if (basePlanId == null) {
                    basePlanId = "";
                }
                if (basePlanId.length() == 0) {
                    basePlanId = object.optString("basePlanId");
                }
                String offerToken = lineItem != null ? lineItem.optString("offerIdToken") : null;
                if (offerToken == null) {
                    offerToken = "";
                }
                if (offerToken.length() == 0) {
                    String fallbackToken = lineItem != null ? lineItem.optString("offerToken") : null;
                    offerToken = fallbackToken != null ? fallbackToken : "";
                }
                long lineItemExpiry = lineItem != null ? lineItem.optLong("expiryTimeMillis", 0L) : 0L;
                // A line item expiry of 0 or less counts as absent, and the top-level expiry is
                // used instead.
                long expiry = lineItemExpiry > 0L ? lineItemExpiry : object.optLong("expiryTimeMillis", 0L);
                long purchaseTime = object.optLong("purchaseTime", 0L);
                planInfo = new PlanInfo(expiry, purchaseTime, Objects.requireNonNull(basePlanId), offerToken);
            } catch (Throwable e) {
                planInfo = new PlanInfo(0L, 0L, "", "");
            }
            subscriptionManageActivity.postUpdate(new PurchaseUpdate(purchase, subscriptionManageActivity, (byte) 23));
            long expiryTimeMillis = planInfo.expiryTime;
            // Expiry 0 means unknown, so a status update replaces the formatted date.
            if (expiryTimeMillis > 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(expiryTimeMillis);
                // Style 1 is DateFormat.LONG, formatted in the default locale and time zone.
                String s = DateFormat.getDateInstance(1).format(calendar.getTime());
                subscriptionManageActivity.postUpdate(new SubscriptionDateUpdate(subscriptionManageActivity, s, (byte) 2));
            } else {
                subscriptionManageActivity.postUpdate(new SubscriptionStatusUpdate(subscriptionManageActivity, (byte) 2));
            }
            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            productBuilder.setProductId(PeriodConstants.subscriptionProductId());
            productBuilder.setProductType("subs");
            QueryProductDetailsParams.Product product = productBuilder.build();
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            paramsBuilder.setProductList(Collections.singletonList(product));
            QueryProductDetailsParams params = paramsBuilder.build();
            BillingClient billingClient = subscriptionManageActivity.billingClient;
            // Without a billing client the product query is skipped, but the updates above have
            // already been posted.
            if (billingClient != null) {
                billingClient.queryProductDetailsAsync(params, new ManagePlanDetails(subscriptionManageActivity, planInfo, (byte) 23));
                return;
            }
            return;
        }
    }
}
