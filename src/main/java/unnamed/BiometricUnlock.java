package unnamed;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.torlelio.superapp.R;

import kotlin.jvm.functions.Function1;

/**
 * The biometric lock of Device Care (androidx.biometric): a prompt that hands a successful
 * authentication to the screen's handler (ActionDispatcher for DeviceCareActivity, which opens the
 * content), and the prompt info. The prompt unlocks a keystore cipher, so only strong (class 3)
 * biometrics may answer it.
 */
public final class BiometricUnlock {
    private BiometricUnlock() {
    }

    public static BiometricPrompt createPrompt(FragmentActivity activity, Function1 onSucceeded) {
        return new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                onSucceeded.invoke(result);
            }
        });
    }

    public static BiometricPrompt.PromptInfo createPromptInfo(Context context) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.devicecare_unlock_title))
                .setNegativeButtonText(context.getString(android.R.string.cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
    }
}
