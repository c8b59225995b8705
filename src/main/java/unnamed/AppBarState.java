package unnamed;

/** Whether app bars start expanded (preference "appbar_expanded"), read once per process. */
public final class AppBarState {
    public static volatile boolean loadStarted;
    public static volatile Boolean cachedExpanded;

    private AppBarState() {
    }
}
