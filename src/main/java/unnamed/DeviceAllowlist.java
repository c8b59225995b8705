/*
 * Holds a list of device ids together with a policy and a source, and reports whether the current
 * device's id is in that list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class DeviceAllowlist {
    public final AdContentRating policy;
    public final ArrayList deviceIds;
    public final AudienceTag source;

    public DeviceAllowlist(AdContentRating allowlistPolicy, ArrayList arrayList, AudienceTag allowlistSource) {
        this.policy = allowlistPolicy;
        this.deviceIds = arrayList;
        this.source = allowlistSource;
    }

    /**
     * Only the id that rw0.getDeviceId returns for this context is checked against deviceIds;
     * policy and source play no part in the answer.
     */
    public final boolean isAllowed(Context context) {
        ads_mobile_sdk.rw0 configFactory = ads_mobile_sdk.rw0.f;
        return CollectionUtils.contains(this.deviceIds, ads_mobile_sdk.rw0.getDeviceId(context));
    }
}
