/*
 * Holds the saved state of a suspended emit and resumes it. Each constructor leaves the other
 * owner null, and invokeSuspend re-enters whichever owner is set.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends SuspendStateMachine {
   public Object result;
   public int label;
   public final EmittingCollector owner;
   /** The second form (from EmitContinuation.2.java): resumes SwitchingFlowCollector.emitWhenPositive. */
   public final SwitchingFlowCollector switchingOwner;

   public EmitContinuation(EmittingCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
      this.switchingOwner = null;
   }

   public EmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
      super(continuation);
      this.owner = null;
      this.switchingOwner = switchingFlowCollector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells the resumed method that it is being re-entered, not
      // called fresh.
      this.label |= Integer.MIN_VALUE;
      if (this.switchingOwner != null) {
         return this.switchingOwner.emitWhenPositive(0, this);
      }
      return this.owner.emit(null, this);
   }
}
