package unnamed;

/** An AudioRoute (see there): effects attached to one app's audio session, by its id (greater than 0). */
public final class SessionRoute implements AudioRoute {
    public final int sessionId;

    public SessionRoute(int sessionId) {
        this.sessionId = sessionId;
    }
}
