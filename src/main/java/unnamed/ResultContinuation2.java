/*
 * Continuation for a suspending ResumeOwner.resume call: invokeSuspend stores the result, sets the
 * sign bit of label and re-enters resume with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumeOwner owner;
    public ResultContinuation2(ResumeOwner resumeOwner, ContinuationImpl $completion) {
         super($completion);
         this.owner = resumeOwner;
      }

      @Override
    public final Object invokeSuspend(Object result) {
         this.result = result;
         // In the Kotlin state-machine convention, the set sign bit tells resume that it is
         // resuming this continuation.
         this.label |= Integer.MIN_VALUE;
         return this.owner.resume(null, this);
      }
}
