/*
 * Continuation for RewardedAdManager.loadOnDemand. When resumed, it stores the result, sets the
 * sign bit of state, and calls loadOnDemand again with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
   public String savedText;
   public final RewardedAdManager delegate;

   public Object result;
   public int state;

   public SuspendCallContinuation2(RewardedAdManager delegate, ContinuationImpl completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting only the sign bit leaves the lower bits of state as they were.
      this.state |= Integer.MIN_VALUE;
      return this.delegate.loadOnDemand(null, null, this);
   }
}
