package unnamed;

/** Holds a current state and a pending one; PendingStateRunnable applies or drops the pending state. */
public final class StateContainer {
    public Object currentState;
    public Object pendingState;
}
