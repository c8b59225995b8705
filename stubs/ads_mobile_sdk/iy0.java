// Stand-in for ads_mobile_sdk.iy0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's web view client of an ad, with its flags, inspector host and navigation listener. Only the members this app's
// code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class iy0 {
    public static final KProperty<?>[] w = {null, null, null, null,
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(iy0.class, "navigationListener", "getNavigationListener()Ljava/lang/Object;", 0))};

    public final ContextHolder b = new ContextHolder();
    public final CoroutineScope c = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    public final jr0 f = new jr0();
    public w81 g;
    public Object h;
    /** The ad's navigation listener. */
    public final ReadWriteProperty<Object, Object> p = Delegates.INSTANCE.notNull();
    public UrlSink u;

    public interface UrlSink {
        void a(String url);
    }

    /** The coroutine context the client's work runs in. */
    public static final class ContextHolder {
        public final kotlin.coroutines.CoroutineContext a = Dispatchers.getIO();
    }
}
