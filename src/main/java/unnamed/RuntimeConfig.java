package unnamed;

/**
 * The process's runtime configuration, made once on first use. Callers touch it (get(), flags)
 * before work that must see it initialized; no flag is set by default.
 */
public final class RuntimeConfig {
    public static int flags;
    private static final RuntimeConfig INSTANCE = new RuntimeConfig();

    private RuntimeConfig() {
    }

    public static RuntimeConfig get() {
        return INSTANCE;
    }
}
