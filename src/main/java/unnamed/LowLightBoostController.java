/*
 * Tracks whether a camera supports the low light boost auto-exposure mode and turns that mode on
 * or off. Support is read once from the camera characteristics. Without support, submitted
 * requests are ignored, enabling fails at once, and no use case listener is registered. State
 * changes go through updateState, which skips repeated values and posts values that arrive from
 * background threads. Enable work is launched as coroutines on the UI scope, and each result is
 * handed back as a deferred.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class LowLightBoostController implements ResettableListener {
    public QueryDataSource callback;
    public boolean enabled;
    public final CameraScope cameraScope;
    public final CameraThreads ui;
    public DeferredResult job;
    public final AtomicInteger lastState;
    public final boolean lowLightSupported;
    public final ObservableValue lowLightState;
    public DeferredCompletable pendingRequest;

    public LowLightBoostController(xw0 cameraInfo, CameraScope cameraScope, CameraThreads ui, UseCaseRegistry useCaseRegistry) {
        this.cameraScope = cameraScope;
        this.ui = ui;
        boolean supported = false;
        if (cameraInfo != null) {
            // The camera info must be a CharacteristicsReader, otherwise this cast throws.
            int[] aeModes = (int[]) ((CharacteristicsReader) cameraInfo).getCharacteristic(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            // auto-exposure mode 6 is the low light boost mode
            if (aeModes != null && ArrayUtils.contains(6, aeModes)) {
                supported = true;
            }
        }
        this.lowLightSupported = supported;
        // Both the observable state and lastState start at -1, so the first updateState call with
        // any other value always publishes.
        this.lowLightState = new ObservableValue(Integer.valueOf(-1));
        this.lastState = new AtomicInteger(-1);
        if (!lowLightSupported) {
            return;
        }
        useCaseRegistry.addListener(new LowLightStateObserver(this), ui.executor);
    }

    public final void submitRequests(List list) {
        if (lowLightSupported) {
            if (list.isEmpty()) {
                // An empty request list yields a job that is already completed with FALSE, and no
                // work is launched.
                this.job = Deferreds.completed(Boolean.FALSE);
            } else {
                this.job = DeferredJobs.async(this.ui.scope, null, new CompletableResultForking(this, list, null, (byte) 7), 3);
            }
        }
    }

    @Override
    public final void setListener(QueryDataSource queryDataSource) {
        this.callback = queryDataSource;
        // A new listener re-applies state only when the boost is enabled. A non-null listener
        // turns the boost on again, while clearing the listener reports state 0.
        if (this.enabled) {
            if (queryDataSource != null) {
                enableLowLightBoost(true, false);
            } else {
                updateState(this.lowLightState, 0);
            }
        }
    }

    public final void updateState(ObservableValue state, int value) {
        // getAndSet stores the new value and returns the old one in one atomic step. For example,
        // two calls with 1 publish only once, even across threads.
        if (this.lastState.getAndSet(value) == value) {
            return;
        }
        // setValue is used on the main thread; any other thread uses postValue instead.
        if (ThreadChecker.isMainThread()) {
            state.setValue(Integer.valueOf(value));
        } else {
            state.postValue(Integer.valueOf(value));
        }
    }

    public final DeferredCompletable enableLowLightBoost(boolean enable, boolean isReset) {
        DeferredCompletable deferredCompletable = new DeferredCompletable();
        // An unsupported camera gets a deferred that has already failed with
        // IllegalStateException, so callers always receive a deferred.
        if (!this.lowLightSupported) {
            deferredCompletable.completeExceptionally(new IllegalStateException("Low Light Boost is not supported!"));
        } else {
            DeferredJobs.launch(this.ui.scope, null, null, new LowLightBoostTask(null, this, deferredCompletable, enable, isReset), 3);
        }
        return deferredCompletable;
    }

    @Override // unnamed.ResettableListener
    public final void reset() {
        DeferredCompletable deferredCompletable = this.pendingRequest;
        if (deferredCompletable != null) {
            // Any pending request is cancelled and then cleared before reset turns the boost off
            // with isReset set to true.
            InternalCompletableDeferred.cancel(deferredCompletable, "There is a new enableLowLightBoost being set");
        }
        this.pendingRequest = null;
        enableLowLightBoost(false, true);
    }
}
