/*
 * Wraps a KeyAgreement into a BiometricPrompt.CryptoObject and reads it back out, so the key
 * agreement can travel through a biometric prompt.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

import javax.crypto.KeyAgreement;

public abstract class CryptoObjectHelper {
	public static BiometricPrompt.CryptoObject wrap(KeyAgreement keyAgreement) {
		return new BiometricPrompt.CryptoObject(keyAgreement);
	}

	public static KeyAgreement unwrap(BiometricPrompt.CryptoObject cryptoObject) {
		return cryptoObject.getKeyAgreement();
	}
}
