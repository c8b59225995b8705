/*
 * Holds the suspended state of a RequestProcessor.process call. When resumed, it records the
 * result, flags its label, and calls process again with itself as the continuation so process can
 * continue from the stored label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.json.JSONException;

public final class ResumableContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RequestProcessor owner;

   public ResumableContinuation(RequestProcessor owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, which process checks to treat this frame as a resumption rather
      // than a fresh call.
      this.label |= -2147483648;
      return this.owner.process(null, null, null, null, null, this);
   }
}
