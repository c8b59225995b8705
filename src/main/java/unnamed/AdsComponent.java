/*
 * Final subclass that hands its parent straight to the superclass constructor.
 */
package unnamed;

public final class AdsComponent extends ads_mobile_sdk.au0 {
    public AdsComponent(ads_mobile_sdk.cu0 parent) {
        super(parent);
    }
}
