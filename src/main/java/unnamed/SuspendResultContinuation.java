package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final BrowserTabFragment owner;

   public SuspendResultContinuation(BrowserTabFragment owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label to mark this as a resumed call before handing the frame back to
      // the owner.
      this.label |= Integer.MIN_VALUE;
      return this.owner.isWebViewUnavailable(this);
   }
}
