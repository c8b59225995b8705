package unnamed;

/**
 * A parsed notification action on all downloads (PAUSE_ALL_DOWNLOADS / RESUME_ALL_DOWNLOADS).
 */
public final class BatchAction {
    public final String actionName;

    public BatchAction(String actionName) {
        this.actionName = actionName;
    }
}
