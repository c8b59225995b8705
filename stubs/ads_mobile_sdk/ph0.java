// Stand-in for ads_mobile_sdk.ph0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// categories of the SDK's configuration messages. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public enum ph0 implements yw {
    CATEGORY_UNSPECIFIED(0);

    private final int number;

    ph0(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
