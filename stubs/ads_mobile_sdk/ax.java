// Stand-in for ads_mobile_sdk.ax, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// a message of the SDK's protos that holds a list of enum numbers. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ax extends cu0 {
    private static final ax DEFAULT = new ax();
    private j numbers = jb1.d;

    public static j b(ax message) {
        return message.numbers;
    }

    public static void c(ax message, j numbers) {
        message.numbers = numbers;
    }

    /** The converter from stored numbers to enum values; the stand-in keeps the numbers. */
    public static Object d() {
        return (kotlin.jvm.functions.Function1<Object, Object>) number -> number;
    }

    public static ax e() {
        return DEFAULT;
    }
}
