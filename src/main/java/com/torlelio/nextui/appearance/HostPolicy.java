package com.torlelio.nextui.appearance;

import android.app.Activity;

/** How AppearanceManager may treat an activity of the host app. */
public interface HostPolicy {
    /** Applies to every activity and recreates it when the theme mode changes. */
    HostPolicy DEFAULT = activity -> true;

    boolean shouldApply(Activity activity);

    default boolean shouldRecreate(Activity activity, AppearancePreferences previous, AppearancePreferences current) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    default void recreate(Activity activity) {
        activity.recreate();
    }
}
