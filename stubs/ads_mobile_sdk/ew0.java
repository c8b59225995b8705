// Stand-in for ads_mobile_sdk.ew0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's configuration message: category, channel, priority, flags and limit. Only the members this app's code uses;
// the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ew0 extends cu0 {
    private static final ew0 DEFAULT = new ew0();

    private int category;
    private int channel;
    private int priority;
    private boolean allowed;
    private boolean required;
    private int defaultValue;
    private boolean tracked;
    private int limit;

    public static ew0 Y() {
        return DEFAULT;
    }

    public static void r(ew0 m, int value) { m.category = value; }
    public static void s(ew0 m, int value) { m.channel = value; }
    public static void t(ew0 m, int value) { m.priority = value; }
    public static void x(ew0 m, boolean value) { m.allowed = value; }
    public static void y(ew0 m, boolean value) { m.required = value; }
    public static void G(ew0 m, int value) { m.defaultValue = value; }
    public static void X(ew0 m, boolean value) { m.tracked = value; }
    public static void S(ew0 m, int value) { m.limit = value; }
}
