package unnamed;

/**
 * The callbacks the AI runtime starts with, before the app installs its own (IntelligenceManager's static start):
 * no model-state observer, and an issue listener that does nothing.
 */
public final class DefaultCallbacks {
    public static final ModelStateSource MODEL_STATE = new ModelStateSource() {
    };

    public static final IssueListener ISSUE_LISTENER = issue -> {
    };

    private DefaultCallbacks() {
    }
}
