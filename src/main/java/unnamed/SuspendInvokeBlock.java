/*
 * Wraps a no-argument block as a one-argument suspend lambda that runs the block and yields Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuspendInvokeBlock extends SuspendLambdaBase implements Function1<Object, Object> {
   public final Function0 block;

   public SuspendInvokeBlock(Function0 block, Continuation completion) {
      super(1, completion);
      this.block = block;
   }

   @Override
   public final Object invoke(Object completion) {
      // Each call builds a fresh instance bound to the given completion and runs its body at once
      // with Unit, returning Unit.
      SuspendInvokeBlock fresh = (SuspendInvokeBlock)this.create((Continuation)completion);
      Unit unit = Unit.INSTANCE;
      fresh.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new SuspendInvokeBlock(this.block, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed incoming result is rethrown before the block runs.
      ResultChecks.throwOnFailure(result);
      this.block.invoke();
      return Unit.INSTANCE;
   }
}
