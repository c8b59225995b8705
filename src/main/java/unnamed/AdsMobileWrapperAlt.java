/*
 * Same shape as AdsMobileWrapper: a final au0 subclass that only forwards cu0 to super.
 */
package unnamed;

public final class AdsMobileWrapperAlt extends ads_mobile_sdk.au0 {
    public AdsMobileWrapperAlt(ads_mobile_sdk.cu0 base) {
        super(base);
    }
}
