// Stand-in for ads_mobile_sdk.wo2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's native ad loader; the stand-in has no ad to load. Only the members this app's code uses; the ads stand-in
// loads and serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;

public class wo2 {
    public final Request c = new Request();
    public Object e;
    public Object f;
    public Object g;
    public final Signals h = new Signals();

    public Object a(Continuation<?> continuation) {
        return new tu0("No ad to show.", 3);
    }

    public static final class Request {
        public final Fields a = new Fields();
    }

    public static final class Fields {
        public Object a;
        public Object c;
    }

    public static final class Signals {
        public Object n() {
            return null;
        }
    }
}
