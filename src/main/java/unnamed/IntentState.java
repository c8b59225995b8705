package unnamed;

import android.content.Intent;

/**
 * Each instance gets its own settings object, while the intent is stored exactly as given.
 */
public final class IntentState {
    public final ey7 settings = new ey7();
    public final Intent intent;

    public IntentState(Intent intent) {
        this.intent = intent;
    }
}
