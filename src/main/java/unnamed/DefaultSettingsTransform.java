package unnamed;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsTransforms;

import org.json.JSONObject;

/**
 * Crashlytics' default settings (used for a settings version it has no transform for): the JSON is
 * ignored, the values are the served library's defaults. Built with kind 8, the only kind callers use.
 */
public final class DefaultSettingsTransform implements SettingsTransform {
    public final byte kind;

    public DefaultSettingsTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Settings buildFromJson(CurrentTimeProvider time, JSONObject json) {
        return SettingsTransforms.defaults(time, json);
    }
}
