package unnamed;

/** An event-loop entry waiting for the session: dropped by PAUSE and STOP, handed to handlePending otherwise. */
public abstract class PendingCallback implements TaskCallback {
}
