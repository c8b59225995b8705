/*
 * Passes its id, key id, key and optional payload straight to BaseSession; DEFAULT_VERSION is one
 * shared SessionVersion made with byte 8.
 */
package unnamed;

import java.util.UUID;

public final class SessionInfo
extends BaseSession {
    public SessionInfo(String sessionId, UUID obfuscationKeyId, String obfuscationKey, OptionalPayload optionalPayload) {
        super(sessionId, obfuscationKeyId, obfuscationKey, optionalPayload);
    }

    public static final SessionVersion DEFAULT_VERSION = new SessionVersion((byte)8);
}
