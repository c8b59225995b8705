// Stand-in for ads_mobile_sdk.ByteSequence, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// an immutable run of bytes. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ByteSequence {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }
}
