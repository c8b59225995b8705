/*
 * A Function0 that adds (kind 0) or removes (any other kind) AppOpenAdManager's lifecycleHandler
 * as an observer of the process lifecycle from ProcessLifecycleOwner, returning Unit. That
 * lifecycle follows the app as a whole moving between foreground and background, not single
 * activities.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class ToggleCallback implements Function0 {
    public final byte kind;
    public final AppOpenAdManager manager;

    public ToggleCallback(AppOpenAdManager appOpenAdManager, byte b) {
        this.kind = b;
        this.manager = appOpenAdManager;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        AppOpenAdManager appOpenAdManager = this.manager;
        switch (b) {
            case 0:
                ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenAdManager.lifecycleHandler);
                return unit;
            default:
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(appOpenAdManager.lifecycleHandler);
                return unit;
        }
    }
}
