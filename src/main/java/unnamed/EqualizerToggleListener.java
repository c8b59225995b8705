/*
 * Handles checked changes for four switches on an equalizer screen, with one listener instance per
 * switch, selected by id. Each branch first ignores changes while the fragment's matching
 * isUpdating flag is set. It then gates enabling on hardware availability and on effectsEnabled;
 * if effectsEnabled is off, a premium sheet opens and the switch is reset. The main switch also
 * needs the audio recording permission. Only then does a branch write to the AudioEffectsViewModel
 * or launch a setup job.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.os.Build;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

import java.util.Collection;

public final class EqualizerToggleListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * 0 is the effect switch, 1 the main switch and 2 clear bass; any other value falls to the
    * mid-bass branch.
    */
   public final byte id;
   public final EqualizerFragment fragment;

   public EqualizerToggleListener(EqualizerFragment fragment, byte id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton switchView, boolean isChecked) {
      byte id = this.id;
      EqualizerFragment fragment = this.fragment;
      switch(id) {
      case 0:
         if (!fragment.isUpdatingEffectSwitch) {
            androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            // The job runs in the view lifecycle's coroutine scope, so it is tied to the
            // fragment's view rather than to the fragment itself.
            CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new EffectsSetupJob(isChecked, fragment, null), 3);
         }

         return;
      case 1:
         if (!fragment.isUpdatingMain) {
            if (isChecked && fragment.availabilityState != AvailabilityState.AVAILABLE) {
               // Toast duration 1 is Toast.LENGTH_LONG.
               Toast.makeText(fragment.requireContext(), R.string.ai_hardware_unsupported_summary, 1).show();
               fragment.setMainSwitchChecked(false);
               fragment.getViewModel().setDynamicsEnabled(false);
            } else if (isChecked && !fragment.effectsEnabled) {
               Context context = fragment.requireContext();
               AppHelper.showPremiumSheet(context, "ai_frequency", null);
               fragment.setMainSwitchChecked(false);
               fragment.getViewModel().setDynamicsEnabled(false);
            } else {
               if (isChecked) {
                  // Only turning on needs the permission. Without it, pendingRefresh is set, the
                  // request is launched and the method returns with dynamics left unchanged. If
                  // the registry yields no permission, nothing is launched, but the method still
                  // returns.
                  if (!Errors.hasPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO")) {
                     fragment.pendingRefresh = true;
                     String permission = (String)CollectionUtils.firstOrNull(PermissionRegistry.permissionsFor("SoundWave",
                           (Collection)ArrayUtils.listOf("android.permission.RECORD_AUDIO"),
                           Build.VERSION.SDK_INT));
                     if (permission != null) {
                        fragment.permissionLauncher.launch(permission, null);
                     }

                     return;
                  }
               }

               fragment.getViewModel().setDynamicsEnabled(isChecked);
            }
         }

         return;
      case 2:
         if (!fragment.isUpdatingClearBass) {
            if (!fragment.effectsEnabled) {
               Context context = fragment.requireContext();
               AppHelper.showPremiumSheet(context, "audio_effects", null);
               fragment.setClearBassSwitchChecked(false);
            } else {
               AudioEffectsViewModel viewModel = fragment.getViewModel();
               MutableStateFlow compressorEnabled = viewModel.compressorEnabledState;
               // Disabling is always allowed, enabling requires the EQ curve to be on, and nothing
               // happens when the stored value already equals isChecked. Example: isChecked true
               // with eqCurveEnabledState false leaves the view model untouched.
               if ((!isChecked || (Boolean)viewModel.eqCurveEnabledState.getValue()) && ((Boolean)compressorEnabled.getValue()).booleanValue() != isChecked) {
                  compressorEnabled.setValue(isChecked);
                  ActionQueue actionQueue = viewModel.actionQueue;
                  // The state is set first and the action queued next; only after that are the
                  // overall status and the virtual curve refreshed.
                  actionQueue.enqueue(new EffectsAction(actionQueue, isChecked, null, (byte)2));
                  viewModel.updateAllEffectsEnabledStatus();
                  viewModel.reapplyVirtualEqualizerCurve();
               }
            }
         }

         return;
      default:
         if (!fragment.isUpdatingMidBass) {
            if (!fragment.effectsEnabled) {
               Context context = fragment.requireContext();
               AppHelper.showPremiumSheet(context, "audio_effects", null);
               fragment.setMidBassSwitchChecked(false);
            } else {
               AudioEffectsViewModel viewModel = fragment.getViewModel();
               MutableStateFlow limiterEnabled = viewModel.limiterEnabledState;
               // Same rules as the clear bass branch, applied to limiterEnabledState, with action
               // code 5 instead of 2.
               if ((!isChecked || (Boolean)viewModel.eqCurveEnabledState.getValue()) && ((Boolean)limiterEnabled.getValue()).booleanValue() != isChecked) {
                  limiterEnabled.setValue(isChecked);
                  ActionQueue actionQueue = viewModel.actionQueue;
                  actionQueue.enqueue(new EffectsAction(actionQueue, isChecked, null, (byte)5));
                  viewModel.updateAllEffectsEnabledStatus();
                  viewModel.reapplyVirtualEqualizerCurve();
               }
            }
         }

         return;
      }
   }
}
