// Stand-in for ads_mobile_sdk.cu0, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the message base of the SDK's shaded protobuf-lite (GeneratedMessageLite). Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public abstract class cu0 implements LiteMessage, Cloneable {
    /** The presence bits of the message's optional fields. */
    protected int bits;

    /** A builder that starts from a copy of this message (toBuilder). */
    public au0 n() {
        return new au0(this);
    }

    @Override
    public au0 toBuilder() {
        return n();
    }

    protected cu0 copy() {
        try {
            return (cu0) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
