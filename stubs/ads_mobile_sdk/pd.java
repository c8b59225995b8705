// Stand-in for ads_mobile_sdk.pd, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's remote-configuration response message. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public class pd extends cu0 {
    private String j = "";
    private String g = "";
    private long longValue;

    /** Parses a message; the stand-in reads no remote configuration, so it gives an empty one. */
    public static pd a(byte[] bytes, nl0 registry) throws yi1 {
        if (bytes == null) throw new yi1("No message bytes");
        return new pd();
    }

    public static Builder w() {
        return new Builder();
    }

    public static int c(pd m) {
        return m.bits;
    }

    public static void v(pd m, int bits) {
        m.bits = bits;
    }

    public static void B(pd m, long value) {
        m.longValue = value;
    }

    public void j(String value) {
        this.j = value;
    }

    public void g(String value) {
        this.g = value;
    }

    public static final class Builder extends au0 {
        Builder() {
            super(new pd());
        }

        public void setLongValue(long value) {
            b();
            pd m = (pd) this.b;
            m.bits |= 32;
            m.longValue = value;
        }
    }
}
