// Stand-in for com.huawei.hms.location.FusedLocationProviderClient of Huawei Mobile Services, which is not served.
// There is no HMS Core on this device, so asking for the last location fails.
package com.huawei.hms.location;

import android.location.Location;
import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
    public Task<Location> getLastLocation() {
        return Task.failed(new IllegalStateException("HMS Core is not available"));
    }
}
