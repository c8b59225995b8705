/*
 * Final subclass of ads_mobile_sdk.au0 that only passes its cu0 argument to super.
 */
package unnamed;

public final class AdsMobileWrapper extends ads_mobile_sdk.au0 {
    public AdsMobileWrapper(ads_mobile_sdk.cu0 base) {
        super(base);
    }
}
