package unnamed;

/** The shared thread checker that ActionInvoker2's no-argument form (kind 8) binds to. */
public final class ThreadChecks {
    public static final MainThreadChecker checker = new MainThreadChecker();

    private ThreadChecks() {
    }
}
