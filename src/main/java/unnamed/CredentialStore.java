package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SuspendContinuation19's frame: {@code loadCredentials} is its suspend function
 * (three arguments and the continuation), re-entered with the frame on each resume.
 */
public interface CredentialStore {
    Object loadCredentials(Object first, int second, Object third, Continuation continuation);
}
