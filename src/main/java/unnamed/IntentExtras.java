package unnamed;

import android.content.Intent;

/** Typed intent extras (API 33+ getParcelableExtra with a class). */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The screen-capture consent result the game-mode service is started with. */
    public static Intent getProjectionIntent(Intent intent) {
        return intent.getParcelableExtra("media_projection_intent", Intent.class);
    }
}
