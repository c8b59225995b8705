/*
 * Holds the feature-flag URL and the OkHttp client for fetching it. The static block builds one
 * client with 5 second call, 8 second connect and 10 second read timeouts. Every instance shares
 * that single DEFAULT_OPTIONS client.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class FeatureFlagConfig {

    public static final OkHttpClient DEFAULT_OPTIONS;
    public final String url;
    public final OkHttpClient options;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The call timeout bounds the whole call, so at 5 seconds it ends a call before the 8
        // second connect or 10 second read limits can be reached on their own.
        builder.callTimeout(5L, unit);
        builder.connectTimeout(8L, unit);
        builder.readTimeout(10L, unit);
        DEFAULT_OPTIONS = builder.build();
    }

    public FeatureFlagConfig() {
        // The system property torlelio.flags.url points runs and tests at a server on this machine.
        this.url = System.getProperty("torlelio.flags.url", "https://app.example/data/feature-flags.json");
        this.options = DEFAULT_OPTIONS;
    }
}
