/*
 * Lifecycle listener whose behavior is chosen by kind, with target cast to the type that kind
 * expects. Kind 0 reacts to ON_STOP of a ComponentActivity and kind 1 to its ON_DESTROY. Any other
 * kind copies ON_START and ON_STOP into a StartTracker's started flag. All other events are
 * ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public final class LifecycleDispatcher implements LifecycleEventListener {
    public final byte kind;
    public final Object target;

    public LifecycleDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleHost source, LifecycleEvent event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ComponentActivity stoppedActivity = (ComponentActivity) target;
                if (event != LifecycleEvent.ON_STOP) {
                    return;
                }
                Window window = stoppedActivity.getWindow();
                if (window == null) {
                    return;
                }
                // peekDecorView returns null instead of creating the decor view, so a window that
                // was never shown is not made to build one just to cancel input events.
                View decorView = window.peekDecorView();
                if (decorView != null) {
                    decorView.cancelPendingInputEvents();
                }
                break;
            case 1:
                ComponentActivity destroyedActivity = (ComponentActivity) target;
                if (event == LifecycleEvent.ON_DESTROY) {
                    destroyedActivity.b.b = null;
                    // a() is called on the ViewModelStore only when the activity is not being
                    // recreated for a configuration change.
                    if (!destroyedActivity.isChangingConfigurations()) {
                        destroyedActivity.getViewModelStore().a();
                    }
                    // The DrawnReportExecutor held in f is removed from the decor view both as a
                    // posted callback and as a draw listener.
                    DrawnReportExecutor executor = destroyedActivity.f;
                    Activity activity = executor.activity;
                    activity.getWindow().getDecorView().removeCallbacks(executor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                    break;
                }
                return;
            default:
                StartTracker tracker = (StartTracker) target;
                // started is true between ON_START and ON_STOP; any other event leaves it
                // unchanged.
                if (event == LifecycleEvent.ON_START) {
                    tracker.started = true;
                    break;
                } else if (event == LifecycleEvent.ON_STOP) {
                    tracker.started = false;
                    break;
                }
                break;
        }
    }
}
