package unnamed;

import java.util.function.BiFunction;

/** Applies a CircuitStateUpdater inside ConcurrentHashMap.compute (kind 1) or computeIfPresent (kind 0), atomically per key. */
public final class CircuitRemapper implements BiFunction<Object, Object, Object> {
    public final CircuitStateUpdater updater;
    public final byte kind;

    public CircuitRemapper(CircuitStateUpdater updater, byte kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key, Object record) {
        return updater.update((FailureRecord) record);
    }
}
