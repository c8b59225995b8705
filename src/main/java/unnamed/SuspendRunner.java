package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SuspendStateMachine's frame: {@code run} is its suspend function (a long, an
 * argument and the continuation), re-entered with the frame on each resume.
 */
public interface SuspendRunner {
    Object run(long first, Object second, Continuation continuation);
}
