package unnamed;
import kotlin.Unit;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A read-only view of a MutableStateFlow (what asStateFlow gives): readers collect or read it,
 * only the owner of state changes it. source and state are the wrapped flow.
 */
public final class ConfigFlow implements StateFlow<Object> {
    public final MutableStateFlow state;
    public final MutableStateFlow source;

    public ConfigFlow(MutableStateFlow state) {
        this.state = state;
        this.source = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
