/*
 * Single method that receives key bytes, a value and a MessageDigest to update.
 */
package unnamed;

import java.security.MessageDigest;

public interface KeyUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
