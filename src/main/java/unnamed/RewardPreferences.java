package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where rewarded-ad unlocks and declines are kept (SharedPreferences "rewarded_ads", one time in ms
 * per key; 0 = none). Read before the application runtime exists, every key reads 0.
 */
public final class RewardPreferences {
    private SharedPreferences prefs() {
        Context context = FontCompat.application;
        return context == null ? null : context.getSharedPreferences("rewarded_ads", Context.MODE_PRIVATE);
    }

    public long getLong(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null ? 0L : prefs.getLong(key, 0L);
    }

    public void putLong(long value, String key) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putLong(key, value).apply();
        }
    }
}
