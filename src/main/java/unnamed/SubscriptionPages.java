package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * What the subscription pages (plans, offer, upgrade offer) share: the plan picker, the billed
 * period of the chosen plan, the bottom card's insets, the legal pages and the purchase flow.
 * Plans are the subscription product's base plans ("monthly", the six-month plan, "yearly"),
 * whose billing periods are P1M, P6M and P1Y.
 */
public final class SubscriptionPages {
    private SubscriptionPages() {
    }

    /** The bottom card keeps clear of the navigation bar (no bar on TV: nothing changes there). */
    public static void applyInsets(Activity activity, View root, View card) {
        int bottom = card.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(card, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom + bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(root);
    }

    /** Exactly one plan is chosen at any time. */
    public static void applyToggleStyle(Activity activity, MaterialButtonToggleGroup toggle) {
        toggle.setSingleSelection(true);
        toggle.setSelectionRequired(true);
    }

    /** The base plan of a plan button id, or null for another view. */
    public static String planOf(int buttonId) {
        if (buttonId == R.id.monthly_btn) {
            return "monthly";
        }
        if (buttonId == R.id.six_month_btn) {
            return PeriodConstants.sixMonthPeriod();
        }
        if (buttonId == R.id.yearly_btn) {
            return "yearly";
        }
        return null;
    }

    /**
     * Shows the plan with this billing period as chosen: its button is checked (when the page has
     * it) and the period label tells how often it is billed.
     */
    public static void bindPeriod(Activity activity, View root, String period) {
        int buttonId;
        int labelRes;
        if ("P1M".equals(period)) {
            buttonId = R.id.monthly_btn;
            labelRes = R.string.subscription_period_monthly;
        } else if ("P6M".equals(period)) {
            buttonId = R.id.six_month_btn;
            labelRes = R.string.subscription_period_six_months;
        } else if ("P1Y".equals(period)) {
            buttonId = R.id.yearly_btn;
            labelRes = R.string.subscription_period_yearly;
        } else {
            buttonId = View.NO_ID;
            labelRes = 0;
        }
        View button = buttonId == View.NO_ID ? null : root.findViewById(buttonId);
        if (button != null && button.getParent() instanceof MaterialButtonToggleGroup) {
            ((MaterialButtonToggleGroup) button.getParent()).check(buttonId);
        }
        TextView label = root.findViewById(R.id.subscription_period);
        if (label != null) {
            label.setText(labelRes != 0 ? activity.getString(labelRes) : (period == null ? "" : period));
        }
    }

    /** Opens a legal page (terms of use, privacy policy) from its remote flag in the in-app browser. */
    public static void openLegalPage(Activity activity, FeatureFlag urlFlag) {
        openLegalPage(activity, (String) FeatureFlags.get(urlFlag));
    }

    /** Opens a legal page's address in the in-app browser; nothing happens without one. */
    public static void openLegalPage(Activity activity, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        activity.startActivity(new Intent(activity, CustomTabsActivity.class).putExtra("website_url", url).putExtra("show_menu", false));
    }

    /**
     * Starts Play's purchase flow for a base plan of the subscription product. A failure (no
     * billing service, no such plan, the flow refused) is reported through onError with its
     * response code; the result of the flow reaches the page's PurchasesUpdatedListener.
     */
    public static void purchase(Activity activity, String basePlanId, ErrorSink onError) {
        BillingModule.INSTANCE.runWithClient(result -> {
            onError.onBillingError(((BillingResult) result).getResponseCode());
            return Unit.INSTANCE;
        }, client -> {
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(PeriodConstants.subscriptionProductId())
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build();
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(Collections.singletonList(product))
                    .build();
            ((BillingClient) client).queryProductDetailsAsync(params, (billingResult, queryResult) -> {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    onError.onBillingError(billingResult.getResponseCode());
                    return;
                }
                for (ProductDetails details : queryResult.getProductDetailsList()) {
                    List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
                    if (offers == null) {
                        continue;
                    }
                    for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                        if (offer.getBasePlanId().equals(basePlanId)) {
                            BillingFlowParams flow = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(Collections.singletonList(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(details)
                                                    .setOfferToken(offer.getOfferToken())
                                                    .build()))
                                    .build();
                            activity.runOnUiThread(() -> {
                                int code = ((BillingClient) client).launchBillingFlow(activity, flow).getResponseCode();
                                if (code != BillingClient.BillingResponseCode.OK) {
                                    onError.onBillingError(code);
                                }
                            });
                            return;
                        }
                    }
                }
                onError.onBillingError(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
            });
            return Unit.INSTANCE;
        });
    }

    /** Where a page reports a billing response code that ended the purchase. */
    public interface ErrorSink {
        void onBillingError(int responseCode);
    }
}
