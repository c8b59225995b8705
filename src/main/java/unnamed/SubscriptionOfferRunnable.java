/*
 * Fills the subscription offer screen once offer details are known. It sets up the buy button,
 * binds the intro billing period, shows or hides a line describing the offer's duration, and
 * labels the button with either an old-to-new price pair or a single price. Each use of the
 * activity's binding rechecks it and throws UninitializedPropertyAccessException if it is null. If
 * the activity is no longer active, nothing is changed.
 */
package unnamed;
import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity;

import np.NPFog;

public final class SubscriptionOfferRunnable implements Runnable {
    public final SubscriptionOfferActivity activity;
    /**
     * fromPrice and toPrice are display strings and may be null. The discount line and the
     * old-to-new label appear only when both are set and discountPercent is above zero.
     */
    public final String fromPrice;
    /**
     * May be null; its billing period drives bindPeriod and defaults to one month.
     */
    public final ProductDetails.PricingPhase introOffer;
    public final String toPrice;
    /**
     * May be null; when it is present and the activity has not hidden offers, its billing period
     * becomes the duration text.
     */
    public final ProductDetails.PricingPhase offer;
    public final int discountPercent;

    public SubscriptionOfferRunnable(SubscriptionOfferActivity subscriptionOfferActivity, ProductDetails.PricingPhase introOffer, ProductDetails.PricingPhase offer, String str, String str2, int i) {
        this.activity = subscriptionOfferActivity;
        this.introOffer = introOffer;
        this.offer = offer;
        this.fromPrice = str;
        this.toPrice = str2;
        this.discountPercent = i;
    }

    @Override
    public final void run() {
        int variant = SubscriptionOfferActivity.screenVariant;
        SubscriptionOfferActivity subscriptionOfferActivity = this.activity;
        if (!subscriptionOfferActivity.isActive()) {
            return;
        }
        OfferBinding offerBinding = subscriptionOfferActivity.binding;
        if (offerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = (Button) offerBinding.subscriptionButton;
        button.setMinLines(2);
        button.setMaxLines(5);
        OfferBinding offerBinding2 = subscriptionOfferActivity.binding;
        if (offerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) offerBinding2.root;
        coordinatorLayout.getClass();
        ProductDetails.PricingPhase intro = this.introOffer;
        String period;
        if (intro == null || (period = intro.getBillingPeriod()) == null) {
            // P1M is the ISO 8601 period for one month. It is used when there is no intro phase or
            // the phase has no period.
            period = "P1M";
        }
        SubscriptionPages.bindPeriod(subscriptionOfferActivity, coordinatorLayout, period);
        ProductDetails.PricingPhase offerPhase = this.offer;
        // With no offer phase, or with offers hidden on the activity, the secondary line is
        // removed with visibility 8 (GONE).
        if (offerPhase == null || subscriptionOfferActivity.offerHidden) {
            OfferBinding offerBinding3 = subscriptionOfferActivity.binding;
            if (offerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((com.torlelio.nextui.elements.TextView) offerBinding3.secondaryText).setVisibility(8);
        } else {
            String str = offerPhase.getBillingPeriod();
            str.getClass();
            // The period is read as P, a count and one unit letter, so P3D gives unit D and count
            // 3, and P2W gives 2 weeks. A count that does not parse, as in P1Y6M, becomes 0
            // months. Units other than D, M or W, such as the Y in P1Y, give an empty duration.
            char unit = StringUtils.last(str);
            Integer parsedCount = NumberParser.toIntOrNull(10, str.substring(1, str.length() - 1));
            int count = parsedCount != null ? parsedCount.intValue() : 0;
            String duration;
            if (unit != 'D') {
                if (unit != 'M') {
                    if (unit != 'W') {
                        duration = "";
                    } else {
                        duration = subscriptionOfferActivity.getResources().getQuantityString(R.plurals.weeks, count, Integer.valueOf(count));
                        duration.getClass();
                    }
                } else {
                    duration = subscriptionOfferActivity.getResources().getQuantityString(R.plurals.months, count, Integer.valueOf(count));
                    duration.getClass();
                }
            } else {
                duration = subscriptionOfferActivity.getResources().getQuantityString(R.plurals.days, count, Integer.valueOf(count));
                duration.getClass();
            }
            OfferBinding offerBinding4 = subscriptionOfferActivity.binding;
            if (offerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((com.torlelio.nextui.elements.TextView) offerBinding4.secondaryText).setText(subscriptionOfferActivity.getString(R.string.subscription_offer_msg, duration));
            // The secondary line is made visible (0) only on this branch, after its text has been
            // set.
            OfferBinding offerBinding5 = subscriptionOfferActivity.binding;
            if (offerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((com.torlelio.nextui.elements.TextView) offerBinding5.secondaryText).setVisibility(0);
        }
        String oldPrice = this.fromPrice;
        String newPrice = this.toPrice;
        int discount = this.discountPercent;
        // For example, 9.99, 4.99 and 50 show the discount line and label the button "9.99 →
        // 4.99". With a discount of 0, the single-price path below runs instead.
        if (oldPrice != null && newPrice != null && discount > 0) {
            String string = subscriptionOfferActivity.getString(R.string.subscription_monthly_plan);
            string.getClass();
            String priceLabel = oldPrice + " → " + newPrice;
            // The discount line's text is a string resource formatted with the discount percent.
            OfferBinding offerBinding6 = subscriptionOfferActivity.binding;
            if (offerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((com.torlelio.nextui.elements.TextView) offerBinding6.primaryText).setText(subscriptionOfferActivity.getString(NPFog.d(2091190696), Integer.valueOf(discount)));
            OfferBinding offerBinding7 = subscriptionOfferActivity.binding;
            if (offerBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((com.torlelio.nextui.elements.TextView) offerBinding7.primaryText).setVisibility(0);
            Typeface typeface = ButtonLabels.typeface;
            OfferBinding offerBinding8 = subscriptionOfferActivity.binding;
            if (offerBinding8 != null) {
                ButtonLabels.setLabel((Button) offerBinding8.subscriptionButton, string, priceLabel, new WorkDatabaseAction(oldPrice, (byte) 13));
                // Returning here keeps primaryText visible; the fall-through path hides it at the
                // end.
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // toPrice is used when present, and fromPrice only when toPrice is null.
        if (newPrice != null) {
            oldPrice = newPrice;
        }
        // With a price, the button shows the plan title plus that price; with no price, it shows
        // only the title.
        if (oldPrice != null) {
            Typeface typeface2 = ButtonLabels.typeface;
            OfferBinding offerBinding9 = subscriptionOfferActivity.binding;
            if (offerBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button button2 = (Button) offerBinding9.subscriptionButton;
            String string2 = subscriptionOfferActivity.getString(R.string.subscription_monthly_plan);
            string2.getClass();
            ButtonLabels.setLabel(button2, string2, oldPrice, new LabelStyle((byte) 2));
        } else {
            OfferBinding offerBinding10 = subscriptionOfferActivity.binding;
            if (offerBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) offerBinding10.subscriptionButton).setText(R.string.subscription_monthly_plan);
        }
        // Every path that reaches this point hides the discount line, so it shows only when both
        // prices and a positive discount were given.
        OfferBinding offerBinding11 = subscriptionOfferActivity.binding;
        if (offerBinding11 != null) {
            ((com.torlelio.nextui.elements.TextView) offerBinding11.primaryText).setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
