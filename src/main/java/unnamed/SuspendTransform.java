package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of three suspend functions whose frames re-enter it on each resume:
 * {@code transform} (TransformContinuation), {@code resume} (SuspendContinuation13) and
 * {@code execute} (SuspendingCallContinuation).
 */
public interface SuspendTransform {
    Object transform(Object first, Object second, Object third, Continuation continuation);

    Object resume(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation);

    Object execute(Object first, Object second, Object third, Object fourth, Object fifth, boolean sixth, Continuation continuation);
}
