package unnamed;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;

public final class DeferredCompletable extends Job implements DeferredTaskRunner {
   public DeferredCompletable() {
      super(true);
      this.setInitialValue(null);
   }

   @Override
   public final Object awaitValue(Continuation continuation) {
      return this.awaitInternal(continuation);
   }

   public final boolean completeExceptionally(Throwable exception) {
      ExceptionalResult result = new ExceptionalResult(exception, false);
      return this.completeWith(result);
   }

   @Override
   public final Subscription getSubscription() {
      return this.createSubscription();
   }
}
