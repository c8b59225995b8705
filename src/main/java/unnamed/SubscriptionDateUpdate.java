package unnamed;

import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

/**
 * The manage screen's expiry date as Play reports it (ManagePurchasesListener, kind 2: the formatted date), on the
 * date line, as RenewalDateUpdate shows an estimated one.
 */
public final class SubscriptionDateUpdate extends ManageScreenText {
    public SubscriptionDateUpdate(SubscriptionManageActivity activity, String date, byte kind) {
        super(activity, false, date);
    }
}
