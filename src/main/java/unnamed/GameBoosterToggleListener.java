package unnamed;

import android.widget.CompoundButton;

import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment;

public final class GameBoosterToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final GameBoosterHomeFragment fragment;
    public final CompoundButton toggle;
    public final k53 onStateChanged;
    public final y53 scope;

    public GameBoosterToggleListener(GameBoosterHomeFragment gameBoosterHomeFragment, CompoundButton compoundButton, k53 onStateChanged, y53 scope) {
        this.fragment = gameBoosterHomeFragment;
        this.toggle = compoundButton;
        this.onStateChanged = onStateChanged;
        this.scope = scope;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        GameBoosterHomeFragment gameBoosterHomeFragment = this.fragment;
        compoundButton.getClass();
        // Any change made while suppressToggleEvents is set is dropped entirely: no task, no
        // callback, no button refresh.
        if (gameBoosterHomeFragment.suppressToggleEvents) {
            return;
        }
        k53 callback = this.onStateChanged;
        y53 scope = this.scope;
        // Enabling without the permission turns the switch back off.
        if (z && !gameBoosterHomeFragment.requestOverlayPermission()) {
            // The switch is reverted and the callback reports false, not the requested true.
            gameBoosterHomeFragment.toggleController.setChecked(this.toggle, false);
            CoroutineLauncher.launch(d54.p(gameBoosterHomeFragment.getLifecycle()), null, null, new ResumableTask(scope, null, (byte) 25), 3);
            // The callback is optional; null skips reporting.
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
            gameBoosterHomeFragment.updateBoostButton();
            return;
        }
        // Otherwise the requested state goes to the settings task and the callback unchanged.
        CoroutineLauncher.launch(d54.p(gameBoosterHomeFragment.getLifecycle()), null, null, new SettingsToggleLambda(scope, z, null, (byte) 3), 3);
        if (callback != null) {
            callback.invoke(Boolean.valueOf(z));
        }
        // Both paths end by refreshing the boost button.
        gameBoosterHomeFragment.updateBoostButton();
    }
}
