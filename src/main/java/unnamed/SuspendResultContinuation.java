/*
 * Holds the incoming result and a state label for a suspended call, and resumes
 * BrowserTabFragment.tagFragmentSuspendResult with this frame.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationFrame {
   public Object result;
   public int label;
   public final BrowserTabFragment owner;

   public SuspendResultContinuation(BrowserTabFragment owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its low bits before re-entering the owner.
      this.label |= Integer.MIN_VALUE;
      return this.owner.tagFragmentSuspendResult(this);
   }
}
