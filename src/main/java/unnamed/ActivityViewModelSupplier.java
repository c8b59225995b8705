/*
 * Hands out one view-model component of the activity, chosen by kind: 0 gives the default provider
 * factory, 1 and 3 give the view-model store, and 2 or any other value gives the default creation
 * extras. Each invoke reads the activity again rather than caching the result.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.torlelio.superapp.features.soundwave.SoundWaveActivity;

public final class ActivityViewModelSupplier implements Action {
    public final SoundWaveActivity activity;
    public final byte kind;

    public ActivityViewModelSupplier(SoundWaveActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
