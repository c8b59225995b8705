/*
 * Continuation object that carries updateData's result, label and saved fields across suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class ResumableCall2 extends ContinuationImpl {
    public final DataStoreUpdater owner;
    public ListFilterSuspend scope;
    public Object result;
    public int label;
    public ResumeOwner job;
    public Mutex continuationState;
    public Serializable serializedState;
    public Object pendingValue;
    public int index;
    public int count;

    public ResumableCall2(DataStoreUpdater updater, ContinuationImpl continuation) {
        super(continuation);
        this.owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, and updateData is then re-entered with null
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateData(null, this);
    }
}
