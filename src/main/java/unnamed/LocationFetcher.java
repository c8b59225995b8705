/*
 * Location source with a synchronous last-known fix and a suspending awaitLocation call.
 */
package unnamed;

import android.location.Location;

import kotlin.coroutines.Continuation;

public interface LocationFetcher extends LocationServiceBase {
    Location getLastLocation();

    Object awaitLocation(Continuation completion);
}
