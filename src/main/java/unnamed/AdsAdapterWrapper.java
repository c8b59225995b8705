/*
 * Subclass of au0 whose constructor only forwards the cu0 parent.
 */
package unnamed;

public final class AdsAdapterWrapper extends ads_mobile_sdk.au0
{

    public AdsAdapterWrapper(ads_mobile_sdk.cu0 parent)
    {
        super(parent);
    }
}
