/*
 * Holds one process-wide boolean. consume reads it and clears it in a single atomic step, so each
 * time the flag is set, only one caller gets true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ConsumableFlag
{
    public static final AtomicBoolean flag = new AtomicBoolean(false);

    public static boolean consume()
    {
        return flag.getAndSet(false);
    }
}
