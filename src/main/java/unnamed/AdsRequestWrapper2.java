/*
 * Final au0 subclass that only hands its cu0 argument to the superclass constructor.
 */
package unnamed;

public final class AdsRequestWrapper2 extends ads_mobile_sdk.au0 {
    public AdsRequestWrapper2(ads_mobile_sdk.cu0 csrsParams) {
        super(csrsParams);
    }
}
