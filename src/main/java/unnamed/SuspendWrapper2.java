/*
 * Continuation frame for ToggleCollector.applyToggle: on resumption it stores the result, sets the
 * high bit of label, and calls applyToggle again with false and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendWrapper2 extends ContinuationImpl {
  public Object result;
  public int label;
  public final ToggleCollector owner;

  public SuspendWrapper2(ToggleCollector owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.applyToggle(false, this);
  }
}
