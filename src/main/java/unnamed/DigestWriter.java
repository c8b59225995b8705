/*
 * A contract for content that updates an array of MessageDigests from a long and an int argument
 * and reports its size; an update may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestWriter {
    public void updateDigests(MessageDigest[] messageDigestArr, long j, int i) throws IOException;

    long size();
}
