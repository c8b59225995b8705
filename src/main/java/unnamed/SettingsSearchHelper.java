package unnamed;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.torlelio.superapp.R;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The settings search index: every titled preference of the settings screens, read from their
 * preference XML once, when first searched.
 */
public final class SettingsSearchHelper {
    /** Screen key (as SettingsActivity.navigateToSetting takes it), its preference XML and its name. */
    private static final Object[][] SCREENS = {
            {"settings", R.xml.activity_preferences_main, R.string.settings_screen_settings},
            {"app_settings", R.xml.activity_preferences_general, R.string.settings_screen_general},
            {"appearance_settings", R.xml.activity_preferences_appearance, R.string.settings_screen_appearance},
            {"browser_settings", R.xml.activity_preferences_browser, R.string.settings_screen_browser},
            {"search_settings", R.xml.activity_preferences_search, R.string.settings_screen_search},
            {"security_settings", R.xml.activity_preferences_security, R.string.settings_screen_security},
            {"cursor_settings", R.xml.activity_preferences_cursor, R.string.settings_screen_cursor},
            {"ai_settings", R.xml.activity_preferences_ai, R.string.settings_screen_ai},
            {"quicksearch_settings", R.xml.activity_preferences_quicksearch, R.string.settings_screen_quicksearch},
            {"nextapp_settings", R.xml.activity_preferences_nextapp, R.string.settings_screen_nextapp},
            {"devicecare_settings", R.xml.activity_preferences_devicecare, R.string.settings_screen_devicecare},
            {"filemanager_settings", R.xml.activity_preferences_filemanager, R.string.settings_screen_filemanager},
            {"soundwave_settings", R.xml.activity_preferences_soundwave, R.string.settings_screen_soundwave},
            {"labs", R.xml.activity_preferences_labs, R.string.settings_screen_labs},
            {"about", R.xml.activity_preferences_about, R.string.settings_screen_about},
            {"follow_us", R.xml.activity_preferences_follow_us, R.string.settings_screen_follow_us},
    };

    public final Context context;
    private List<SettingsSearchItem> entries;

    public SettingsSearchHelper(Context context) {
        this.context = context;
    }

    /** Lower case, without accents and with single spaces, so "Ça  va" and "ca va" match. */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return plain.toLowerCase(Locale.ROOT).trim().replaceAll("\\s+", " ");
    }

    public synchronized List<SettingsSearchItem> getEntries() {
        if (entries == null) {
            List<SettingsSearchItem> items = new ArrayList<>();
            PreferenceManager manager = new PreferenceManager(context);
            for (Object[] screen : SCREENS) {
                PreferenceScreen preferences = manager.inflateFromResource(context, (Integer) screen[1], null);
                collect(preferences, (String) screen[0], context.getString((Integer) screen[2]), items);
            }
            entries = items;
        }
        return entries;
    }

    private static void collect(PreferenceGroup group, String feature, String destination, List<SettingsSearchItem> out) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            if (preference instanceof PreferenceGroup) {
                collect((PreferenceGroup) preference, feature, destination, out);
            } else if (preference.getKey() != null && preference.getTitle() != null) {
                CharSequence summary = preference.getSummary();
                out.add(new SettingsSearchItem(preference.getKey(), preference.getTitle().toString(),
                        summary == null ? "" : summary.toString(), preference.getKey().replace('_', ' '), feature, destination));
            }
        }
    }

    /** A match in the title, summary or keywords; the query is already normalized. */
    public boolean matches(SettingsSearchItem item, String query) {
        return normalize(item.title).contains(query) || normalize(item.summary).contains(query) || normalize(item.keywords).contains(query);
    }

    /** Lower is better: a title that starts with the query, then one that holds it, then the other texts. */
    public int score(SettingsSearchItem item, String query) {
        String title = normalize(item.title);
        if (title.startsWith(query)) {
            return 0;
        }
        if (title.contains(query)) {
            return 1;
        }
        return normalize(item.summary).contains(query) ? 2 : 3;
    }
}
