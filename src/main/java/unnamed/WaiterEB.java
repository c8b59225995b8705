/*
 * Holds one coroutine Waiter and prints as WaiterEB followed by the waiter's string in
 * parentheses.
 */
package unnamed;

public final class WaiterEB {
    public final kotlinx.coroutines.Waiter event;

    public WaiterEB(kotlinx.coroutines.Waiter event) {
        this.event = event;
    }

    public final String toString() {
        return "WaiterEB(" + this.event + ')';
    }
}
