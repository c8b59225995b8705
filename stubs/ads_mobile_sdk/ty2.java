// Stand-in for ads_mobile_sdk.ty2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// loaded rewarded ad. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class ty2 extends AdHolder {
    public static final KProperty<?>[] e = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(ty2.class, "adEventCallback", "getAdEventCallback()Ljava/lang/Object;", 0))
    };

    public final ah.Shower b = new ah.Shower();
    /** The ad's event callback. */
    public final ReadWriteProperty<Object, Object> c = Delegates.INSTANCE.notNull();
}
