package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

/**
 * The ad loads still running; the policy may count them towards its caps (the load budget flag).
 */
public final class PendingAdLoads {
    public final CopyOnWriteArrayList<Object> entries = new CopyOnWriteArrayList<>();

    public int count(Function1<Object, ?> predicate) {
        int count = 0;
        for (Object entry : entries) {
            if (Boolean.TRUE.equals(predicate.invoke(entry))) {
                count++;
            }
        }
        return count;
    }
}
