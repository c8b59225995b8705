package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens served firebase-crashlytics' package-private settings transforms to the app's copy of its
 * settings parser (MultiTypeHolder.parseSettings): the default values and the version 3 JSON
 * transform, each exactly as the library builds them.
 */
public final class SettingsTransforms {
    private SettingsTransforms() {}

    public static Settings defaults(CurrentTimeProvider time, JSONObject json) {
        return new DefaultSettingsJsonTransform().buildFromJson(time, json);
    }

    public static Settings version3(CurrentTimeProvider time, JSONObject json) throws JSONException {
        return new SettingsV3JsonTransform().buildFromJson(time, json);
    }
}
