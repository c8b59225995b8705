/*
 * Immutable value object describing the running app: package, version name, build version and
 * process details. The device manufacturer is not stored. It is read from Build.MANUFACTURER
 * wherever it is needed, so equals, hashCode and toString each use the live static value rather
 * than a field.
 */
package unnamed;

import android.os.Build;

import com.google.firebase.sessions.ProcessDetails;

import java.util.ArrayList;

public final class AndroidApplicationInfo {
    public final String appBuildVersion;
    public final ArrayList appProcessDetails;
    public final String packageName;
    public final String versionName;
    public final ProcessDetails currentProcessDetails;

    public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, ProcessDetails currentProcessDetails, ArrayList appProcessDetails) {
        String manufacturer = Build.MANUFACTURER;
        // These calls throw NullPointerException on a null version name, build version or
        // manufacturer; packageName is not checked here, but equals and hashCode dereference it.
        versionName.getClass();
        appBuildVersion.getClass();
        manufacturer.getClass();
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // The same reference is equal at once; an object of another type, or any differing field,
        // gives false.
        if (this != obj) {
            if (obj instanceof AndroidApplicationInfo) {
                AndroidApplicationInfo androidApplicationInfo = (AndroidApplicationInfo) obj;
                if (this.packageName.equals(androidApplicationInfo.packageName) && CommonHelpers.areEqual(this.versionName, androidApplicationInfo.versionName) && CommonHelpers.areEqual(this.appBuildVersion, androidApplicationInfo.appBuildVersion)) {
                    String manufacturer = Build.MANUFACTURER;
                    z = false;
                    if (CommonHelpers.areEqual(manufacturer, manufacturer) && this.currentProcessDetails.equals(androidApplicationInfo.currentProcessDetails) && this.appProcessDetails.equals(androidApplicationInfo.appProcessDetails)) {
                        z = true;
                    }
                }
            }
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, in this order: packageName, version name,
        // build version, manufacturer, current process, then the process list.
        int hash = StringFormatter.accumulateHash(StringFormatter.accumulateHash(StringFormatter.accumulateHash(this.packageName.hashCode() * 31, this.versionName, 31), this.appBuildVersion, 31), Build.MANUFACTURER, 31);
        int i = (this.currentProcessDetails.hashCode() + hash) * 31;
        return this.appProcessDetails.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + Build.MANUFACTURER + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ')';
    }
}
