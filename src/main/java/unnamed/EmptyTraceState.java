/*
 * Trace state with no entries, so all instances behave the same.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyTraceState {

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyTraceState)) {
            return false;
        }
        List entries = Collections.EMPTY_LIST;
        // This compares the empty list with itself, so any two instances are equal.
        return entries.equals(entries);
    }

    @Override
    public final int hashCode() {
        // The hash is the same fixed value for every instance, which keeps it consistent with
        // equals.
        return Collections.EMPTY_LIST.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ArrayBasedTraceState{entries=" + Collections.EMPTY_LIST + "}";
    }
}
