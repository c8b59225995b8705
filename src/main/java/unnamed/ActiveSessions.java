package unnamed;

/**
 * Where the screens find the running runtime session: when one is running they stop it, else they start one
 * on the application runtime scope (SuspendBlock kind 8). Null while no session runs; the start that would
 * set it has no body in the tree, so it stays null and every screen takes the start branch.
 */
public final class ActiveSessions {
    public static volatile RuntimeSession current;

    private ActiveSessions() {
    }
}
