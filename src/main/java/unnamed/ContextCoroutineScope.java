/*
 * Coroutine scope that wraps a given coroutine context, returns it unchanged and shows it in
 * toString.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ContextCoroutineScope implements CoroutineScope {
   public final CoroutineContext context;

   public ContextCoroutineScope(CoroutineContext coroutineContext) {
      super();
      this.context = coroutineContext;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.context;
   }

   @Override
   public String toString() {
      return "CoroutineScope(coroutineContext=" + this.context + ")";
   }
}
