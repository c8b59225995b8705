/*
 * Wraps an int session id as an Identifier compared and hashed by that value alone.
 */
package unnamed;

public final class SessionId implements Identifier {
    public final int sessionId;

    public SessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionId)) return false;
        SessionId that = (SessionId) other;
        return this.sessionId == that.sessionId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sessionId);
    }

    @Override
    public final String toString() {
        // For id 7 this gives "Session(sessionId=7)".
        return "Session(sessionId=" + this.sessionId + ")";
    }
}
