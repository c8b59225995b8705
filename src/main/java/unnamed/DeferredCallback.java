package unnamed;

/** An event-loop entry run once a session is active and ready (handleDeferred); STOP drops it. */
public abstract class DeferredCallback implements TaskCallback {
}
