// Stand-in for the Google Mobile Ads next-gen SDK's ad-load failure (an internal, obfuscated SDK class; the SDK is
// not served): the failure with the SDK's internal reason code.
package unnamed;

public final class LoadException extends RuntimeException {
    public final int code;

    public LoadException(int code) {
        super("Ad load failed: " + code);
        this.code = code;
    }
}
