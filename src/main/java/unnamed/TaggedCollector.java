package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The downstream collector TaggedFlow wraps around its collector: R8 merged the map steps of
 * about twenty flows into it, one per kind. The transforms themselves are not in the tree (the
 * only flows built from TaggedFlow, ModuleFlows' state flows and AppSettings' home menu config,
 * have no reader), so a value reaching one stops with an error naming the kind, rather than
 * being passed on unmapped.
 */
public final class TaggedCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final byte kind;

    public TaggedCollector(FlowCollector downstream) {
        this(downstream, (byte) 0);
    }

    public TaggedCollector(FlowCollector downstream, byte kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        throw new UnsupportedOperationException("TaggedCollector kind " + this.kind + ": its map step is not in the tree");
    }
}
