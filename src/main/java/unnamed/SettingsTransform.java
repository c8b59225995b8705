package unnamed;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/** Crashlytics' settings JSON transform: the settings a fetched settings JSON stands for. */
public interface SettingsTransform {
    Settings buildFromJson(CurrentTimeProvider time, JSONObject json) throws JSONException;
}
