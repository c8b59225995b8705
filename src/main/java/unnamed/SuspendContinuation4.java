/*
 * Continuation for a suspended call to AdPresenter.removeTabAt, which it resumes with this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
   public final AdPresenter owner;
   public int label;
   public Object result;
   public int suspendFlags;

   public SuspendContinuation4(AdPresenter owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The result is stored and the sign bit of suspendFlags is set before removeTabAt is entered
      // again with index 0 and this continuation.
      this.suspendFlags |= Integer.MIN_VALUE;
      return this.owner.removeTabAt(0, this);
   }
}
