package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The app open ad's watch on the app process (AppOpenAdManager.lifecycleHandler, kind 1, added to the process
 * lifecycle by ToggleCallback): each return of the app to the foreground asks for one app open ad, which the next
 * activity resume shows (AppOpenAdManager.onActivityResumed consumes the pending flag).
 */
public final class LifecycleHandler implements DefaultLifecycleObserver {
    public final AppOpenAdManager manager;
    public final byte kind;

    public LifecycleHandler(AppOpenAdManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (!manager.isDestroyed.get()) {
            manager.isShowPending.set(true);
        }
    }
}
