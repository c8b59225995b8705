/*
 * Flow that forwards every collection to an upstream source through a ModeCollector. The
 * ModeCollector wraps the downstream collector along with the tag, the enabled flag and a mode
 * byte. Mode 0 passes mode 0 on and any other mode passes 1, so the two branches differ only in
 * that byte. collect hands back the coroutine suspension marker unchanged when the upstream
 * suspends, so the caller can resume later.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class BooleanModeFlow implements Flow {
    public final byte mode;
    public final FlowCollector3 upstream;
    public final String tag;
    public final boolean enabled;

    public BooleanModeFlow(FlowCollector3 coreLib, String reason, boolean onlyInterestedInUserAction, byte mode) {
        this.mode = mode;
        this.upstream = coreLib;
        this.tag = reason;
        this.enabled = onlyInterestedInUserAction;
    }

    @Override
    public final Object collect(FlowCollector action, Continuation actionContext) {
        byte flowType = this.mode;
        switch (flowType) {
            case 0:
                Object flowResult = this.upstream.collect(new ModeCollector(action, this.tag, this.enabled, (byte) 0), actionContext);
                // Any finished upstream result is replaced by Unit, so callers see completion
                // rather than the upstream's own return value.
                if (flowResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    flowResult = Unit.INSTANCE;
                }
                return flowResult;
            default:
                Object actionResult = this.upstream.collect(new ModeCollector(action, this.tag, this.enabled, (byte) 1), actionContext);
                if (actionResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    actionResult = Unit.INSTANCE;
                }
                return actionResult;
        }
    }
}
