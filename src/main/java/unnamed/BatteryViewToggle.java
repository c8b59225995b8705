/*
 * Deferred action bound to a BatteryFragment that either shows an ad and locks the battery
 * reminder switch, or hides the ad and unlocks the switch. Each branch reads fragment._binding
 * when it runs and skips the view work when it is null, so running it after the binding is cleared
 * touches no views. invoke returns Unit.INSTANCE on every path.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.torlelio.nextui.elements.Switch;
import com.torlelio.superapp.features.devicecare.fragment.BatteryFragment;

public final class BatteryViewToggle implements Action {
    public final BatteryFragment fragment;
    /**
     * Mode 0 shows the ad and locks the switch, 1 hides the ad and unlocks the switch, and any
     * other value only unlocks the switch.
     */
    public final byte mode;

    public BatteryViewToggle(BatteryFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        BatteryFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                //Show ad and disable Boost Button
                BatteryBinding batteryBinding = fragment._binding;
                if (batteryBinding != null) {
                    FrameLayout adContainer = (FrameLayout) batteryBinding.adviewLayout;
                    adContainer.setVisibility(View.VISIBLE);

                    AdPresenter adPresenter = fragment.adHelper;
                    Context context = fragment.requireContext();
                    // The ad is loaded into the container that was made visible just above, with
                    // the fragment's context; both null arguments are passed through unchanged.
                    adPresenter.showAd(context, adContainer, null, null);

                    // Disable Boost Button Switch
                    BatteryBinding currentBinding = fragment._binding;
                    if (currentBinding != null) {
                        View boostSwitch = (Switch) currentBinding.batteryReminder;
                        // Not clickable, not focusable and at half opacity, the switch can neither
                        // be toggled by touch or focus navigation while the ad shows.
                        boostSwitch.setClickable(false);
                        boostSwitch.setFocusable(false);
                        boostSwitch.setAlpha(0.5f);
                    }
                }
                return unit;
            case 1:
                //Hide ad and enable Boost Button
                if (fragment._binding != null) {
                    ((FrameLayout) fragment._binding.adviewLayout).setVisibility(View.GONE);
                }
                // The unlock settings here exactly undo the lock in case 0: clickable, focusable
                // and full opacity again.
                if (fragment._binding != null) {
                    // Reset Boost Button Switch
                    View boostSwitch = (Switch) fragment._binding.batteryReminder;
                    boostSwitch.setClickable(true);
                    boostSwitch.setFocusable(true);
                    boostSwitch.setAlpha(1f);
                }
                return unit;
            // Unlike case 1, this leaves the ad container's visibility unchanged and only restores
            // the switch.
            default:
                if (fragment._binding != null) {
                    // Reset Boost Button Switch
                    View boostSwitch = (Switch) fragment._binding.batteryReminder;
                    boostSwitch.setClickable(true);
                    boostSwitch.setFocusable(true);
                    boostSwitch.setAlpha(1f);
                }
                return unit;
        }
    }
}
