/*
 * Adds nothing to tw8; its constructor passes context, request and experiments straight to super.
 */
package unnamed;

import android.content.Context;
import ads_mobile_sdk.tw8;

public final class AdsRequestHost extends tw8 {
    public AdsRequestHost(Context context, ads_mobile_sdk.bs3 request, ads_mobile_sdk.jr0 experiments) {
        super(context, request, experiments);
    }
}
