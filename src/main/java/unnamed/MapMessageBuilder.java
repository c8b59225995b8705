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
}
