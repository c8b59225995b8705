/*
 * Subclass of au0 that adds nothing; its constructor only forwards the cu0 config.
 */
package unnamed;

public final class SdkContextWrapper extends ads_mobile_sdk.au0 {

    public SdkContextWrapper(ads_mobile_sdk.cu0 config) {
        super(config);
    }
}
