/*
 * Keeps the suspended state of DownloadManager.refreshDownloadsList between suspensions. On
 * resumption it stores the value it was resumed with, sets the sign bit of label to mark a resumed
 * call, and re-enters that method with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResultContinuation3 extends ContinuationImpl {
    public MutableStateFlow state;
    public Object result;
    public int label;
    public final DownloadManager owner;

    public ResultContinuation3(DownloadManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.result = resumeValue;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshDownloadsList(this);
    }
}
