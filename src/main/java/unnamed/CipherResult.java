package unnamed;

/**
 * What the crypto manager gives for a keystore alias when it makes a cipher: a ready cipher, a key the
 * system invalidated and that was deleted, or a failure.
 */
public interface CipherResult {
}
