/*
 * One listener class serves four effect switches on EffectsFragment, chosen by kind. Each branch
 * does nothing while its fragment "updating" flag is true. Kinds 0, 2 and any other value check
 * isSpatialAudioEnabled: when it is false they show the "audio_effects" premium sheet and uncheck
 * a switch. When it is true they write the new state into a view-model MutableStateFlow, enqueue
 * an EffectsAction and refresh the all-effects status. Kind 1 launches an EffectsStateCollector in
 * the view lifecycle's coroutine scope instead.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.LifecycleKt;

import android.content.Context;
import android.widget.CompoundButton;

import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment;

public final class EffectsSwitchListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * Kind 0 uses isBassUpdating, setSpatialChecked and bassEnabledState. Kind 2 uses
    * isTrebleUpdating, setTrebleChecked and virtualizerEnabledState. Any other kind uses
    * isVirtualizerUpdating, setBassChecked and reverbEnabledState.
    */
   public final byte kind;
   public final EffectsFragment fragment;

   public EffectsSwitchListener(EffectsFragment fragment, byte kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
      EffectsFragment fragment = this.fragment;
      switch (this.kind) {
         case 0: {
            buttonView.getClass();
            if (!fragment.isBassUpdating) {
               if (!fragment.isSpatialAudioEnabled) {
                  Context context = fragment.requireContext();
                  context.getClass();
                  AppHelper.showPremiumSheet(context, "audio_effects", null);
                  // The view-model flow is left untouched on this path; only the switch state is
                  // reset.
                  fragment.setSpatialChecked(false);
               } else {
                  AudioEffectsViewModel viewModel = fragment.getViewModel();
                  MutableStateFlow enabledState = viewModel.bassEnabledState;
                  // The branch acts only on a real change: with the flow true and checked true
                  // nothing happens, while checked false sets the flow to false and enqueues one
                  // action.
                  if (((Boolean) enabledState.getValue()).booleanValue() != checked) {
                     enabledState.setValue(checked);
                     ActionQueue actionQueue = viewModel.actionQueue;
                     actionQueue.getClass();
                     // The trailing byte tells the actions apart: 1 here, 9 for the virtualizer
                     // flow and 7 for the reverb flow.
                     actionQueue.enqueue(new EffectsAction(actionQueue, checked, null, (byte) 1));
                     // Runs after the flow is updated so the combined status sees the new value.
                     viewModel.updateAllEffectsEnabledStatus();
                  }
               }
            }
            return;
         }
         case 1: {
            buttonView.getClass();
            if (!fragment.isReverbUpdating) {
               LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
               viewLifecycleOwner.getClass();
               // This branch has no premium check of its own; the checked value is handed to
               // EffectsStateCollector running in the view lifecycle scope.
               CoroutineLauncher.v(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new EffectsStateCollector(checked, fragment, null), 3);
            }
            return;
         }
         case 2: {
            buttonView.getClass();
            if (!fragment.isTrebleUpdating) {
               if (!fragment.isSpatialAudioEnabled) {
                  Context context = fragment.requireContext();
                  context.getClass();
                  AppHelper.showPremiumSheet(context, "audio_effects", null);
                  fragment.setTrebleChecked(false);
               } else {
                  AudioEffectsViewModel viewModel = fragment.getViewModel();
                  MutableStateFlow enabledState = viewModel.virtualizerEnabledState;
                  if (((Boolean) enabledState.getValue()).booleanValue() != checked) {
                     enabledState.setValue(checked);
                     ActionQueue actionQueue = viewModel.actionQueue;
                     actionQueue.getClass();
                     actionQueue.enqueue(new EffectsAction(actionQueue, checked, null, (byte) 9));
                     viewModel.updateAllEffectsEnabledStatus();
                  }
               }
            }
            return;
         }
         default: {
            buttonView.getClass();
            if (!fragment.isVirtualizerUpdating) {
               if (!fragment.isSpatialAudioEnabled) {
                  Context context = fragment.requireContext();
                  context.getClass();
                  AppHelper.showPremiumSheet(context, "audio_effects", null);
                  fragment.setBassChecked(false);
               } else {
                  AudioEffectsViewModel viewModel = fragment.getViewModel();
                  MutableStateFlow enabledState = viewModel.reverbEnabledState;
                  if (((Boolean) enabledState.getValue()).booleanValue() != checked) {
                     enabledState.setValue(checked);
                     ActionQueue actionQueue = viewModel.actionQueue;
                     actionQueue.getClass();
                     actionQueue.enqueue(new EffectsAction(actionQueue, checked, null, (byte) 7));
                     viewModel.updateAllEffectsEnabledStatus();
                  }
               }
            }
            return;
         }
      }
   }
}
