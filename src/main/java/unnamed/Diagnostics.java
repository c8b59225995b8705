package unnamed;

/**
 * The app's debug-log facade (Timber-like), as R8 left it: the release build stripped the log calls
 * themselves and kept only the read of the facade after the logged value was computed
 * (LoadCategoriesTask kinds 19/27: `categories.size(); Diagnostics.current();` before the list is
 * submitted; SuspendTask's storage listing reads it as LogTree.current()). A guess named as such: the
 * facade logs nothing, as in the shipped build.
 */
public final class Diagnostics {
    private static final Diagnostics INSTANCE = new Diagnostics();

    private Diagnostics() {
    }

    /** The facade (its log calls were removed from this build). */
    public static Diagnostics current() {
        return INSTANCE;
    }
}
