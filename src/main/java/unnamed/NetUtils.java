/*
 * Static helpers that read a URI's host and look up a key, first in system properties and then in
 * environment variables.
 */
package unnamed;

import java.net.URI;
import java.util.Locale;
import java.util.Properties;

public abstract class NetUtils {
    public static String extractHost(String str) {
        try {
            URI uri = new URI(str);
            String host = uri.getHost();
            if (host != null) {
                Locale locale = Locale.US;

                String lowerCase = host.toLowerCase(locale);
                lowerCase.getClass();
                return lowerCase;
            }
        } catch (Exception unused) {
        }
        return null;
    }

    // Read system property or environment variable with default fallback.
    // The key is lower-cased and dashes become dots before matching.
    public static String getPropertyOrEnv(String key, String defaultValue) {
        String lowerKey = key.toLowerCase(Locale.ROOT);
        // For example My-Key becomes my.key, and that form is used for both lookups.
        String dotKey = lowerKey.replace("-", ".");

        // Clone system properties and search for key
        String sysProp = (String) ((Properties) System.getProperties().clone()).entrySet().stream()
                .filter(new KeyMatcher(dotKey, (byte) 0))
                .map(new ValueConverter2((byte) 10))
                .findFirst()
                .orElse(null);

        // A matching system property wins. The environment is searched only when none matched, and
        // defaultValue comes back only if neither source matches.
        if (sysProp != null) {
            return sysProp;
        }

        return (String) System.getenv().entrySet().stream()
                .filter(new KeyMatcher(dotKey, (byte) 1))
                .map(new ValueConverter2((byte) 11))
                .findFirst()
                .orElse(defaultValue);
    }
}
