package unnamed;

/** An APK whose structure is not as the APK Signature Scheme v2 expects (GeneralUtils.verifyApkSignatureV2). */
public final class ApkParseException extends Exception {
    public ApkParseException(String message) {
        super(message);
    }

    public ApkParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
