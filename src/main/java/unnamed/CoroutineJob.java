package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

/**
 * Job contract: lifecycle queries, start, cancellation, join, completion callbacks and child
 * attachment.
 */
public interface CoroutineJob extends CoroutineContextElement {
   boolean isCompleted();

   /**
    * onCancelling and invokeImmediately choose when the listener fires.
    */
   CompletionHandle invokeOnCompletionFull(boolean onCancelling, boolean invokeImmediately, CompletionListener listener);

   boolean isActive();

   void cancelInternal(CancellationException cause);

   boolean isCancelled();

   CompletionHandle invokeOnCompletionHandler(CompletionCallback handler);

   boolean start();

   Object join(Continuation continuation);

   JobChildren getChildren();

   CancellationException getCancellationException();

   JobHandle attachChild(Job child);
}
