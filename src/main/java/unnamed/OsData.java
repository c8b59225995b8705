/*
 * Holds a rooted flag for the device and describes it together with the platform release and
 * codename, which are read from Build.VERSION on each call rather than stored. Construction fails
 * when either platform value is null.
 */
package unnamed;

import android.os.Build;

public final class OsData {
    public final boolean isRooted;


    public OsData(boolean isRooted) {
        // Both checks report through ErrorReporter and then throw NullPointerException via throw
        // null, so no instance exists without a release and a codename.
        if (Build.VERSION.RELEASE == null) {
            ErrorReporter.reportNull("Null osRelease");
            throw null;
        } else if (Build.VERSION.CODENAME == null) {
            ErrorReporter.reportNull("Null osCodeName");
            throw null;
        } else {
            this.isRooted = isRooted;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("OsData{osRelease=");
        sb2.append(Build.VERSION.RELEASE);
        sb2.append(", osCodeName=");
        sb2.append(Build.VERSION.CODENAME);
        sb2.append(", isRooted=");
        return StringFormatter.finishBoolean("}", sb2, this.isRooted);
    }

    @Override
    public final int hashCode() {
        int releaseHash = (Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003;
        // Mixes release, codename and flag with the multiplier 1000003; 1231 and 1237 are the hash
        // codes Boolean gives for true and false.
        return ((releaseHash ^ Build.VERSION.CODENAME.hashCode()) * 1000003 ^ (this.isRooted ? 1231 : 1237));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            // Anything other than an OsData, including null, returns false.
            if (obj instanceof OsData) {
                OsData other = (OsData) obj;

                if (Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE) && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) && this.isRooted == other.isRooted) {
                    return true;
                }
            }

            return false;
        }
    }
}
