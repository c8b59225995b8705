/*
 * Saved frame of a suspended Repository.load call, carrying its result, label and captured
 * repository so load can resume.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {
   public Repository repository;
   public Object result;
   public int label;
   public final Repository this$0;

   public ContinuationState4(Repository owner, Continuation continuation) {
      super(continuation);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks this as a resumption, so load continues from the saved state
      // instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.load(this);
   }
}
