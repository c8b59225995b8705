package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of FetchContinuation4's frame: {@code fetch} is its suspend function (eight arguments,
 * the fourth a long, and the continuation), re-entered with the frame on each resume.
 */
public interface Fetcher {
    Object fetch(Object first, Object second, Object third, long fourth, Object fifth, Object sixth, Object seventh, Object eighth, Continuation continuation);
}
