package unnamed;
import kotlin.Lazy;

public final class AppVersion {
    public static final AppVersion INSTANCE = new AppVersion();
    public static final Lazy versionLazy = cr1.y(AppVersionInitializer.INSTANCE);

    private AppVersion() {
    }

    public static String getVersion() {
        return (String) versionLazy.getValue();
    }
}
