// Stand-in for ads_mobile_sdk.gn1, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the map field of the SDK's shaded protobuf-lite (MapFieldLite). Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class gn1 extends LinkedHashMap<Object, Object> {
    public static final gn1 c = new gn1(false);

    /** Whether the map may still be changed. */
    public boolean a;

    public gn1(boolean mutable) {
        this.a = mutable;
    }

    /** A changeable copy. */
    public gn1 b() {
        gn1 copy = new gn1(true);
        copy.putAll(this);
        return copy;
    }

    @Override
    public Object put(Object key, Object value) {
        if (!a) throw new UnsupportedOperationException();
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        if (!a) throw new UnsupportedOperationException();
        return super.remove(key);
    }

    @Override
    public void putAll(Map<?, ?> m) {
        boolean was = a;
        a = true;
        super.putAll(m);
        a = was;
    }
}
