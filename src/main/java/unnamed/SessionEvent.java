/*
 * Value object for a session-start event pairing session info with application info; the event
 * type is fixed at SESSION_START rather than stored.
 */
package unnamed;

import com.google.firebase.sessions.ApplicationInfo;
import com.google.firebase.sessions.EventType;
import com.google.firebase.sessions.SessionInfo;

public final class SessionEvent {
    public final SessionInfo sessionData;
    public final ApplicationInfo applicationInfo;

    public SessionEvent(SessionInfo sessionData, ApplicationInfo applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ")";
    }

    @Override
    public final int hashCode() {
        // The constant event type still enters the hash: with hashes E, S and A the result is
        // (E*31+S)*31+A.
        return (EventType.SESSION_START.hashCode() * 31 + this.sessionData.hashCode()) * 31 + this.applicationInfo.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SessionEvent) {
                SessionEvent event = (SessionEvent) other;
                // Equality skips the event type, which is the same for every instance, so it stays
                // consistent with hashCode.
                if (this.sessionData.equals(event.sessionData) && this.applicationInfo.equals(event.applicationInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
