package unnamed;

public abstract class SessionHolder3 extends GeneralUtils {
    /**
     * Subclasses supply the ExecutionStats returned as the session.
     */
    public abstract ExecutionStats getSession();
}
