package unnamed

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager

/*
 * The platform calls behind the biometric capability check of AdPresenter.create(context)
 * (canAuthenticate / canAuthenticateFingerprint). Authenticator bits as the platform defines them:
 * BIOMETRIC_STRONG 0x000F, BIOMETRIC_WEAK 0x00FF, DEVICE_CREDENTIAL 0x8000.
 */

/** Hands the checker its context. */
class BiometricInjector(@JvmField val context: Context, @Suppress("UNUSED_PARAMETER") kind: Byte)

/** The fingerprint helper used below SDK 30; it only holds the context. */
class FingerprintCompat(@JvmField val context: Context)

object BiometricApi29 {
    @JvmStatic
    fun create(context: Context): BiometricManager? = context.getSystemService(BiometricManager::class.java)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun canAuthenticate(manager: BiometricManager): Int = manager.canAuthenticate()
}

object BiometricApi30 {
    @JvmStatic
    fun canAuthenticate(manager: BiometricManager, authenticators: Int): Int = manager.canAuthenticate(authenticators)
}

@Suppress("DEPRECATION")
object FingerprintApi {
    @JvmStatic
    fun getManager(context: Context): FingerprintManager? = context.getSystemService(FingerprintManager::class.java)

    @JvmStatic
    fun isHardwareDetected(manager: FingerprintManager): Boolean = manager.isHardwareDetected

    @JvmStatic
    fun hasEnrolledFingerprints(manager: FingerprintManager): Boolean = manager.hasEnrolledFingerprints()
}

object AuthenticatorChecks {
    private const val BIOMETRIC_STRONG = 0x000F
    private const val BIOMETRIC_WEAK = 0x00FF
    private const val DEVICE_CREDENTIAL = 0x8000

    /**
     * The combinations a check may ask for: a biometric class alone or with the device credential;
     * the credential alone only from SDK 30.
     */
    @JvmStatic
    fun isSupportedCombination(authenticators: Int): Boolean = when (authenticators) {
        BIOMETRIC_STRONG, BIOMETRIC_WEAK, BIOMETRIC_STRONG or DEVICE_CREDENTIAL, BIOMETRIC_WEAK or DEVICE_CREDENTIAL -> true
        DEVICE_CREDENTIAL -> android.os.Build.VERSION.SDK_INT >= 30
        else -> authenticators == 0
    }

    @JvmStatic
    fun isDeviceCredentialAllowed(authenticators: Int): Boolean = authenticators and DEVICE_CREDENTIAL != 0
}
