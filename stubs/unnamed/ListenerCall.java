// Stand-in for an internal piece of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.ListenerCall: an app listener as the SDK calls it from a coroutine (the failed-to-show and paid events).
// Only the members the app's code calls; the ads stand-in loads and serves no ad, so it makes no such call.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ListenerCall {
    /** Hands the event to the listener; returns Unit or COROUTINE_SUSPENDED. */
    Object deliver(Object event, Continuation<?> continuation);
}
