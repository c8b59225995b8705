package unnamed;

/*
 * The constructors of ViewInputController that nothing in the tree calls (its callers, ScopedGoogleApiClient and
 * KeyboardInsetsController, use the Object form), moved here with their lines: Play services' task chain (TaskChain),
 * a splash/view state per API level (ViewState/LegacyViewState on BaseActivity) and the analytics connector's
 * measurement event relay (EventBufferHolder, MeasurementEventRelay): written nowhere.
 * Not in compile-list.txt: it stays out of the build until callers and names for these exist.
 */

import android.os.Build;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.torlelio.superapp.app.base.BaseActivity;

public abstract class ViewInputControllerInternals {
    // Named as the original so that the moved lines stand unchanged.
    public static class ViewInputController {
    public final Object target;

    public ViewInputController() {
        this.target = new TaskChain();
    }

    /**
     * Uses ViewState on API 31 and above, and LegacyViewState below that.
     */
    public ViewInputController(BaseActivity activity) {
        if (Build.VERSION.SDK_INT >= 31) {
            this.target = new ViewState(activity);
        } else {
            this.target = new LegacyViewState(activity);
        }
    }

    /**
     * Target is assigned before registering the relay, which is given this object, so the relay
     * never reads an unset target.
     */
    public ViewInputController(AppMeasurementSdk firebaseAnalytics, EventBufferHolder eventHolder) {
        super();
        this.target = eventHolder;
        firebaseAnalytics.registerOnMeasurementEventListener(new MeasurementEventRelay(this));
    }

}
}
