package unnamed;

public final class ContinuationState3 extends Continuation2 {
  public SiteStorageOrigin state;
  public Object result;
  public int label;
  public final ActivityHelper owner;

  public ContinuationState3(ActivityHelper activityHelper, Continuation2 completion) {
    super(completion);
    this.owner = activityHelper;
  }

  @Override
  public Object invokeSuspend(Object obj) {
    int label = this.label;
    this.result = obj;
    // The sign bit marks a resumption, as in the usual coroutine state-machine convention.
    // continueWith receives this object to continue from it.
    label = label | Integer.MIN_VALUE;
    this.label = label;
    return this.owner.continueWith(null, this);
  }
}
