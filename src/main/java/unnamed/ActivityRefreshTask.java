package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The settings reset's last step (DialogClickListener3 kind 10, GeneralSettingsFragment's "reset" dialog): after the
 * stored settings are reset on the IO dispatcher, this runs in the activity's scope and refreshes the screen.
 * Written from its one caller (it exists nowhere in the tree); kind 0 is the only kind built. GUESS: refreshing is
 * recreating the activity while it is alive, as ActivityRecreateTask does for a new theme, so every preference
 * screen reads the reset values again.
 */
public final class ActivityRefreshTask implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final byte kind;

    public ActivityRefreshTask(FragmentActivity activity, Continuation<?> completion, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.recreate();
        }
        return Unit.INSTANCE;
    }
}
