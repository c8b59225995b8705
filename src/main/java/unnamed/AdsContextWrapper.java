/*
 * Wraps a base object by handing it unchanged to the superclass constructor.
 */
package unnamed;

public final class AdsContextWrapper extends ads_mobile_sdk.au0 {
    public AdsContextWrapper(ads_mobile_sdk.cu0 base) {
        super(base);
    }
}
