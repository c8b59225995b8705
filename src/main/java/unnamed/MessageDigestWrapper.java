/*
 * Pairs a MessageDigest with a ReleaseGuard created along with the wrapper. The guard is exposed
 * through a() to meet the sm2 interface.
 */
package unnamed;

import java.security.MessageDigest;

public final class MessageDigestWrapper implements sm2 {

    public final ReleaseGuard buffer = new ReleaseGuard();
    public final MessageDigest digest;

    public MessageDigestWrapper(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final ReleaseGuard a() {
        return this.buffer;
    }
}
