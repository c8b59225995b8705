package unnamed;

/**
 * Hands a provider on as a provider (Dagger's provider-of-lazy step, kind 18): each call asks the wrapped provider
 * for its value.
 */
public final class ProviderBridge implements ValueProvider2 {
    public final Object provider;
    public final byte kind;

    public ProviderBridge(Object provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        if (provider instanceof ValueProvider2) {
            return ((ValueProvider2) provider).getValue2();
        }
        return ((javax.inject.Provider) provider).get();
    }
}
