/*
 * Immutable value object holding a provider package name, a version name, a major version and a
 * minimum major version. equals, hashCode and toString each cover all four fields.
 */
package unnamed;

public final class OutdatedProvider {
    public final int majorVersion;
    public final int minMajorVersion;
    public final String providerPackageName;
    public final String versionName;

    /**
     * The constructor takes its arguments in the order name, major version, minimum major version,
     * then version name, which differs from the toString order.
     */
    public OutdatedProvider(final String providerPackageName, final int majorVersion, final int minMajorVersion, final String versionName) {
        this.providerPackageName = providerPackageName;
        this.versionName = versionName;
        this.majorVersion = majorVersion;
        this.minMajorVersion = minMajorVersion;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference is equal at once. Otherwise every field must match, with strings
        // compared by equals, so a null name or version name in this object throws
        // NullPointerException.
        if (this != o) {
            if (o instanceof OutdatedProvider) {
                final OutdatedProvider outdatedProvider = (OutdatedProvider) o;
                if (this.providerPackageName.equals(outdatedProvider.providerPackageName)) {
                    if (this.versionName.equals(outdatedProvider.versionName)) {
                        if (this.majorVersion == outdatedProvider.majorVersion) {
                            if (this.minMajorVersion == outdatedProvider.minMajorVersion) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are combined in the order package name, version name, major version, then
        // minimum major version, through StringFormatter helpers with multiplier 31. Objects that
        // are equal therefore get equal hashes.
        return Integer.hashCode(this.minMajorVersion) + StringFormatter.addIntHash(this.majorVersion, StringFormatter.addHash(this.providerPackageName.hashCode() * 31, this.versionName, 31), 31);
    }

    @Override
    public final String toString() {
        // Output looks like OutdatedProvider(providerPackageName=p, versionName=1.0,
        // majorVersion=2, minMajorVersion=3).
        final StringBuilder sb = new StringBuilder("OutdatedProvider(providerPackageName=");
        sb.append(this.providerPackageName);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", majorVersion=");
        sb.append(this.majorVersion);
        sb.append(", minMajorVersion=");
        sb.append(this.minMajorVersion);
        sb.append(")");
        return sb.toString();
    }
}
