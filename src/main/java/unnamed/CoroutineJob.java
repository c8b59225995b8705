/*
 * Declares a job lifecycle as a coroutine-context element: starting, state queries, cancellation
 * with a cause, completion handlers, suspending join, and listing and attaching child jobs.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends kotlin.coroutines.CoroutineContext.Element {
   boolean isCompleted();

   kotlinx.coroutines.DisposableHandle invokeOnCompletionFull(boolean onCancelling, boolean invokeImmediately, CompletionListener listener);

   boolean isActive();

   void cancelInternal(CancellationException cause);

   boolean isCancelled();

   kotlinx.coroutines.DisposableHandle invokeOnCompletionHandler(kotlin.jvm.functions.Function1 handler);

   boolean start();

   Object join(Continuation continuation);

   kotlin.sequences.Sequence getChildren();

   CancellationException getCancellationException();

   JobHandle attachChild(Job child);
}
