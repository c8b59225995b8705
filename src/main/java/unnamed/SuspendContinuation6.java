/*
 * Continuation frame for NotificationWorker.doWork: on resume it stores the result, sets the sign
 * bit of label to mark a resumption, and re-enters doWork with a null first argument and this
 * frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
  public SuspendContinuation6(NotificationWorker notificationWorker, Continuation continuation) {
    super(continuation);
    this.owner = notificationWorker;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.doWork(null, this);
  }

  public Value4Wrapper sub;
  public Object result;
  public int label;
  public final NotificationWorker owner;
}
