package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SuspendInvocation's frame: {@code execute} is its suspend function (six arguments
 * and the continuation), re-entered with the frame on each resume.
 */
public interface Suspender {
    Object execute(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Continuation continuation);
}
