package unnamed;

import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

/**
 * The manage screen's renewal date when Play reports no expiry time (SwitchCallback kind 23: kind 0 estimated from
 * the plan id alone, kind 1 from the billing period); both show the formatted date on the date line.
 */
public final class RenewalDateUpdate extends ManageScreenText {
    public RenewalDateUpdate(SubscriptionManageActivity activity, String date, byte kind) {
        super(activity, false, date);
    }
}
