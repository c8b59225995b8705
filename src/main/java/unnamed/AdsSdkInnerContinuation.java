/*
 * Final subclass that only passes its base argument to the superclass constructor.
 */
package unnamed;

public final class AdsSdkInnerContinuation extends ads_mobile_sdk.au0 {
    public AdsSdkInnerContinuation(ads_mobile_sdk.cu0 base) {
        super(base);
    }
}
