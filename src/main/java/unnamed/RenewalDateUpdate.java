package unnamed;

import android.widget.TextView;

import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

import kotlin.Unit;

/**
 * The subscription manage screen's renewal date (SwitchCallback kind 23 posts it when Play reports no
 * expiry time: kind 0 estimated from the plan id alone, kind 1 from the billing period): shows the
 * formatted date in the date text (MainScreenBinding's subscription_date slot). Both kinds show it the
 * same way. Nothing happens when the screen never built its views (its flag was off).
 */
public final class RenewalDateUpdate implements Action {
    private final SubscriptionManageActivity activity;
    private final String date;
    private final byte kind;

    public RenewalDateUpdate(SubscriptionManageActivity activity, String date, byte kind) {
        this.activity = activity;
        this.date = date;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainScreenBinding views = this.activity.binding;
        if (views != null) {
            ((TextView) views.titleText).setText(this.date);
        }
        return Unit.INSTANCE;
    }
}
