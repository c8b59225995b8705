/*
 * Obtains an AES-GCM-SIV Cipher from the shared factory and turns a null result or an
 * IllegalStateException into a GeneralSecurityException. If AeadKeyResult.isSupported accepts the
 * cipher, createCipher reads the request's key bytes, validates the request context and checks the
 * key length, then returns a new AeadKeyResult. Otherwise it reports an illegal state and returns
 * null.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesGcmSivCipherHolder implements PrimitiveFactory {
   public static final CipherFactory CIPHER_FACTORY = new CipherFactory((byte) 3);

   public static AeadKeyResult createCipher(RequestResult request) throws GeneralSecurityException {
      byte[] emptyBytes = AeadKeyResult.EMPTY_BYTES;
      Cipher cipher;
      try {
         cipher = (Cipher) CIPHER_FACTORY.get();
         if (cipher == null) {
            throw new GeneralSecurityException("AES GCM SIV cipher is invalid.");
         }
      } catch (IllegalStateException e) {
         throw new GeneralSecurityException("AES GCM SIV cipher is not available or is invalid.", e);
      }

      if (AeadKeyResult.isSupported(cipher)) {
         byte[] keyBytes = ((ExecutionStats) request.config.key).getBytes();
         request.context.validate();
         AeadKeyResult result = new AeadKeyResult();
         LengthCheck.check(keyBytes.length);
         // validates the key material
         new SecretKeySpec(keyBytes, "AES");
         return result;
      }

      ErrorReporter.illegalState("Cipher does not implement AES GCM SIV.");
      return null;
   }
}
