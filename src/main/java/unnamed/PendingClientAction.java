/*
 * Value object pairing an action callback with an onUnavailable callback; equality, hashing and
 * printing all use both.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class PendingClientAction {
    public final Function1 action;
    public final Function1 onUnavailable;

    /**
     * The first argument becomes onUnavailable and the second becomes action, the reverse of the
     * order in which the fields are declared.
     */
    public PendingClientAction(Function1 function1, Function1 function12) {
        this.onUnavailable = function1;
        this.action = function12;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PendingClientAction) && this.onUnavailable.equals(((PendingClientAction) obj).onUnavailable) && this.action.equals(((PendingClientAction) obj).action);
        }
        return true;
    }

    /**
     * Neither callback is checked for null, so a null one makes hashCode, and equals on
     * non-identical objects, throw NullPointerException.
     */
    public final int hashCode() {
        return (this.onUnavailable.hashCode() * 31) + this.action.hashCode();
    }

    public final String toString() {
        return "PendingClientAction(onUnavailable=" + this.onUnavailable + ", action=" + this.action + ")";
    }
}
