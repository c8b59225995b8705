package unnamed;

/** Dagger's scoping step: a provider that builds its value once (ScopedProvider). */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static Provider6 of(Provider6 provider) {
        return ScopedProvider.wrap(provider);
    }
}
