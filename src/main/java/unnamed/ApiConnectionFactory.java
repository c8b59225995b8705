/*
 * Opens HTTP connections to a path under the API base URL, reading that base from the config
 * provider on every call. openConnection only creates the connection object; nothing is sent until
 * the caller uses it.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class ApiConnectionFactory implements ConnectionFactory {
    public final ConfigProvider apiConfig;

    public final HttpURLConnection openConnection2(String path) throws IOException {
        path.getClass();
        // Plain concatenation: base B with path /x gives B/x, so the caller supplies any
        // separating slash.
        URLConnection connection =
                new URL(((PermissionConfig) this.apiConfig.get()).getApiUrl() + path)
                        .openConnection();
        connection.getClass();
        return (HttpURLConnection) connection;
    }

    public ApiConnectionFactory(ConfigProvider apiConfig) {
        apiConfig.getClass();
        this.apiConfig = apiConfig;
    }
}
