package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The release step ProcessorLocks uses for a processor that has no lock of its own (kind 0): there is nothing to
 * unlock, so it does nothing.
 */
public final class ProcessorLock implements Function0 {
    public final byte kind;

    public ProcessorLock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
