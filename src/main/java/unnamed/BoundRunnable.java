package unnamed;

import android.widget.TextView;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

import kotlin.Unit;

/**
 * The subscription manage screen's plan line when the product details query failed or came back empty
 * (SwitchCallback kind 23, tag 22): the title is taken from the plan id alone, as the renewal estimate
 * beside it is ("monthly", the six-month id, "yearly"; any other id shows the plain plan title). Nothing
 * happens when the screen never built its views (its flag was off).
 */
public final class BoundRunnable implements Action {
    private final SubscriptionManageActivity activity;
    private final PlanInfo info;
    private final byte tag;

    public BoundRunnable(SubscriptionManageActivity activity, PlanInfo info, byte tag) {
        this.activity = activity;
        this.info = info;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        MainScreenBinding views = this.activity.binding;
        if (views == null) {
            return Unit.INSTANCE;
        }
        String planId = this.info.planId;
        int title;
        if ("monthly".equals(planId)) {
            title = R.string.subscription_monthly_plan;
        } else if (PeriodConstants.sixMonthPeriod().equals(planId)) {
            title = R.string.subscription_six_month_plan;
        } else if ("yearly".equals(planId)) {
            title = R.string.subscription_yearly_plan;
        } else {
            title = R.string.subscription_unknown_plan;
        }
        ((TextView) views.subtitleText).setText(title);
        return Unit.INSTANCE;
    }
}
