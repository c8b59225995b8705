package unnamed;

import android.content.Context;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The edit block of a queued DataStorePreferenceManager write (kind 1: AppSettings.saveThemeSettings'
 * putAll): writes each String, Boolean, Integer, Float or Long value of the map under its key.
 */
public final class PreferenceWriteBlock implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    private final Context context;
    private final Map<String, Object> values;
    private final byte kind;

    public PreferenceWriteBlock(Context context, Map values, Continuation completion, byte kind) {
        this.context = context;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(MutablePreferences prefs, Continuation<? super Unit> continuation) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                prefs.set(PreferencesKeys.stringKey(key), (String) value);
            } else if (value instanceof Boolean) {
                prefs.set(PreferencesKeys.booleanKey(key), (Boolean) value);
            } else if (value instanceof Integer) {
                prefs.set(PreferencesKeys.intKey(key), (Integer) value);
            } else if (value instanceof Float) {
                prefs.set(PreferencesKeys.floatKey(key), (Float) value);
            } else if (value instanceof Long) {
                prefs.set(PreferencesKeys.longKey(key), (Long) value);
            }
        }
        return Unit.INSTANCE;
    }
}
