/*
 * Reports whether custom logging is turned on remotely by looking for the SDK_CUSTOM_LOGGING key
 * in the sdkRemoteFeatureFlags array of the stored SDK settings.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkFeatureFlags {
    public static final SdkFeatureFlags INSTANCE;

    static {
        INSTANCE = new SdkFeatureFlags();
    }

    private SdkFeatureFlags() {
    }

    public static boolean isSdkCustomLoggingEnabled(final Context context) {
        final SdkSettingsStore store = new SdkSettingsStore(context);
        // If the settings or the array are missing, the result is false.
        final JSONObject settings = store.load();
        boolean equalsIgnoreCase = false;
        if (settings != null) {
            final JSONArray optJSONArray = settings.optJSONArray("sdkRemoteFeatureFlags");
            if (optJSONArray != null) {
                final ArrayList flags = MathUtils.toList(optJSONArray);
                final String customLoggingKey = SdkFeature.SDK_CUSTOM_LOGGING.key();
                if (!flags.isEmpty()) {
                    // Matching ignores case and skips entries that are not strings. For example,
                    // ["other", "CUSTOM"] matches a key of "custom".
                    for (final Object next : flags) {
                        String s;
                        if (next instanceof String) {
                            s = (String)next;
                        }
                        else {
                            s = null;
                        }
                        // A non-string entry leaves equalsIgnoreCase unchanged, which is still
                        // false, because any earlier true has already returned.
                        if (s != null) {
                            equalsIgnoreCase = s.equalsIgnoreCase(customLoggingKey);
                        }
                        if (equalsIgnoreCase) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
