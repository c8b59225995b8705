/*
 * Lifecycle observer for one coroutine job. On the start event it launches the block in the scope
 * and stores the job in the shared reference. On the cancel event it cancels that job and clears
 * the reference. Once ON_DESTROY arrives it resumes the continuation.
 */
package unnamed;
import kotlin.Unit;

public final class LifecycleJobLauncher implements LifecycleObserver {
    public final LifecycleEvent startEvent;
    public final ArrayRef jobRef;
    public final CoroutineScope3 scope;
    public final LifecycleEvent cancelEvent;
    public final CancellableContinuation continuation;
    public final MessageQueue messageQueue;
    public final SuspendFunction2 block;

    public LifecycleJobLauncher(LifecycleEvent lifecycleEvent, ArrayRef arrayRef, CoroutineScope3 coroutineScope3, LifecycleEvent lifecycleEvent2, CancellableContinuation cancellableContinuation, MessageQueue messageQueue, SuspendFunction2 suspendFunction2) {
        this.startEvent = lifecycleEvent;
        this.jobRef = arrayRef;
        this.scope = coroutineScope3;
        this.cancelEvent = lifecycleEvent2;
        this.continuation = cancellableContinuation;
        this.messageQueue = messageQueue;
        this.block = suspendFunction2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        ArrayRef arrayRef = this.jobRef;
        if (event == this.startEvent) {
            MessageQueue messageQueue = this.messageQueue;
            LaunchBlock launchBlock = new LaunchBlock(messageQueue, this.block, null, (byte) 1);
            // The job is stored so that a later cancel event can find it, and it replaces whatever
            // the reference held before.
            arrayRef.element = CoroutineBuilders.launch(this.scope, null, null, launchBlock, 3);
            return;
        } else if (event == this.cancelEvent) {
            ActiveJob activeJob = (ActiveJob) arrayRef.element;
            if (activeJob != null) {
                // Cancels only when a job is present, and clears the reference either way, so a
                // second cancel event does nothing.
                activeJob.cancelInternal(null);
            }
            arrayRef.element = null;
        }
        // Reached after the cancel branch, so if ON_DESTROY is also the cancel event the job is
        // cancelled before the continuation resumes.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
