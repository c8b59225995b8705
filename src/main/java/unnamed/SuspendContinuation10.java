/*
 * Continuation state for a suspending FlowCompletion.send call. On resume it stores the result,
 * flags the label and calls send again with itself.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCompletion flow;
   
   public SuspendContinuation10(FlowCompletion flow, ContinuationImpl completion) {
      super(completion);
      this.flow = flow;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells send this is a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.flow.send(null, 0, 0L, this);
      // The suspension marker passes through unchanged; any other outcome is wrapped in
      // ChannelResult.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ChannelResult(outcome);
   }
}
