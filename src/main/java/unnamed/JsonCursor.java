package unnamed;

/** The cursor SuspendContinuation2 keeps between resumptions; nothing calls a member on it. */
public interface JsonCursor {
}
