// Stand-in for com.huawei.hms.location.LocationCallback of Huawei Mobile Services, which is not served. The app only
// names the class.
package com.huawei.hms.location;

public abstract class LocationCallback {
}
