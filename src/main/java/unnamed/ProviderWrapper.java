package unnamed;

/**
 * A Dagger provider that asks its source once and keeps the value (DoubleCheck): a component's scoped binding.
 */
public final class ProviderWrapper implements ProviderHandle {
    private static final Object UNSET = new Object();
    private final ValueProvider2 source;
    private volatile Object value = UNSET;

    public ProviderWrapper(ValueProvider2 source) {
        this.source = source;
    }

    @Override
    public Object getValue2() {
        Object current = value;
        if (current == UNSET) {
            synchronized (this) {
                current = value;
                if (current == UNSET) {
                    current = source.getValue2();
                    value = current;
                }
            }
        }
        return current;
    }
}
