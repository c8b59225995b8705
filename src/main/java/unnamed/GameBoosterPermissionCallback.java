package unnamed;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment;

/**
 * Results of the game booster's system screens: kind 0 the screen-capture consent (the service
 * starts with it; without it frame generation has no capture), kind 1 the cache cleaner (the boost
 * goes on), kind 2 the overlay permission, kind 3 all-files access (the switches are re-checked).
 */
public final class GameBoosterPermissionCallback implements ActivityResultCallback<ActivityResult> {
    public final GameBoosterHomeFragment fragment;
    public final byte kind;

    public GameBoosterPermissionCallback(GameBoosterHomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        GameBoosterHomeFragment f = fragment;
        switch (kind) {
            case 0: {
                Context context = f.getContext();
                if (context != null) {
                    boolean granted = result.getResultCode() == Activity.RESULT_OK && result.getData() != null;
                    GameModeLauncher.startGameModeService(context, granted ? result.getData() : null);
                }
                f.boostStarting = false;
                if (f.binding != null) {
                    f.updateBoostButton();
                }
                return;
            }
            case 1:
                f.continueBoostAfterCleaner();
                return;
            case 2: {
                Context context = f.getContext();
                if (context != null && Settings.canDrawOverlays(context)) {
                    f.overlayRequestPending = false;
                }
                f.refreshPermissionSwitches();
                return;
            }
            default:
                if (StorageAccess.hasAllFilesAccess()) {
                    f.allFilesRequestPending = false;
                }
                f.refreshPermissionSwitches();
        }
    }
}
