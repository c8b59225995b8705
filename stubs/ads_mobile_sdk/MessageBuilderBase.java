// Stand-in for ads_mobile_sdk.MessageBuilderBase, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the builder base of the SDK's configuration messages. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class MessageBuilderBase extends au0 {
    public MessageBuilderBase(cu0 defaultInstance) {
        super(defaultInstance);
    }
}
