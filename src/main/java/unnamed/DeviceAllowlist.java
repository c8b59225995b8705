package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class DeviceAllowlist {
    public final AllowlistPolicy policy;
    public final ArrayList deviceIds;
    public final AllowlistSource source;

    public DeviceAllowlist(AllowlistPolicy allowlistPolicy, ArrayList arrayList, AllowlistSource allowlistSource) {
        this.policy = allowlistPolicy;
        this.deviceIds = arrayList;
        this.source = allowlistSource;
    }

    public final boolean isAllowed(Context context) {
        ConfigFactory configFactory = ads_mobile_sdk.rw0.f;
        return CollectionUtils.contains(this.deviceIds, ConfigFactory.getDeviceId(context));
    }
}
