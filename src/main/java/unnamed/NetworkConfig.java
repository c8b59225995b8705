package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class NetworkConfig {
    /** The OkHttp client with 5 s call and read timeouts (the quick search's suggestion fetch uses it). */
    public static final OkHttpClient DEFAULT_CLIENT;

    static {
        OkHttpClient.Builder configBuilder4 = new OkHttpClient.Builder();
        configBuilder4.callTimeout(5L, TimeUnit.SECONDS);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        configBuilder4.readTimeout(5L, timeUnit);
        DEFAULT_CLIENT = configBuilder4.build();
    }
}
