package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;

/**
 * The manage screen's connection to Play billing (ManageLoadCoroutine kind 3 starts it): once billing is ready its
 * subscription purchases are queried (ManageSubscriptionJob). The lines are CompositeHandler's old onEvent kind 3
 * (moved from CompositeHandlerInternals, where nothing built it). A lost connection asks for nothing: the screen
 * shows what it had.
 */
public final class ManageBillingSetup implements BillingClientStateListener {
    public final SubscriptionManageActivity activity;

    public ManageBillingSetup(SubscriptionManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        Object obj = this.activity;
        result.getClass();
        SubscriptionManageActivity manageActivity = (SubscriptionManageActivity) obj;
        int i = SubscriptionManageActivity.SCREEN_STATE;
        // Code 0 is success. The job is launched only while the screen is active; any
        // other code is ignored on this screen.
        if (manageActivity.isActive() && result.getResponseCode() == 0) {
            CoroutineLauncher.launch(LifecycleScopes.coroutineScope(manageActivity.getLifecycle()), null, null, new ManageSubscriptionJob(manageActivity, null, (byte) 0), 3);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
