/*
 * Kotlin coroutine frame for NotificationRestorer.restoreNotifications. It keeps the iterator and
 * flow across suspensions, and invokeSuspend stores the result, sets the resume bit and re-enters
 * the function.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class SuspendStateWrapper extends ContinuationImpl {
    public Iterator iterator;
    public NotificationRestorer flow;
    public final NotificationRestorer owner;
    public Object result;
    public int resumeState;

    public SuspendStateWrapper(NotificationRestorer reducer, Continuation completion) {
        super(completion);
        this.owner = reducer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resuming, so restoreNotifications continues from its
        // saved label instead of starting over.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.restoreNotifications(this);
    }
}
