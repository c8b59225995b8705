package unnamed;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.torlelio.superapp.R;

/**
 * The biometric prompt of the locked screens (androidx.biometric): whether the device can take a
 * weak biometric, and the prompt info whose negative button falls back to the PIN.
 */
public final class BiometricPrompts {
    private BiometricPrompts() {
    }

    /** BiometricManager's answer for BIOMETRIC_WEAK; 0 (BIOMETRIC_SUCCESS) means a prompt can run. */
    public static int canAuthenticate(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }

    public static BiometricPrompt.PromptInfo promptInfo(Context context) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.biometric_prompt_title))
                .setNegativeButtonText(context.getString(R.string.biometric_use_pin))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build();
    }
}
