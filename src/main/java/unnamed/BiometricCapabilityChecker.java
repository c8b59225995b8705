/*
 * Passes an authenticator mask to the platform BiometricManager and returns the status code it
 * reports, unchanged.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricCapabilityChecker {
   public static int canAuthenticate(BiometricManager manager, int authenticators) {
      return manager.canAuthenticate(authenticators);
   }
}
