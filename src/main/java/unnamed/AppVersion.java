package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppVersion {
    public static final AppVersion INSTANCE = new AppVersion();
    public static final Lazy versionLazy = LazyKt.lazy(AppVersionInitializer.INSTANCE);

    private AppVersion() {
    }

    public static String getVersion() {
        return (String) versionLazy.getValue();
    }
}
