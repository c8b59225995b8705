/*
 * Wraps a supplier so its delegate runs once and later calls return the cached result; toString
 * shows that result once it has been computed.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements Serializable, ValueHolder3 {
    public final ValueHolder3 delegate;
    public transient volatile boolean initialized;
    public final transient SerializableMarker lock = new SerializableMarker();
    public transient Object value;

    public MemoizingSupplier(ValueHolder3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        Object description = initialized ? Errors.concat("<supplier that returned ", String.valueOf(value), ">") : delegate;
        return Errors.concat("Suppliers.memoize(", description.toString(), ")");
    }

    @Override
    public final Object get() {
        // Double-checked lock: value is written before the volatile flag, so a thread that sees
        // initialized as true also sees value. If delegate.get throws, the flag stays false and
        // the next call tries again.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    Object result = value = delegate.get();
                    initialized = true;
                    return result;
                }
            }
        }

        return value;
    }
}
