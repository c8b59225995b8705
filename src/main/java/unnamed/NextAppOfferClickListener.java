/*
 * Click handler for the next-app offer screen, where $r8$classId chooses one of four actions on
 * the NextAppOfferActivity. Case 0 asks the billing client for the subscription product's details.
 * Case 1 asks for the user's existing subscription purchases. Case 2 opens the pending URL in
 * CustomTabsActivity, and any other value finishes the activity. Both billing answers arrive
 * asynchronously at a BillingListener, tagged 1 for product details and 4 for purchases.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.view.View;

import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

public final class NextAppOfferClickListener implements View.OnClickListener {
    public final byte $r8$classId;
    public final NextAppOfferActivity f$0;
    
    public /* synthetic */ NextAppOfferClickListener(final NextAppOfferActivity f$0, final byte $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.f$0 = f$0;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.$r8$classId) {
            default: {
                final NextAppOfferActivity f$0 = this.f$0;
                int default_INDEX = NextAppOfferActivity.DEFAULT_INDEX;
                f$0.finish();
                return;
            }
            case 0: {
                final NextAppOfferActivity f$2 = this.f$0;
                final int default_INDEX2 = NextAppOfferActivity.DEFAULT_INDEX;
                f$2.getClass();
                final QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                builder.setProductId(PeriodConstants.subscriptionProductId());
                // "subs" is the billing library's product type for subscriptions, so only the
                // subscription product id from PeriodConstants is queried.
                builder.setProductType("subs");
                final QueryProductDetailsParams.Product build = builder.build();
                final QueryProductDetailsParams.Builder queryParamsBuilder = QueryProductDetailsParams.newBuilder();
                queryParamsBuilder.setProductList(CollectionsKt.listOf(build));
                final QueryProductDetailsParams build2 = queryParamsBuilder.build();
                final BillingClient billingClient = f$2.billingClient;
                // When billingClient is null the click does nothing, and no query is kept for
                // later.
                if (billingClient != null) {
                    billingClient.queryProductDetailsAsync(build2, new BillingListener(f$2, (byte)1));
                }
                return;
            }
            case 1: {
                final NextAppOfferActivity f$3 = this.f$0;
                final int default_INDEX3 = NextAppOfferActivity.DEFAULT_INDEX;
                final BillingClient billingClient2 = f$3.billingClient;
                if (billingClient2 != null) {
                    final QueryPurchasesParams.Builder playCoreTaskHelper = QueryPurchasesParams.newBuilder();
                    playCoreTaskHelper.setProductType("subs");
                    billingClient2.queryPurchasesAsync(playCoreTaskHelper.build(), new BillingListener(f$3, (byte)4));
                }
                return;
            }
            case 2: {
                final NextAppOfferActivity f$4 = this.f$0;
                final String pendingValue = f$4.pendingValue;
                if (pendingValue != null) {
                    // Opens pendingValue as website_url with show_menu set to false; when there is
                    // no pending value the click does nothing.
                    f$4.startActivity(new Intent(f$4.context, CustomTabsActivity.class).putExtra("website_url", pendingValue).putExtra("show_menu", false));
                }
                return;
            }
        }
    }
}
