package unnamed;

import java.util.List;

public final class AppVersionInitializer extends ad4 implements i53 {
    public static final AppVersionInitializer INSTANCE = new AppVersionInitializer();

    public AppVersionInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        List parts = ho7.F0("5.9.9", new String[]{"-"}, 2);
        List numbers = ho7.F0((CharSequence) parts.get(0), new String[]{"."}, 6);
        String version = (String) p71.p0(numbers, 0);
        String versionMinor = (String) p71.p0(numbers, 1);
        String versionPatch = (String) p71.p0(numbers, 2);
        String majorVersion = version != null ? ho7.y0(version, 2, '0') : null;
        if (majorVersion == null) {
            majorVersion = "00";
        }
        String minorVersion = versionMinor != null ? ho7.y0(versionMinor, 2, '0') : null;
        if (minorVersion == null) {
            minorVersion = "00";
        }
        String patchVersion = versionPatch != null ? ho7.y0(versionPatch, 2, '0') : null;
        if (patchVersion == null) {
            patchVersion = "00";
        }
        String appVersion = Errors.joinVersion(majorVersion, minorVersion, patchVersion);
        if (parts.size() > 1) {
            return appVersion + '-' + ((String) parts.get(1));
        } else {
            return appVersion;
        }
    }
}
