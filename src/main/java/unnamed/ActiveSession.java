/*
 * Immutable session status that carries an int id; two instances are equal exactly when their ids
 * match, and the hash comes from the id alone, so equal values hash alike.
 */
package unnamed;

public final class ActiveSession implements SessionStatus {
    public final int sessionId;

    public ActiveSession(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActiveSession)) return false;
        ActiveSession other = (ActiveSession) o;
        return sessionId == other.sessionId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(sessionId);
    }

    @Override
    public String toString() {
        return "Active(sessionId=" + sessionId + ")";
    }
}
