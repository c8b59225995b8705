package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapMessageBuilder extends ads_mobile_sdk.au0 {
    public final Map getFieldMap() {
        return Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.ap.c((ads_mobile_sdk.ap) b)));
    }

    public MapMessageBuilder(ads_mobile_sdk.cu0 cu) {
        super(cu);
    }

    /** Before entries are put: the message is copied on write and its map made changeable. */
    public final void mutableEntries() {
        b();
        ads_mobile_sdk.ap.mutable((ads_mobile_sdk.ap) b);
    }

    public final void putEntry(String name, Object value) {
        ads_mobile_sdk.ap.c((ads_mobile_sdk.ap) b).put(name, value);
    }
}
