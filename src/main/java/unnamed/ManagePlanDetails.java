package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The manage screen's product details step (ManagePurchasesListener hands it the plan it found): the plan line
 * and, without an expiry time, the estimated renewal date. The lines are SwitchCallback's kind 23
 * onProductDetailsResponse (moved from SwitchCallbackKinds, where nothing built it); kind 23 is the only kind.
 */
public final class ManagePlanDetails implements ProductDetailsResponseListener {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public ManagePlanDetails(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shows the plan title from the product's billing period and, when no expiry time is known, an
     * estimated renewal date from the purchase time. Nothing happens while the UI is unavailable.
     */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryResult) {
        SubscriptionManageActivity activity = (SubscriptionManageActivity) this.target;
        PlanInfo info = (PlanInfo) this.payload;
        long expiryTime = info.expiryTime;
        String planId = info.planId;
        long purchaseTime = info.purchaseTime;
        int defaultFlags = 0;
        if (activity.isActive()) {
            List detailsList = queryResult.getProductDetailsList();
            // Response code 0 is the Play Billing OK code; an empty details list is handled like a
            // failed query.
            if (billingResult.getResponseCode() == 0 && !detailsList.isEmpty()) {
                ProductDetails details = (ProductDetails) detailsList.get(0);
                String offerToken = info.offerToken;
                List offers = details.getSubscriptionOfferDetails();
                // Match the offer by token, then by plan id, else take the only offer there is.
                ProductDetails.SubscriptionOfferDetails offer = null;
                if (offers != null) {
                    if (!TextHelpers.isBlank(offerToken)) {
                        for (Object candidate : offers) {
                            if (Intrinsics.areEqual(((ProductDetails.SubscriptionOfferDetails) candidate).getOfferToken(), offerToken)) {
                                offer = (ProductDetails.SubscriptionOfferDetails) candidate;
                                break;
                            }
                        }
                    }
                    if (offer == null && !TextHelpers.isBlank(planId)) {
                        for (Object candidate : offers) {
                            if (Intrinsics.areEqual(((ProductDetails.SubscriptionOfferDetails) candidate).getBasePlanId(), planId)) {
                                offer = (ProductDetails.SubscriptionOfferDetails) candidate;
                                break;
                            }
                        }
                    }
                    if (offer == null && offers.size() == 1) {
                        offer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.single(offers);
                    }
                }
                List phases;
                if (offer != null) {
                    phases = offer.getPricingPhases().getPricingPhaseList();
                } else {
                    phases = null;
                }
                // With no matching offer the phase list is empty, so the billing period stays ""
                // and the title becomes the unknown plan.
                if (phases == null) {
                    phases = EmptyList.INSTANCE;
                }
                String billingPeriod = "";
                if (!phases.isEmpty()) {
                    // The last paid phase decides the period; otherwise the last phase at all.
                    ProductDetails.PricingPhase paidPhase = null;
                    // Walks backwards so trial or zero-priced phases after a paid one do not win.
                    // For [P1W at 0, P1M at 4990000 micros] the result is "P1M".
                    ListIterator iterator = phases.listIterator(phases.size());
                    while (iterator.hasPrevious()) {
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) iterator.previous();
                        if (phase.getPriceAmountMicros() > 0L) {
                            paidPhase = phase;
                            break;
                        }
                    }
                    if (paidPhase != null) {
                        billingPeriod = paidPhase.getBillingPeriod();
                        billingPeriod.getClass();
                    } else {
                        String fallbackPeriod = null;
                        ProductDetails.PricingPhase lastPhase = (ProductDetails.PricingPhase) CollectionsKt.lastOrNull(phases);
                        if (lastPhase != null) {
                            fallbackPeriod = lastPhase.getBillingPeriod();
                        }
                        if (fallbackPeriod != null) {
                            billingPeriod = fallbackPeriod;
                        }
                    }
                }
                // Trimming and Locale.ROOT upper-casing make " p1m" match "P1M" regardless of the
                // device locale.
                String normalizedPeriod = TextHelpers.trim(billingPeriod).toString().toUpperCase(Locale.ROOT);
                int planTitle;
                switch (normalizedPeriod) {
                    case "P1M":
                        planTitle = R.string.subscription_monthly_plan;
                        break;
                    case "P1Y":
                        planTitle = R.string.subscription_yearly_plan;
                        break;
                    case "P6M":
                        planTitle = R.string.subscription_six_month_plan;
                        break;
                    // A twelve-month period maps to the same yearly title as P1Y.
                    case "P12M":
                        planTitle = R.string.subscription_yearly_plan;
                        break;
                    default:
                        planTitle = R.string.subscription_unknown_plan;
                        break;
                }
                activity.postUpdate(new PlanTitleUpdate(activity, planTitle, info));
                // The date is only estimated when no expiry time is known and a purchase time is;
                // otherwise the title is the only update.
                if (expiryTime <= 0L && purchaseTime > 0L) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(purchaseTime);
                    if (!TextHelpers.isBlank(billingPeriod)) {
                        // ISO 8601 period such as "P1M": amount between 'P' and the unit letter.
                        String period = TextHelpers.trim(billingPeriod).toString().toUpperCase(Locale.ROOT);
                        if (!TextHelpers.isBlank(period) && StringUtils2.startsWith(period, "P", false)) {
                            char unit = TextHelpers.lastChar(period);
                            // Takes the text between 'P' and the unit letter: "P6M" gives 6
                            // months. A compound period such as "P1Y6M" leaves "1Y6", which does
                            // not parse, so the date stays at the purchase time.
                            Integer amount = kotlin.text.StringsKt.toIntOrNull(period.substring(1, period.length() - 1), 10);
                            if (amount != null) {
                                int value = amount;
                                // Units other than D, M, W or Y leave the calendar unchanged.
                                if (unit == 'D') {
                                    calendar.add(Calendar.DAY_OF_YEAR, value);
                                } else if (unit == 'M') {
                                    calendar.add(Calendar.MONTH, value);
                                } else if (unit == 'W') {
                                    calendar.add(Calendar.WEEK_OF_YEAR, value);
                                } else if (unit == 'Y') {
                                    calendar.add(Calendar.YEAR, value);
                                }
                            }
                        }
                    } else if (planId.equals("monthly")) {
                        // The plan-id fallback is used only when the billing period is blank, not
                        // when a non-blank period fails to parse.
                        calendar.add(Calendar.MONTH, 1);
                    } else if (planId.equals(PeriodConstants.sixMonthPeriod())) {
                        calendar.add(Calendar.MONTH, 6);
                    } else if (planId.equals("yearly")) {
                        calendar.add(Calendar.MONTH, 12);
                    }
                    // Formatted in the default locale and time zone with the long date style.
                    String renewalDate = DateFormat.getDateInstance(DateFormat.LONG).format(calendar.getTime());
                    activity.postUpdate(new RenewalDateUpdate(activity, renewalDate, (byte) 1));
                    return;
                }
            } else {
                // On a failed or empty details query the title is left to this runnable, and the
                // renewal estimate uses the plan id alone.
                activity.postUpdate(new BoundRunnable(activity, info, (byte) 22));
                if (expiryTime <= 0L && purchaseTime > 0L) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(purchaseTime);
                    if (planId.equals("monthly")) {
                        calendar.add(Calendar.MONTH, 1);
                    } else if (planId.equals(PeriodConstants.sixMonthPeriod())) {
                        calendar.add(Calendar.MONTH, 6);
                    } else if (planId.equals("yearly")) {
                        calendar.add(Calendar.MONTH, 12);
                    }
                    String renewalDate = DateFormat.getDateInstance(DateFormat.LONG).format(calendar.getTime());
                    activity.postUpdate(new RenewalDateUpdate(activity, renewalDate, (byte) 0));
                }
            }
        }
    }
}
