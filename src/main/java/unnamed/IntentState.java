package unnamed;

import android.content.Intent;

/**
 * Each instance gets its own settings object, while the intent is stored exactly as given.
 */
public final class IntentState {
    /** The bind request's completion (FCM's BindRequest.taskCompletionSource): set once the intent is handled. */
    public final com.google.android.gms.tasks.TaskCompletionSource settings = new com.google.android.gms.tasks.TaskCompletionSource();
    public final Intent intent;

    public IntentState(Intent intent) {
        this.intent = intent;
    }
}
