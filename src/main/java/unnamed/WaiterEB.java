package unnamed;

/**
 * Wraps a single Event; toString prints it as WaiterEB(event).
 */
public final class WaiterEB {
    public final Event event;

    public WaiterEB(Event event) {
        this.event = event;
    }

    public final String toString() {
        return "WaiterEB(" + this.event + ')';
    }
}
