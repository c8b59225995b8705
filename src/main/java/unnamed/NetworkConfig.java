package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class NetworkConfig {
    public static final ConfigOptions DEFAULT_CLIENT;

    static {
        ConfigBuilder4 configBuilder4 = new ConfigBuilder4();
        configBuilder4.setTimeout(5L, TimeUnit.SECONDS);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        configBuilder4.timeoutMillis = DurationCompat.toMillis(5L, timeUnit);
        DEFAULT_CLIENT = new ConfigOptions(configBuilder4);
    }
}
