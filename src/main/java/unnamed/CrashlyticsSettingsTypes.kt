package unnamed

/** Crashlytics' parsed settings, as MultiTypeHolder.parseSettings returns them (served firebase-crashlytics). */
typealias SettingsData = com.google.firebase.crashlytics.internal.settings.Settings

/** The clock the settings parser stamps expiry with (served firebase-crashlytics). */
typealias TimeProvider = com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
