/*
 * Holds one shared MD5 MessageDigest created at class load. The field is null when the platform
 * provides no MD5 implementation.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Digests
{
    public static final MessageDigest md5;
    
    static {
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("MD5");
        }
        catch (final NoSuchAlgorithmException ex) {
            instance = null;
        }
        md5 = instance;
    }
}
