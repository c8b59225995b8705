/*
 * Routes D-pad key presses between the equalizer screen's controls when the device is in
 * television mode, and leaves keys unhandled elsewhere. One class serves three views: the kind
 * byte passed to the constructor picks which branch of onKey runs. Each branch reads the
 * fragment's binding or its focus helper to decide where focus goes. Each branch first asks
 * UiModeManager for the current mode type and returns false unless it is the television type (4),
 * so touch devices keep default key handling.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.torlelio.nextui.elements.MaterialAutoCompleteTextView;
import com.torlelio.nextui.elements.Switch;
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

public final class EqualizerKeyListener implements View.OnKeyListener {
    /**
     * Picks the branch: 0 handles up, down and select keys; 1 sends a down press to the preset
     * spinner or the first view; any other value sends a down press to the first enabled bass
     * switch.
     */
    public final byte kind;
    public final EqualizerFragment fragment;

    public EqualizerKeyListener(EqualizerFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        EqualizerFragment fragment;
        boolean handled = true;
        fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Context requireContext = fragment.requireContext();
                // The getClass calls only throw a NullPointerException if the context or service
                // is null, and have no other effect.
                requireContext.getClass();
                Object systemService = requireContext.getSystemService("uimode");
                systemService.getClass();
                if (((UiModeManager) systemService).getCurrentModeType() != 4) {
                    return false;
                } else if (event.getAction() == 0 && keyCode == 19) {
                    EqualizerBinding equalizerBinding = fragment.binding;
                    equalizerBinding.getClass();
                    return ((Switch) equalizerBinding.effectSwitch).requestFocus();
                } else if (event.getAction() == 0 && keyCode == 20) {
                    // Key 20 is DPAD_DOWN; focus goes to whatever the focus helper treats as the
                    // first view.
                    return fragment.createFocusHelper().requestFocusOnFirstView();
                } else {
                    // The preset dialog opens on key release (action 1) of DPAD_CENTER (23) or
                    // ENTER (66), so the matching press falls through and returns false.
                    if (event.getAction() == 1 && (keyCode == 23 || keyCode == 66)) {
                        fragment.showPresetDialog();
                        return handled;
                    }
                }
                // Any other key in television mode ends at the final return false.
                break;

            case 1:
                Context requireContext2 = fragment.requireContext();
                requireContext2.getClass();
                Object systemService2 = requireContext2.getSystemService("uimode");
                systemService2.getClass();
                if (((UiModeManager) systemService2).getCurrentModeType() != 4) {
                    return false;
                } else if (!(event.getAction() == 0 && keyCode == 20)) {
                    return false;
                } else {
                    ActivityHolder activityHolder = fragment.createFocusHelper();
                    EqualizerBinding equalizerBinding2 = (EqualizerBinding) activityHolder.primary;
                    MaterialAutoCompleteTextView materialAutoCompleteTextView2 = (MaterialAutoCompleteTextView) equalizerBinding2.presetSpinner;

                    // The spinner takes focus only when it is enabled and VISIBLE (0); a disabled
                    // or hidden spinner sends focus to the helper's first view instead.
                    return (materialAutoCompleteTextView2.isEnabled() && materialAutoCompleteTextView2.getVisibility() == 0 ? materialAutoCompleteTextView2 : null) != null ? materialAutoCompleteTextView2.requestFocus() : activityHolder.requestFocusOnFirstView();
                }

            default:
                Context requireContext3 = fragment.requireContext();
                requireContext3.getClass();
                Object systemService3 = requireContext3.getSystemService("uimode");
                systemService3.getClass();
                if (((UiModeManager) systemService3).getCurrentModeType() != 4) {
                    return false;
                } else if (!(event.getAction() == 0 && keyCode == 20)) {
                    return false;
                } else {
                    EqualizerBinding equalizerBinding3 = (EqualizerBinding) fragment.createFocusHelper().primary;

                    // Prefers the clear-bass switch, then the mid-bass switch, skipping a disabled
                    // one. For example, with clear-bass disabled and mid-bass enabled, mid-bass
                    // gets focus.
                    Switch refreshSwitch = (Switch) equalizerBinding3.clearBassSwitch;
                    if (!refreshSwitch.isEnabled()) {
                        refreshSwitch = null;
                    }

                    if (refreshSwitch == null) {
                        Switch switchView = (Switch) equalizerBinding3.midBassSwitch;
                        if (switchView.isEnabled()) {
                            refreshSwitch = switchView;
                        } else {
                            refreshSwitch = null;
                        }
                    }
                    // With both switches disabled the down press is left unhandled and returns
                    // false.
                    return refreshSwitch != null && refreshSwitch.requestFocus();
                }
        }
        return false;
    }
}
