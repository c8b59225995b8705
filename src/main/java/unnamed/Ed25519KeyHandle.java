/*
 * Pairs an Ed25519 public-key record with its secret and checks at creation that the two match.
 * The field named privateKey holds the Ed25519PublicKeyInfo and the field named publicKey holds
 * the SecretHolder; both accessors read from privateKey.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class Ed25519KeyHandle extends ConfigurableAdapter {
    public final Ed25519PublicKeyInfo privateKey;

    public final SecretHolder publicKey;

    public Ed25519KeyHandle(Ed25519PublicKeyInfo keyInfo, SecretHolder secret) {
        this.privateKey = keyInfo;
        this.publicKey = secret;
    }

    public static Ed25519KeyHandle create(Ed25519PublicKeyInfo keyInfo, SecretHolder secret) throws GeneralSecurityException {
        if (((ExecutionStats) secret.pool).data.length == 32) {
            // The secret's 32 bytes are turned into a scalar, multiplied by the base point and
            // encoded, and the handle is built only when the result equals keyInfo's key bytes.
            if (Arrays.equals(keyInfo.keyBytes.toByteArray(), ViewUtils.multiplyBase(ViewUtils.derivePrivateScalar(((ExecutionStats) secret.pool).toByteArray())).encode())) {
                return new Ed25519KeyHandle(keyInfo, secret);
            }
            // After DebugLog2.fail the method returns null, so a mismatched pair yields no handle.
            DebugLog2.fail("Ed25519 keys mismatch");
            return null;
        }
        // Any other secret length throws, and the message gives the actual length.
        throw new GeneralSecurityException("Ed25519 key must be constructed with key of length 32 bytes, not " + ((ExecutionStats) secret.pool).data.length);
    }

    @Override
    public final Action2 getDispatchPolicy() {
        return this.privateKey.parameters;
    }

    @Override
    public final SignaturePublicKey getPublicKey() {
        return this.privateKey;
    }
}
