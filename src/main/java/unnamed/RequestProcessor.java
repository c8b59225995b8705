package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a resumable continuation's state machine: {@code process} is its suspend function
 * (five arguments and the continuation), re-entered with the frame on each resume.
 */
public interface RequestProcessor {
    Object process(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation);
}
