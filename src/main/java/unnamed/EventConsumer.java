package unnamed;

import java.util.function.BiConsumer;

/**
 * The method-reference consumers R8 merged: kind 3 is EventBuilder.putAll's `builder::putValue` (each attribute
 * of the set is put on the builder under its key).
 */
public final class EventConsumer implements BiConsumer {
    public final Object target;
    public final byte kind;

    public EventConsumer(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object key, Object value) {
        switch (this.kind) {
            case 3:
                ((EventBuilder) this.target).putValue((CacheKey3) key, value);
                return;
            default:
                // No other kind is built in the app.
                return;
        }
    }
}
