package unnamed;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends SuspendStateMachine {
   public Object result;
   public int label;
   public final EmittingCollector owner;

   public EmitContinuation(EmittingCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption, so emit continues from the
      // saved state instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
