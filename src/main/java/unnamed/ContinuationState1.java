/*
 * Saved frame of a suspended DataStoreFile.resume(false, ...) call, holding its locals, result and
 * label so the call can pick up where it paused.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState1 extends ContinuationImpl {
   public boolean flag;
   public StateSnapshot state;
   public Object result;
   public int label;
   public final DataStoreFile this$0;

   public ContinuationState1(DataStoreFile dataStoreFile, Continuation continuation) {
      super(continuation);
      this.this$0 = dataStoreFile;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, the Kotlin coroutine convention that tells resume this frame
      // is being re-entered rather than created fresh.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.resume(false, this);
   }
}
