/*
 * Static one-line wrappers over the platform BiometricPrompt and its Builder; each forwards its
 * arguments unchanged. A caller creates a builder, sets the title, subtitle, description and
 * negative button, and builds the prompt. It then starts authentication with or without a
 * CryptoObject, and the platform delivers callbacks on the executor passed in.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public abstract class BiometricPromptUtils {
   /**
    * The CryptoObject ties a successful authentication to the cipher, signature or MAC it wraps,
    * and the callback's result hands that object back.
    */
   public static void authenticateWithCrypto(BiometricPrompt prompt, BiometricPrompt.CryptoObject cryptoObject, CancellationSignal signal, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
      prompt.authenticate(cryptoObject, signal, executor, callback);
   }

   public static void authenticate(BiometricPrompt prompt, CancellationSignal signal, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
      prompt.authenticate(signal, executor, callback);
   }

   public static BiometricPrompt build(BiometricPrompt.Builder builder) {
      return builder.build();
   }

   public static BiometricPrompt.Builder createBuilder(Context context) {
      return new BiometricPrompt.Builder(context);
   }

   public static void setDescription(BiometricPrompt.Builder builder, CharSequence description) {
      builder.setDescription(description);
   }

   public static void setNegativeButton(BiometricPrompt.Builder builder, CharSequence text, Executor executor, DialogInterface.OnClickListener listener) {
      builder.setNegativeButton(text, executor, listener);
   }

   public static void setSubtitle(BiometricPrompt.Builder builder, CharSequence subtitle) {
      builder.setSubtitle(subtitle);
   }

   public static void setTitle(BiometricPrompt.Builder builder, CharSequence title) {
      builder.setTitle(title);
   }
}
