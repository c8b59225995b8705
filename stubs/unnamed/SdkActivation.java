// Stand-in for an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: the flag
// marking the SDK's one-time activation setup as done.
package unnamed;

public final class SdkActivation {
    public static final ads_mobile_sdk.z62 state = new ads_mobile_sdk.z62();

    private SdkActivation() {
    }
}
