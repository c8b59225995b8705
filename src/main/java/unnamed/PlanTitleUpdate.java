package unnamed;

import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

/**
 * The manage screen's plan line once the product's billing period is known (SwitchCallback kind 23): the plan title
 * picked from that period. The plan info rides along; nothing in the tree says what else it shows, so only the title
 * is set.
 */
public final class PlanTitleUpdate extends ManageScreenText {
    public PlanTitleUpdate(SubscriptionManageActivity activity, int titleRes, PlanInfo info) {
        super(activity, true, titleRes);
    }
}
