/*
 * Session state carrying the id of a session that failed; two errors are equal exactly when their
 * ids match.
 */
package unnamed;

public final class SessionError implements SessionState {
    public final int sessionId;

    public SessionError(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionError)) {
            return false;
        }
        return this.sessionId == ((SessionError) obj).sessionId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, e.g. 42 hashes to 42, so equal errors share a
        // hash.
        return Integer.hashCode(this.sessionId);
    }

    @Override
    public final String toString() {
        // The text is built from the prefix, the id and a closing parenthesis.
        return StringFormatter.format("Error(sessionId=", this.sessionId, ")");
    }
}
