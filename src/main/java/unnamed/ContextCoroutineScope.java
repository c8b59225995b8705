package unnamed;

public final class ContextCoroutineScope implements CoroutineScopeType {
   public final CoroutineContextType context;

   public ContextCoroutineScope(CoroutineContextType coroutineContext) {
      super();
      this.context = coroutineContext;
   }

   @Override
   public CoroutineContextType getCoroutineContext() {
      return this.context;
   }

   @Override
   public String toString() {
      return "CoroutineScope(coroutineContext=" + this.context + ")";
   }
}
