package unnamed;

/**
 * The app's debug timing switches read through Errors.isEnabled/isFlagEnabled: INSTANCE brackets
 * the file manager's list builds with clock reads (LoadCategoriesTask), TIMING the browser's
 * start-up timing (TimingUtils). Both branches of every caller do the same work.
 */
public final class Flag {
    public static final Flag INSTANCE = new Flag();
    public static final Flag TIMING = new Flag();

    private Flag() {
    }
}
