/*
 * Carries the suspended state of DeviceCareReminderWorker.doWork between resumptions. The label,
 * resultSource and scratchState fields hold progress and locals across suspensions. invokeSuspend
 * records the resumed result, sets the top bit of resumeFlags, then re-enters doWork with this
 * same object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.torlelio.superapp.features.devicecare.work.DeviceCareReminderWorker;

/**
 * Continuation wrapper for DeviceCareReminderWorker.doWork suspension support.
 */
public final class DeviceCareReminderContinuation extends ContinuationImpl {
    public AppServices resultSource;
    public ReminderSettings scratchState;
    public int label;
    public Object result;
    public int resumeFlags;
    public final DeviceCareReminderWorker worker;

    public DeviceCareReminderContinuation(DeviceCareReminderWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags = this.resumeFlags | 0x80000000;
        return worker.doWork(this);
    }
}
