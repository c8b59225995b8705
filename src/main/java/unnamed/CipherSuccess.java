package unnamed;

import javax.crypto.Cipher;

/** A cipher initialised for encryption with the alias's keystore key, ready for biometric auth. */
public final class CipherSuccess implements CipherResult {
    public final Cipher cipher;

    public CipherSuccess(Cipher cipher) {
        this.cipher = cipher;
    }

    public final Cipher getCipher() {
        return this.cipher;
    }
}
