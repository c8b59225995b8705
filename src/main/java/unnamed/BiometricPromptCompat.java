/*
 * Static helper that sets the allowed authenticator bit mask on a BiometricPrompt.Builder supplied
 * by the caller.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptCompat {
    public static void setAllowedAuthenticators(BiometricPrompt.Builder builder, int allowedAuth) {
        builder.setAllowedAuthenticators(allowedAuth);
    }
}
