package unnamed;

import android.widget.TextView;

import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

import kotlin.Unit;

/**
 * The subscription manage screen's plan line (SwitchCallback kind 23 posts it through
 * SubscriptionManageActivity.postUpdate once the product's billing period is known): shows the plan title
 * picked from that period in the plan text (MainScreenBinding's subscription_plan slot). The plan info
 * rides along with it; nothing in the tree says what else it shows, so only the title is set. Nothing
 * happens when the screen never built its views (its flag was off).
 */
public final class PlanTitleUpdate implements Action {
    private final SubscriptionManageActivity activity;
    private final int titleRes;
    private final PlanInfo info;

    public PlanTitleUpdate(SubscriptionManageActivity activity, int titleRes, PlanInfo info) {
        this.activity = activity;
        this.titleRes = titleRes;
        this.info = info;
    }

    @Override
    public Object invoke() {
        MainScreenBinding views = this.activity.binding;
        if (views != null) {
            ((TextView) views.subtitleText).setText(this.titleRes);
        }
        return Unit.INSTANCE;
    }
}
