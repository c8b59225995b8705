package unnamed;

public final class PendingClientAction {
    public final k53 action;
    public final k53 onUnavailable;

    public PendingClientAction(k53 function1, k53 function12) {
        this.onUnavailable = function1;
        this.action = function12;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PendingClientAction) && this.onUnavailable.equals(((PendingClientAction) obj).onUnavailable) && this.action.equals(((PendingClientAction) obj).action);
        }
        return true;
    }

    public final int hashCode() {
        return (this.onUnavailable.hashCode() * 31) + this.action.hashCode();
    }

    public final String toString() {
        return "PendingClientAction(onUnavailable=" + this.onUnavailable + ", action=" + this.action + ")";
    }
}
