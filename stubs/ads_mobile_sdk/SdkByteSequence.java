// Stand-in for ads_mobile_sdk.SdkByteSequence, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the byte string type of the SDK's shaded protobuf reader. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class SdkByteSequence extends ByteSequence {
    public SdkByteSequence(byte[] bytes) {
        super(bytes);
    }
}
