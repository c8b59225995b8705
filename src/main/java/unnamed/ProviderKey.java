package unnamed;

import org.chromium.net.CronetProvider;
import org.chromium.net.impl.CronetLogger;

// Equality and hash depend only on the provider; the source is carried along.
public final class ProviderKey {
    public CronetProvider provider;
    public CronetLogger.CronetSource source;

    @Override
    public final boolean equals(Object obj) {
        // provider must be non-null on the receiver before this key is compared.
        return obj instanceof ProviderKey && provider.equals(((ProviderKey) obj).provider);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field equals compares, so source never affects either.
        return provider.hashCode();
    }
}
