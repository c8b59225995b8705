/*
 * Holds the suspended state of a coroutine step in ActivityHelper.continueWith and hands itself
 * back to that method when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
  public SiteStorageOrigin state;
  public Object result;
  public int label;
  public final ActivityHelper owner;

  public ContinuationState3(ActivityHelper activityHelper, ContinuationImpl completion) {
    super(completion);
    this.owner = activityHelper;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    int label = this.label;
    this.result = obj;
    // The sign bit is ORed into the label, leaving the lower bits of the state number as they
    // were, before continueWith receives this object with a null first argument.
    label = label | Integer.MIN_VALUE;
    this.label = label;
    return this.owner.continueWith(null, this);
  }
}
