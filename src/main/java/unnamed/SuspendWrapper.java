/*
 * A continuation used while StateHolder3.snapshot is suspended; resuming it enters snapshot again
 * with this same object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
   public Object result;
   public int label;
   public final StateHolder3 owner;
   public PresetRepository pending;

   public SuspendWrapper(StateHolder3 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set before entering snapshot again, while result keeps the value
      // that the suspension resumed with.
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.snapshot(this);
   }
}
