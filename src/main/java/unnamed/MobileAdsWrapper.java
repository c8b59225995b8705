/*
 * Concrete BaseAdComponent that only forwards its AdComponentConfig to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.AdComponentConfig;
import ads_mobile_sdk.BaseAdComponent;

public final class MobileAdsWrapper extends BaseAdComponent {
    public MobileAdsWrapper(AdComponentConfig config) {
        super(config);
    }
}
