package unnamed;

import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

import java.util.List;

public final class SubscriptionListCallback implements SubscriptionListener {
    @Override
    public final void onSubscriptionChanged(BillingResult billingResult, List list) {
        int requestCode = SubscriptionManageActivity.requestCode;
        billingResult.getClass();
        if (list != null) {
            list.size();
        }
    }
}
