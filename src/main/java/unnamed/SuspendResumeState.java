/*
 * Resumption frame for NotificationWorker.doWork: invokeSuspend saves the incoming result, sets
 * the top bit of label, then re-enters doWork with this frame.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendResumeState extends CoroutineFrame {
    public Object result;
    public int label;

    public ArrayList pending;

    public final NotificationWorker owner;

    public SuspendResumeState(NotificationWorker worker, CoroutineCallback completion) {
        super(completion);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(null, this);
    }
}
