package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending process ResumeState resumes. Only that member is named; no file holds its body,
 * so it stands here as an interface.
 */
public interface ResumeHandler {
    Object process(Object target, int index, Continuation continuation);
}
