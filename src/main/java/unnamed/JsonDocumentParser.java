package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending parse SuspendContinuation2 resumes (the continuation keeps a cursor, a map being
 * filled, a name and a count). Only that member is named; no file holds its body, so it stands here as an
 * interface.
 */
public interface JsonDocumentParser {
    Object parse(Object input, Continuation continuation);
}
