package unnamed;

import java.util.concurrent.TimeUnit;

public final class FeatureFlagConfig {

    public static final ConfigOptions DEFAULT_OPTIONS;
    public final String url;
    public final ConfigOptions options;

    static {
        // Shared defaults: a 5 s timeout, an 8 s connect timeout and a 10 s read timeout. Every
        // instance holds this same object.
        ConfigBuilder4 builder = new ConfigBuilder4();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.setTimeout(5L, unit);
        builder.connectTimeout = DurationCompat.toDuration(8L, unit);
        builder.readTimeout = DurationCompat.toDuration(10L, unit);
        DEFAULT_OPTIONS = new ConfigOptions(builder);
    }

    public FeatureFlagConfig() {
        this.url = "https://app.example/data/feature-flags.json";
        this.options = DEFAULT_OPTIONS;
    }
}
