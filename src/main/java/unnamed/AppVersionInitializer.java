package unnamed;
import kotlin.jvm.functions.Function0;
import unnamed.CollectionUtils;
import unnamed.StringUtils;

import java.util.List;

public final class AppVersionInitializer extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final AppVersionInitializer INSTANCE = new AppVersionInitializer();

    public AppVersionInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Limit 2 keeps everything after the first '-' as one suffix; there is no '-' here, so
        // parts holds only "5.9.9".
        List parts = StringUtils.split("5.9.9", new String[]{"-"}, 2);
        List numbers = StringUtils.split((CharSequence) parts.get(0), new String[]{"."}, 6);
        String version = (String) CollectionUtils.getOrNull(numbers, 0);
        String versionMinor = (String) CollectionUtils.getOrNull(numbers, 1);
        String versionPatch = (String) CollectionUtils.getOrNull(numbers, 2);
        // For "5.9.9" the three components become "05", "09" and "09"; any component that is
        // missing falls back to "00".
        String majorVersion = version != null ? StringUtils.padStart(version, 2, '0') : null;
        if (majorVersion == null) {
            majorVersion = "00";
        }
        String minorVersion = versionMinor != null ? StringUtils.padStart(versionMinor, 2, '0') : null;
        if (minorVersion == null) {
            minorVersion = "00";
        }
        String patchVersion = versionPatch != null ? StringUtils.padStart(versionPatch, 2, '0') : null;
        if (patchVersion == null) {
            patchVersion = "00";
        }
        String appVersion = Errors.joinVersion(majorVersion, minorVersion, patchVersion);
        // Only a suffix that was split off is re-attached, after a '-'.
        if (parts.size() > 1) {
            return appVersion + '-' + ((String) parts.get(1));
        } else {
            return appVersion;
        }
    }
}
