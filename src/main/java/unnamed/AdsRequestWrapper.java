/*
 * Passes a request object straight to the superclass constructor and adds no behavior of its own.
 */
package unnamed;

public final class AdsRequestWrapper extends ads_mobile_sdk.au0 {
    public AdsRequestWrapper(ads_mobile_sdk.cu0 request) {
        super(request);
    }
}
