// Stand-in for ads_mobile_sdk.dq2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's loader of banner ads (a kind of its ad loader wo2); the stand-in has no ad to load. Only the members this app's code uses; the ads stand-in
// loads and serves no ad.
package ads_mobile_sdk;

import java.util.UUID;
import kotlin.coroutines.Continuation;

public class dq2 extends wo2 {
    public Object c;
    public kz2 e = new kz2();
    public final UUID g = UUID.randomUUID();
    public final Late u = new Late();
    public Object B;
    public Object y;

    /** Loads a banner for a refresh; the stand-in has none. */
    public static Object a(dq2 loader, Continuation<?> continuation) {
        return new tu0("No ad to show.", 3);
    }

    /** Takes the events of the page the banner shows in. */
    public void a(qd1 events) {
        this.y = events;
    }

    /** The container the banner goes into; the stand-in has none. */
    public Object d(Continuation<?> continuation) {
        throw new IllegalStateException("No banner container: no ad is loaded");
    }

    /** A value set later; reading it before then fails with the given message. */
    public static final class Late {
        public Object value;

        public Object a(String message) {
            if (value == null) throw new IllegalStateException(message);
            return value;
        }
    }
}
