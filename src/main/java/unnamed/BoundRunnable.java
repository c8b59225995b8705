package unnamed;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

/**
 * The manage screen's plan line when the product details query failed or came back empty (SwitchCallback kind 23,
 * tag 22): the title comes from the plan id alone, as the renewal estimate beside it does ("monthly", the six-month
 * id, "yearly"; any other id shows the plain plan title).
 */
public final class BoundRunnable extends ManageScreenText {
    public BoundRunnable(SubscriptionManageActivity activity, PlanInfo info, byte tag) {
        super(activity, true, titleOf(info.planId));
    }

    private static int titleOf(String planId) {
        if ("monthly".equals(planId)) {
            return R.string.subscription_monthly_plan;
        }
        if (PeriodConstants.sixMonthPeriod().equals(planId)) {
            return R.string.subscription_six_month_plan;
        }
        return "yearly".equals(planId) ? R.string.subscription_yearly_plan : R.string.subscription_unknown_plan;
    }
}
