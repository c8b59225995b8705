/*
 * Final subclass that only passes its delegate to the au0 constructor.
 */
package unnamed;

public final class SdkWrapper extends ads_mobile_sdk.au0 {
    public SdkWrapper(ads_mobile_sdk.cu0 delegate) {
        super(delegate);
    }
}
