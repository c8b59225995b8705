package unnamed;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function0;

/**
 * Biometric result of the locked downloads: success runs action; an error (the "Use PIN" button,
 * cancel, lockout) runs fallback. A single failed match lets the prompt retry.
 */
public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function0 fallback;
    public final Function0 action;

    public AuthCallback(Function0 fallback, Function0 action) {
        this.fallback = fallback;
        this.action = action;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        action.invoke();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        fallback.invoke();
    }
}
