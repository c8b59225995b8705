/*
 * A dialog fragment that offers a rewarded ad. Its title, message and button labels come from the
 * fragment arguments. Cancel and dismiss both call deliverResult, which acts only on its first
 * call. If the offer was accepted, deliverResult picks an ad unit id from the placement's feature
 * and asks RewardedAdManager to show a rewarded interstitial. It shows the ad directly when a show
 * state is ready, and otherwise launches a coroutine. If the offer was declined, it logs the
 * decline and passes Declined to the listener's callback, at most once.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScopeKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torlelio.nextui.dialog.AlertDialogBuilder;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import np.NPFog;

public final class RewardedOfferDialog extends DialogFragment {
    /**
     * Set outside this class before the dialog closes; onCancel forces it back to false.
     */
    public boolean accepted;
    /**
     * Ensures that only the first deliverResult call, whether it comes from onCancel or onDismiss,
     * does anything.
     */
    public boolean consumed;
    /**
     * Supplies the presenter, activity, UI model, fired flag and callback. When it is null,
     * deliverResult only marks itself consumed.
     */
    public OfferDialogListener listener;

    public RewardedOfferDialog() {
    }

    public final void deliverResult() {
        AdUnitFormat adFormat2 = AdUnitFormat.REWARDED_INTERSTITIAL;
        // onCancel and onDismiss can both run for one closing; the later call returns here.
        if (this.consumed) {
            return;
        }
        this.consumed = true;
        if (this.accepted) {
            // Without a listener an accepted offer does nothing.
            OfferDialogListener configBundle2 = this.listener;
            if (configBundle2 != null) {
                AdPresenter adPresenter = configBundle2.presenter;
                Activity activity = configBundle2.activity;
                RewardedOfferUiModel rewardedOfferUiModel = configBundle2.uiModel;
                // The ad flow gets the listener's fired flag, the same flag the decline path
                // checks.
                OnceRewardCallback callback5 = new OnceRewardCallback(configBundle2.fired, configBundle2.callback);
                String str = (String) adPresenter.chipGroup;
                String str2 = "ca-app-pub-0000000000000000/0000000001";
                // Unless the presenter's chipGroup string equals this package name, the feature
                // ordinal picks the id. Ordinals 1, 2 and 4 each map to their own id, and any
                // other ordinal, such as 3, keeps the default set above.
                if (!str.equals("com.example.app")) {
                    int ordinal = ((AdPlacement) adPresenter.task).feature.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 4) {
                                str2 = "ca-app-pub-0000000000000000/0000000002";
                            }
                        } else {
                            str2 = "ca-app-pub-0000000000000000/0000000003";
                        }
                    } else {
                        str2 = "ca-app-pub-0000000000000000/0000000004";
                    }
                }
                AdRequestParams adRequestParams = new AdRequestParams(rewardedOfferUiModel.placement, adFormat2, null);
                RewardedAdManager rewardedAdManager = RewardedAdManager.INSTANCE;
                OfferCallback offerCallback = new OfferCallback(rewardedOfferUiModel, callback5);
                TaskRunner2 taskRunner2 = new TaskRunner2(callback5, (byte) 1);
                SwitchingCallback switchingCallback = new SwitchingCallback(rewardedOfferUiModel, callback5, (byte) 1);
                RewardedResult.Unavailable adFailure = RewardedResult.Unavailable.INSTANCE;
                // With ads disabled, the failure callback gets Unavailable and nothing is shown.
                if (!AdsInitializer.isEnabled()) {
                    switchingCallback.invoke(adFailure);
                    return;
                }
                ads_mobile_sdk.ty2 rewardedAd = RewardedAdManager.rewardedShowState;
                // When a show state already exists it is shown within this call; otherwise the
                // coroutine path below runs.
                if (rewardedAd != null) {
                    RewardedAdManager.show(activity, rewardedAd, str2, adRequestParams, offerCallback, taskRunner2, switchingCallback);
                    return;
                }
                // A finishing or destroyed activity gets Unavailable instead of starting the
                // coroutine.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    switchingCallback.invoke(adFailure);
                    return;
                }
                // The activity's lifecycle scope cancels the coroutine when that owner is
                // destroyed. If no owner can be resolved, a new main-dispatcher scope is used, and
                // nothing here cancels it.
                LifecycleOwner lifecycle = LifecycleOwnerResolver.resolve(activity);
                CoroutineLauncher.launch(lifecycle == null ? CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()) : androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycle), null, null, new AdFlowCoroutine(activity, str2, adRequestParams, offerCallback, taskRunner2, switchingCallback, null), 3);
                return;
            }
            return;
        }
        // Decline path: logs reward_offer_declined for the placement in the rewarded interstitial
        // format. It then sends Declined only if compareAndSet flips fired from false to true, so
        // a result already sent through that flag is not sent again.
        OfferDialogListener configBundle22 = this.listener;
        if (configBundle22 != null) {
            AdEventLogger adEventLogger = AdEventLogger.INSTANCE;
            AdPlacement adPlacement = configBundle22.uiModel.placement;
            adPlacement.getClass();
            adEventLogger.logEvent("reward_offer_declined", adPlacement, adFormat2, null, null, null);
            AtomicBoolean atomicBoolean = configBundle22.fired;
            OnceRewardCallback callback52 = configBundle22.callback;
            RewardedResult.Declined disabledState = RewardedResult.Declined.INSTANCE;
            if (atomicBoolean.compareAndSet(false, true)) {
                callback52.invoke(disabledState);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        super.onCancel(dialogInterface);
        // Cancelling, for example with the back button or an outside touch, counts as a decline
        // even if accepted was set earlier.
        this.accepted = false;
        deliverResult();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Bundle requireArguments = requireArguments();
        requireArguments.getClass();
        View inflate = requireActivity().getLayoutInflater().inflate(NPFog.d(2092698647), null);
        inflate.getClass();
        ((TextView) inflate.findViewById(NPFog.d(2092632148))).setText(requireArguments.getString("message"));
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(Objects.requireNonNull(requireActivity()), 0, 2, null);
        alertDialogBuilder.setView(inflate);
        alertDialogBuilder.setTitle(requireArguments.getString("title"));
        // Both buttons use OfferButtonListener and are told apart by kind 0 and kind 1.
        alertDialogBuilder.setPositiveButton(requireArguments.getString("confirmLabel"), new OfferButtonListener(this, (byte) 0));
        alertDialogBuilder.setNegativeButton(requireArguments.getString("cancelLabel"), new OfferButtonListener(this, (byte) 1));
        return alertDialogBuilder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        super.onDismiss(dialogInterface);
        // Runs on every closing, including after a button click, so a result is delivered even
        // when the dialog was not cancelled.
        deliverResult();
    }
}
