package unnamed;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsTransforms;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Crashlytics' settings version 3 transform, as the served library reads it (session, feature
 * flags, cache and on-demand upload values). Built with kind 6, the only kind callers use.
 */
public final class SettingsV3Transform implements SettingsTransform {
    public final byte kind;

    public SettingsV3Transform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Settings buildFromJson(CurrentTimeProvider time, JSONObject json) throws JSONException {
        return SettingsTransforms.version3(time, json);
    }
}
