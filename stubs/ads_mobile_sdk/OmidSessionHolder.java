// Stand-in for ads_mobile_sdk.OmidSessionHolder, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// holds the initializer of an Open Measurement session. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class OmidSessionHolder {
    public SdkInitializer initializer;
}
