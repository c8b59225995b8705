/*
 * Handles one of four game-booster switches on the home fragment, chosen by mode. Each branch
 * returns at once while the fragment suppresses toggle events. Otherwise the branch checks its
 * feature's preconditions and resets the switch when they fail. When they pass, it launches a
 * GameBoosterOverlayToggle coroutine on the lifecycle scope, passing a variant byte specific to
 * that branch. Mode 0, mode 2 and the default branch then refresh the boost button.
 */
package unnamed;
import unnamed.LifecycleScopes;

import android.widget.CompoundButton;

import com.torlelio.nextui.elements.Switch;
import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment;

public final class GameBoosterSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final byte mode;
   public final GameBoosterHomeFragment fragment;

   public GameBoosterSwitchListener(GameBoosterHomeFragment fragment, byte mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      byte mode = this.mode;
      GameBoosterHomeFragment fragment = this.fragment;
      switch (mode) {
         case 0:
            if (fragment.suppressToggleEvents) {
               return;
            }

            // The game-mode service is disabled before any check, so even a refused toggle stops
            // it.
            fragment.disableGameModeService();
            // Turning on while the status is not AVAILABLE shows a message and launches nothing.
            // The switch itself is forced back off here.
            if (isChecked && fragment.status != FrameGenAvailability.AVAILABLE) {
               fragment.showUnsupportedMessage();
               fragment.switchHelper.setCheckedSilently((Switch)fragment.binding.actionFrameGeneration, false);
               fragment.updateBoostButton();
               return;
            }

            // Without overlay permission, the frame-generation switch is reset to off through
            // setCheckedSilently and nothing is launched.
            if (isChecked && !fragment.requestOverlayPermission()) {
               DelegatingHolder2 switchHolder = fragment.switchHelper;
               HomeFragmentBinding binding = fragment.binding;
               switchHolder.setCheckedSilently((Switch)binding.actionFrameGeneration, false);
               fragment.updateBoostButton();
               return;
            }

            CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment.getLifecycle()), null, null, new GameBoosterOverlayToggle(fragment, isChecked, null, (byte)5), 3);
            fragment.updateBoostButton();
            break;
         case 1:
            if (fragment.suppressToggleEvents) {
               return;
            }

            // This branch launches its coroutine without refreshing the boost button.
            CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment.getLifecycle()), null, null, new GameBoosterOverlayToggle(fragment, isChecked, null, (byte)6), 3);
            break;
         case 2:
            // Besides suppressed events, this branch also ignores toggles while overlayCardShown
            // is set.
            if (fragment.overlayCardShown || fragment.suppressToggleEvents) {
               return;
            }

            CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment.getLifecycle()), null, null, new GameBoosterOverlayToggle(fragment, isChecked, null, (byte)7), 3);
            fragment.updateBoostButton();
            break;
         default:
            if (fragment.suppressToggleEvents) {
               return;
            }

            fragment.disableGameModeService();
            // Without all-files access, the tap-cleaner switch is reset and a
            // GameBoosterHomeFlowCollector coroutine is launched in place of the toggle.
            if (isChecked && !fragment.requestAllFilesAccess()) {
               DelegatingHolder2 switchHolder = fragment.switchHelper;
               HomeFragmentBinding binding = fragment.binding;
               switchHolder.setCheckedSilently((Switch)binding.actionTapCleaner, false);
               CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment.getLifecycle()), null, null, new GameBoosterHomeFlowCollector(fragment, null, (byte)4), 3);
               fragment.updateBoostButton();
               return;
            }

            CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment.getLifecycle()), null, null, new GameBoosterOverlayToggle(fragment, isChecked, null, (byte)8), 3);
            fragment.updateBoostButton();
      }

   }
}
