package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad policy's lasting times (last click, last app-open, rewarded and fullscreen ad), kept across
 * app starts.
 */
public final class AdPolicyPrefs {
    private final SharedPreferences preferences;

    public AdPolicyPrefs(Context context) {
        this.preferences = context.getSharedPreferences("ads_policy", Context.MODE_PRIVATE);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    /** A text value of the policy, such as a placement's show history ("adsPolicyWindow_<placement>"). */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /** Keeps a placement's show history (times in ms, comma separated) for the next app start. */
    public void persistHistory(AdPlacement placement, String history) {
        preferences.edit().putString("adsPolicyWindow_" + placement.name().toLowerCase(java.util.Locale.ROOT), history).apply();
    }
}
