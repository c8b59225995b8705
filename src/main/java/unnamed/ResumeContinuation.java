package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

// Coroutine that resumes the wrapped continuation with the final result.
public class ResumeContinuation extends AbstractCoroutine implements CallerFrame {
   public final Continuation completion;

   public ResumeContinuation(Continuation completion, CoroutineContext context) {
      super(context, true);
      this.completion = completion;
   }

   @Override
   public final boolean isScoped() {
      return true;
   }

   /**
    * Frame walking continues into the completion only when it is itself a frame.
    */
   @Override
   public final CallerFrame getCallerFrame() {
      Continuation completion = this.completion;
      return completion instanceof CallerFrame ? (CallerFrame) completion : null;
   }

   /**
    * No extra work on cancellation.
    */
   public void onCancelled() {
   }

   // Resumes through the continuation's interceptor.
   @Override
   public void afterResume(Object state) {
      // recoverResult turns the final state into the result handed to the completion.
      DispatchHelpers.resumeCancellableWith(
         IntrinsicsJvm.intercepted(this.completion),
         ClampUtils.recoverResult(state)
      );
   }

   // Resumes the continuation directly on the current thread.
   @Override
   public void resumeUndispatched(Object state) {
      this.completion.resumeWith(ClampUtils.recoverResult(state));
   }
}
