/*
 * Handles changes to the game booster switch on its home fragment. While the fragment is
 * suppressing toggle events, a change is ignored. Turning the switch on when
 * requestOverlayPermission returns false sets the switch back off, launches a coroutine built from
 * the scope function, and reports false. Any other change launches a settings coroutine that gets
 * the new state and reports that state. Both of those paths refresh the boost button last.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleKt;

import android.widget.CompoundButton;

import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment;

public final class GameBoosterToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final GameBoosterHomeFragment fragment;
    public final CompoundButton toggle;
    public final Function1 onStateChanged;
    public final Function2 scope;

    public GameBoosterToggleListener(GameBoosterHomeFragment gameBoosterHomeFragment, CompoundButton compoundButton, Function1 onStateChanged, Function2 scope) {
        this.fragment = gameBoosterHomeFragment;
        this.toggle = compoundButton;
        this.onStateChanged = onStateChanged;
        this.scope = scope;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        GameBoosterHomeFragment gameBoosterHomeFragment = this.fragment;
        compoundButton.getClass();
        // While this flag is set, nothing runs: no coroutine, no callback and no button update.
        if (gameBoosterHomeFragment.suppressToggleEvents) {
            return;
        }
        Function1 callback = this.onStateChanged;
        Function2 scope = this.scope;
        // Enabling without the permission turns the switch back off.
        if (z && !gameBoosterHomeFragment.requestOverlayPermission()) {
            gameBoosterHomeFragment.switchHelper.setCheckedSilently(this.toggle, false);
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(gameBoosterHomeFragment.getLifecycle()), null, null, new ResumableTask(scope, null, (byte) 25), 3);
            // onStateChanged may be null, so reporting the state is optional.
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
            gameBoosterHomeFragment.updateBoostButton();
            return;
        }
        // Reached when the switch is turned off, or turned on with the permission granted; z is
        // passed into the coroutine unchanged.
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(gameBoosterHomeFragment.getLifecycle()), null, null, new SettingsToggleLambda(scope, z, null, (byte) 3), 3);
        if (callback != null) {
            callback.invoke(Boolean.valueOf(z));
        }
        gameBoosterHomeFragment.updateBoostButton();
    }
}
