// Stand-in for an internal piece of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.RewardListenerCall: an app listener of earned rewards as the SDK calls it from a coroutine. Only the members
// the app's code calls; the ads stand-in loads and serves no ad, so it grants no reward.
package unnamed;

import kotlin.coroutines.Continuation;

public interface RewardListenerCall {
    /** Hands the reward to the listener; returns Unit or COROUTINE_SUSPENDED. */
    Object deliver(AmountedItem reward, Continuation<?> continuation);
}
