/*
 * Holds one SDK object reference, set once when constructed.
 */
package unnamed;

public final class SdkHolder {
    public final ads_mobile_sdk.w62 sdkObject;

    public SdkHolder(final ads_mobile_sdk.w62 sdkObject) {
        super();
        this.sdkObject = sdkObject;
    }
}
