package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending load SettingsLoadContinuation resumes (the continuation keeps a key and two arrays
 * of pairs). Only that member is named; no file holds its body, so it stands here as an interface.
 */
public interface SettingsLoader {
    Object load(Continuation continuation);
}
