package unnamed;

/** The foreground service start was accepted. */
public final class StartSuccess implements StartResult {
    public static final StartSuccess INSTANCE = new StartSuccess();

    private StartSuccess() {
    }

    @Override
    public String toString() {
        return "StartSuccess";
    }
}
