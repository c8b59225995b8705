package unnamed;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Activity result callbacks that take no action on the result. Kind 22 is SoundWaveActivity's
 * notification-permission request: the SoundWave start goes on whether or not the permission is
 * granted (ClickHandler kind 21 asks for it and starts regardless), as BaseActivity's own
 * permission launcher also ignores its answer.
 */
public final class IgnoredResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final byte kind;

    public IgnoredResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
    }
}
