package unnamed;

/**
 * Marks a combined flow's slot that has had no value yet (kotlinx's UNINITIALIZED symbol). Compared
 * by identity only, so no value a flow emits can be mistaken for it.
 */
public final class FlowSentinels {
    public static final Object UNINITIALIZED = new Object();

    private FlowSentinels() {
    }
}
