package unnamed;

/**
 * What CryptoManager.createCipherResult gives for a keystore alias: a ready cipher (CipherSuccess),
 * a key the system invalidated and that was deleted (CipherKeyInvalidated), or a failure (CipherInitError).
 */
public interface CipherResult {
}
