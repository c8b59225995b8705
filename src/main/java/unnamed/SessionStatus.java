package unnamed;

/**
 * The state of a session, as ActiveSession ("Active(sessionId=...)") reports it. Its only implementer adds no
 * member through it, so it holds none.
 */
public interface SessionStatus {
}
