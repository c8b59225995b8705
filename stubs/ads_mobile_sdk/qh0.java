// Stand-in for ads_mobile_sdk.qh0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// channels of the SDK's configuration messages. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public enum qh0 implements yw {
    CHANNEL_UNSPECIFIED(0);

    private final int number;

    qh0(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
