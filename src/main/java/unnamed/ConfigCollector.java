package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a browser tab's consent state (ConsentHelper.config: whether ads may be requested) while the tab's view is
 * started (FlowCollectCoroutine2.collectConsentFlow, kind 0). Only what that caller uses.
 */
public final class ConfigCollector implements FlowCollector<Boolean> {
    public final BrowserTabFragment fragment;
    public final byte kind;

    public ConfigCollector(BrowserTabFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object emit(Boolean value, Continuation<? super Unit> continuation) {
        // its body stands in no file; nothing in its caller says more
        return Unit.INSTANCE;
    }
}
