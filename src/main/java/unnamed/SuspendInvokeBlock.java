package unnamed;

public final class SuspendInvokeBlock extends SuspendLambdaBase implements SingleArgFunction {
   public final Action block;

   public SuspendInvokeBlock(Action block, ContinuationHandle completion) {
      this.block = block;
      super(1, completion);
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
