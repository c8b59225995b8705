/*
 * Exposes the inherited deferred value through the DeferredTaskRunner names: awaitValue suspends
 * via await, getSubscription hands out the onAwait select clause, and completeExceptionally passes
 * straight to the superclass.
 */
package unnamed;
import kotlinx.coroutines.selects.SelectClause1;
import kotlin.coroutines.Continuation;

public final class DeferredCompletable extends DeferredCompletableBase implements DeferredTaskRunner {
   public DeferredCompletable() {
      super();
   }

   @Override
   public final Object awaitValue(Continuation continuation) {
      return this.await(continuation);
   }

   public final boolean completeExceptionally(Throwable exception) {
      return super.completeExceptionally(exception);
   }

   @Override
   public final SelectClause1 getSubscription() {
      return this.getOnAwait();
   }
}
