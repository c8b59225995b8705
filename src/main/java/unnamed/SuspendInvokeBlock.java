package unnamed;
import kotlin.jvm.functions.Function0;

public final class SuspendInvokeBlock extends SuspendLambdaBase implements SingleArgFunction {
   public final Function0 block;

   public SuspendInvokeBlock(Function0 block, ContinuationHandle completion) {
      super(1, completion);
      this.block = block;
   }

   @Override
   public final Object invoke(Object completion) {
      // A fresh copy is made on each call, so concurrent invocations share no state.
      SuspendInvokeBlock fresh = (SuspendInvokeBlock)this.create((ContinuationHandle)completion);
      UnitValue unit = UnitValue.INSTANCE;
      fresh.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final ContinuationHandle create(ContinuationHandle completion) {
      return new SuspendInvokeBlock(this.block, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before the block runs.
      ResultChecks.throwOnFailure(result);
      this.block.invoke();
      return UnitValue.INSTANCE;
   }
}
