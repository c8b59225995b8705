// Stand-in for an internal piece of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.MetadataListenerCall: an app listener of ad metadata changes as the SDK calls it from a coroutine. Only the
// members the app's code calls; the ads stand-in loads and serves no ad, so it makes no such call.
package unnamed;

import android.os.Bundle;
import kotlin.coroutines.Continuation;

public interface MetadataListenerCall {
    /** Hands the new metadata to the listener; returns Unit or COROUTINE_SUSPENDED. */
    Object deliver(Bundle metadata, Continuation<?> continuation);
}
