package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public final IteratingWorker owner;
    public WorkItem pendingValue;
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorContinuation(IteratingWorker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.iterate(null, this);
    }
}
