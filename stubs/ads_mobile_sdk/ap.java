// Stand-in for ads_mobile_sdk.ap, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// a message of the SDK's protos that holds a map field. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.Map;

public class ap extends cu0 {
    private gn1 map = gn1.c;

    public static Map<Object, Object> c(ap message) {
        return message.map;
    }

    /** Gives the message a changeable copy of its map (before entries are put). */
    public static Map<Object, Object> mutable(ap message) {
        message.map = message.map.b();
        return message.map;
    }
}
