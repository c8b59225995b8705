/*
 * Value object describing the running app for remote configuration: package name, SDK level and
 * device type, plus fixed build constants. equals and hashCode use only the three instance fields,
 * and toString prints them together with the build values.
 */
package unnamed;

public final class RemoteConfigEnvironment {
    /** This build's flavor, channel, version and version family, as toString shows them. */
    public static final String PRODUCT_FLAVOR = "NextApp";
    public static final String RELEASE_CHANNEL = "release";
    public static final String VERSION_NAME = "1.16.1";
    public static final Integer VERSION_FAMILY = 1;

    public final String packageName;
    public final int sdkInt;
    public final String deviceType;

    public RemoteConfigEnvironment(String packageName, int sdkInt, String deviceType) {
        this.packageName = packageName;
        this.sdkInt = sdkInt;
        this.deviceType = deviceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoteConfigEnvironment) {
                RemoteConfigEnvironment other = (RemoteConfigEnvironment) obj;
                // packageName and deviceType are dereferenced here and in hashCode, so both must
                // be non-null.
                if (this.packageName.equals(other.packageName)) {
                    if (this.sdkInt == other.sdkInt && this.deviceType.equals(other.deviceType)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds packageName's hash with fixed constants and the value 1, then sdkInt and
        // deviceType, using multiplier 31 in hashStep; it reads the same fields equals compares,
        // so equal objects hash alike.
        int hash = ExceptionFactory.hashStep(1, (((this.packageName.hashCode() * 31 - 783268338) * 31 + 1090594823) * 31 + 1446823493) * 31, 31);
        int combined = ExceptionFactory.hashStep(this.sdkInt, hash, 31);
        return deviceType.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The build values appear as literal text inside the label rather than being read from the
        // constants, so changing a constant leaves toString unchanged.
        return ExceptionFactory.finishLabel(ExceptionFactory.buildLabel(this.sdkInt, "RemoteConfigEnvironment(packageName=", this.packageName, ", productFlavor=NextApp, releaseChannel=release, versionName=1.16.1, versionFamily=1, sdkInt=", ", deviceType="), this.deviceType, ")");
    }
}
