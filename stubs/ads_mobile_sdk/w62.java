// Stand-in for ads_mobile_sdk.w62, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's holder of an ad's Open Measurement session. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public class w62 {
    public Object a = new jr0();
    public x52 e = new x52();
    public final Teardown f = new Teardown();
    public final Tracker g = new Tracker();
    public final Settings d = new Settings();
    public Object i;

    public static final class Teardown {
        public final Step a = new Step();
    }

    public static final class Step {
        public void a() {
        }
    }

    public static final class Tracker {
        /** Whether finishing must wait for the tracker. */
        public boolean a() {
            return false;
        }

        public void a(Runnable task) {
            task.run();
        }
    }

    public static final class Settings {
        public final Kind S = new Kind();
        public v1 G = v1.BEGIN_TO_RENDER;
        public Object x;
    }

    public static final class Kind {
        public int a;
        public Object b;
    }
}
