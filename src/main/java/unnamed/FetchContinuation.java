/*
 * Continuation frame for FetchSource.fetch: resuming stores the result, sets the sign bit of label
 * to mark a resumption, and calls fetch again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
  public FetchContinuation(FetchSource fetchSource, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.owner = fetchSource;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.fetch(this);
  }

  public Atomic_bool sub;
  public Object result;
  public int label;
  public final FetchSource owner;
}
