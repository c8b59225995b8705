/*
 * Continuation for SuspendRunner.run; its saved fields carry values across suspension, and label
 * records progress.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
   public long savedLong;
   public Function0 savedAction;
   public ValueHolder4 savedHolder;
   public Object result;
   public int label;
   public final SuspendRunner owner;

   public SuspendStateMachine(SuspendRunner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(0L, null, this);
   }
}
