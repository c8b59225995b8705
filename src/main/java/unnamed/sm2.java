package unnamed;

/**
 * The interface MessageDigestWrapper implements: a() hands out the holder's ReleaseGuard.
 */
public interface sm2 {
    ReleaseGuard a();
}
