// Stand-in for ads_mobile_sdk.au0, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the builder base of the SDK's shaded protobuf-lite (GeneratedMessageLite.Builder). Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class au0 {
    /** The message being built. */
    public cu0 b;
    private boolean shared;

    public au0(cu0 message) {
        this.b = message;
        this.shared = true;
    }

    /** Copy-on-write: makes the message this builder holds its own before a change. */
    public final void b() {
        if (shared) {
            b = b.copy();
            shared = false;
        }
    }

    /** build(): hands out the message; a later change works on a copy. */
    public cu0 a() {
        shared = true;
        return b;
    }

    public cu0 build() {
        return a();
    }
}
