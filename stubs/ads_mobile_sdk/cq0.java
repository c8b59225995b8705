// Stand-in for ads_mobile_sdk.cq0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's flag-configuration message: the flag JSON, its sessions and bits. Only the members this app's code uses; the
// ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class cq0 extends cu0 {
    private static final cq0 DEFAULT = new cq0();

    private String json = "";
    private int sessions;
    private long savedAt;
    private Object exitInfo;
    private gn1 values = gn1.c;

    public static au0 v() {
        return new au0(DEFAULT);
    }

    public static int b(cq0 m) {
        return m.bits;
    }

    public static void m(cq0 m, int bits) {
        m.bits = bits;
    }

    public static void p(cq0 m, int sessions) {
        m.sessions = sessions;
    }

    /** Stamps the message with the time it was saved. */
    public static void o(cq0 m) {
        m.savedAt = System.currentTimeMillis();
    }

    public static gn1 d(cq0 m) {
        return m.values;
    }

    public static void q(cq0 m, gn1 values) {
        m.values = values;
    }

    public void c(String json) {
        this.json = json;
        bits |= 1;
    }

    public void a(Object exitInfo) {
        this.exitInfo = exitInfo;
    }

    /** The flag JSON. */
    public String r() {
        return json;
    }

    /** Whether the flag JSON was never set. */
    public boolean s() {
        return (bits & 1) == 0;
    }

    /** The sessions run since the flags were fetched. */
    public int t() {
        return sessions;
    }

    /** When the message was saved. */
    public long p() {
        return savedAt;
    }
}
