/*
 * A value provider whose behavior is fixed by a kind byte. Kind 0 forwards to a delegate that can
 * be assigned after construction, and kind 3 returns a fixed instance.
 */
package unnamed;

public final class ValueWrapper implements ValueProvider2 {
    public final byte kind;
    /**
     * The no-argument constructor leaves this null, and it has to be set before the first
     * getValue2 call. Otherwise that call runs Preconditions2.reportMissing and returns null if
     * that returns.
     */
    public ValueProvider2 delegate;
    /** Kind 3 (dagger's InstanceFactory): the instance handed back. */
    public Object instance;

    public ValueWrapper() {
        this.kind = (byte) 0;
    }

    public ValueWrapper(Object instance) {
        this.kind = (byte) 3;
        this.instance = instance;
    }

    public ValueWrapper(ValueProvider2 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 0: {
                ValueProvider2 delegate = this.delegate;
                if (delegate != null) {
                    return delegate.getValue2();
                }
                Preconditions2.reportMissing();
                return null;
            }
            case 3:
                return this.instance;
            default:
                // Kinds 1/2 (session list/map values) are in SessionValueWrapper, out of the build: nothing builds them.
                throw new IllegalStateException("ValueWrapper kind " + this.kind);
        }
    }
}
