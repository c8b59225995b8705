/*
 * Continuation that resumes AdPolicyRuntime.adviseWithFallback: it stores the incoming result,
 * sets the sign bit of label while keeping its lower bits, and calls back with null for the four
 * leading arguments and itself last.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
   public final AdPolicyRuntime owner;
   public AdRequestParams request;
   public Object result;
   public AdPolicyConfig response;
   public int label;

   public FetchContinuation2(AdPolicyRuntime owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      AdPolicyRuntime runtime = this.owner;
      return runtime.adviseWithFallback(null, null, null, null, this);
   }
}
