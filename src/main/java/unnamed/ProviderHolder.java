/*
 * Builds an au0 around a cu0 provider. The byte constructor maps kinds 6, 7, 10 and 15 to separate
 * factory calls and any other kind to ri2.b(); the other constructor takes the provider directly.
 */
package unnamed;

public final class ProviderHolder extends ads_mobile_sdk.au0 {
    public ProviderHolder(byte kind) {
        super(select(kind));
    }

    private static ads_mobile_sdk.cu0 select(byte b) {
        switch (b) {
            case 6:
                return ads_mobile_sdk.td.b();
            case 7:
                return ads_mobile_sdk.tt0.b();
            case 10:
                return ads_mobile_sdk.w7.b();
            case 15:
                return ads_mobile_sdk.xd.b();
            default:
                return ads_mobile_sdk.ri2.b();
        }
    }

    public ProviderHolder(ads_mobile_sdk.cu0 provider) {
        super(provider);
    }
}
