package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * The measurement event-handler binder interface (IEventHandlerProxy) that EventHandlerProxy
 * carries to the remote side: transaction 1 logs an event, transaction 2 returns a count.
 */
public interface EventHandlerApi extends IInterface {
    int getCount();

    void logEvent(String origin, String name, Bundle params, long timestampMillis);
}
