package unnamed;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

/**
 * The manage screen's status when its purchases answer holds no plan to show (ManagePurchasesListener): kind 0 no
 * subscription (a failed query or no purchase), kind 1 a purchase that is not completed yet (pending), both on the
 * plan line; kind 2 no expiry time known, on the date line (the product details step may then estimate it).
 */
public final class SubscriptionStatusUpdate extends ManageScreenText {
    public SubscriptionStatusUpdate(SubscriptionManageActivity activity, byte kind) {
        super(activity, kind != 2, textOf(kind));
    }

    private static int textOf(byte kind) {
        if (kind == 0) {
            return R.string.subscription_manage_none;
        }
        return kind == 1 ? R.string.subscription_manage_pending : R.string.subscription_manage_date_unknown;
    }
}
