/*
 * Second BaseAdComponent subclass of the same shape, forwarding its AdComponentConfig to the
 * superclass.
 */
package unnamed;

import ads_mobile_sdk.AdComponentConfig;
import ads_mobile_sdk.BaseAdComponent;

public final class MobileAdsWrapperTwo extends BaseAdComponent {
    public MobileAdsWrapperTwo(AdComponentConfig config) {
        super(config);
    }
}
