package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending processFrom SuspendCollector resumes. Only that member is named; no file holds its body,
 * so it stands here as an interface.
 */
public interface ItemProcessor {
    Object processFrom(int index, Continuation continuation);
}
