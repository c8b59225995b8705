package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** MemoryMonitor::publishRenderStats with its default (unforced): called after presents. */
public final class StatsFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public StatsFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
                                  byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MemoryMonitor) this.receiver).publishRenderStats(false);
        return Unit.INSTANCE;
    }
}
