package unnamed;

/**
 * A broadcast that asks for nothing: unknown action, missing id or a blocked resume.
 */
public final class NoAction {
    public static final NoAction INSTANCE = new NoAction();

    private NoAction() {
    }
}
