package unnamed;

/**
 * The context flag reads need. While instance is null, FlagCache.getValue answers each flag's default.
 * Nothing in the tree sets it.
 */
public final class FlagContext {
    public static volatile Object instance;

    private FlagContext() {
    }
}
