// Stand-in for ads_mobile_sdk.ah, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// loaded app open ad. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.app.Activity;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class ah extends AdHolder {
    public static final KProperty<?>[] e = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(ah.class, "adEventCallback", "getAdEventCallback()Ljava/lang/Object;", 0))
    };

    public final Shower b = new Shower();
    /** The ad's event callback. */
    public final ReadWriteProperty<Object, Object> c = Delegates.INSTANCE.notNull();

    public static final class Shower {
        /** Shows the ad; the stand-in has no ad to show. */
        public void a(Activity activity) {
            throw new IllegalStateException("No ad is loaded");
        }
    }
}
