package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlelio.superapp.features.webapp.WebAppActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument page callbacks of WebAppActivity's web clients, by kind: 0 page started (nothing to
 * do, as the custom tab's LambdaDispatcher kind 5); 1 page finished and 3 page progress at 100: the
 * pull-to-refresh spinner stops; 2 the fullscreen custom view is hidden (Watcher.cancel).
 */
public final class LifecycleCallback implements Function1 {
    public final WebAppActivity activity;
    public final byte kind;

    public LifecycleCallback(WebAppActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                break;
            case 2: {
                Watcher watcher = activity.urlBarController;
                if (watcher != null) {
                    watcher.cancel();
                }
                break;
            }
            case 3:
                if (((Number) value).intValue() >= 100) {
                    stopRefreshing();
                }
                break;
            default:
                stopRefreshing();
                break;
        }
        return Unit.INSTANCE;
    }

    private void stopRefreshing() {
        WebAppBinding binding = activity.binding;
        SwipeRefreshLayout refreshLayout = binding != null ? binding.refreshLayout : null;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
