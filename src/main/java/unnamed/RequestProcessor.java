package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a resumable continuation's state machine: {@code process} is its suspend function
 * (five arguments and the continuation), re-entered with the frame on each resume.
 */
public interface RequestProcessor {
    Object process(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation);

    /** The seven-argument suspend function JsonContinuation re-enters. */
    Object send(Object first, Object second, Object third, Object fourth, boolean fifth, Object sixth, Object seventh, Continuation continuation);

    /** The four-argument suspend function RequestContinuation re-enters. */
    Object execute(Object first, Object second, Object third, Object fourth, Continuation continuation);
}
