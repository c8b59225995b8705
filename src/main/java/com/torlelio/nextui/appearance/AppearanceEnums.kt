package com.torlelio.nextui.appearance

/** Light, dark, or whatever the system night mode says. */
enum class ThemeMode { SYSTEM, LIGHT, DARK }

/** Accent palettes; the names match unnamed.ThemeStyle, which stores them (AppearanceMapper maps by name). */
enum class ThemePalette {
    MONOCHROME, MATERIAL_YOU, OCEAN, VIOLET, GREEN, ORANGE, ROSE, CRIMSON, LIME, AURORA, GRAPHITE_GOLD, ELECTRIC
}

enum class Contrast { STANDARD, HIGH }

/** Corner rounding of the app's surfaces. */
enum class ThemeShape { COMPACT, COMFORTABLE, EXPRESSIVE }

/** The app font: its own default, a system family, or one of the bundled fonts. */
enum class FontFamily {
    APP_DEFAULT,
    SYSTEM_DEFAULT,
    SYSTEM_SANS_SERIF,
    SYSTEM_SANS_SERIF_MEDIUM,
    SYSTEM_SANS_SERIF_CONDENSED,
    SYSTEM_SERIF,
    SYSTEM_MONOSPACE,
    SYSTEM_CURSIVE,
    BUNDLED_ROBOTO_FLEX,
    BUNDLED_FREDOKA,
    BUNDLED_ZEN_DOTS,
    BUNDLED_ORBITRON
}

/** What AppearanceManager.apply did with an activity. */
enum class AppearanceApplyResult { APPLIED, RECREATION_REQUESTED, SKIPPED_BY_HOST_POLICY }

/** Where appearance preferences are kept (the app's implementation is TreeVisitor, on its preference store). */
interface AppearanceStore {
    /** Brings older stored settings up to schemaVersion and returns the preferences. */
    suspend fun migrate(schemaVersion: Int): AppearancePreferences

    suspend fun read(): AppearancePreferences

    suspend fun write(preferences: AppearancePreferences)

    /** The stored preferences as they change. */
    fun getPreferences(): kotlinx.coroutines.flow.Flow<*>
}
