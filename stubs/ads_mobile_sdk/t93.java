// Stand-in for ads_mobile_sdk.t93, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's reflective setter of a message's fields. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class t93 {
    public final String a;
    public final String b;
    public final au0 c;
    public final rp1 d;
    public final sh3 e;

    public t93(String typeName, String requestIdName, au0 builder, rp1 fieldExtractor, sh3 messageProvider) {
        this.a = typeName;
        this.b = requestIdName;
        this.c = builder;
        this.d = fieldExtractor;
        this.e = messageProvider;
    }

    public abstract void a(Method method, au0 builder) throws IllegalAccessException, InvocationTargetException;
}
