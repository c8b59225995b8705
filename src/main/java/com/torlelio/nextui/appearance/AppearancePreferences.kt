/*
 * Holds the five appearance choices, each with a default. A no-argument instance is the manager's
 * starting value.
 */
package com.torlelio.nextui.appearance

public data class AppearancePreferences(
    val themeMode: ThemeMode = ThemeMode.SYSTEM,
    val palette: ThemePalette = ThemePalette.MONOCHROME,
    val contrast: Contrast = Contrast.STANDARD,
    val fontFamily: FontFamily = FontFamily.APP_DEFAULT,
    val shape: ThemeShape = ThemeShape.COMFORTABLE
) {
    public companion object {
        public const val CURRENT_SCHEMA_VERSION: Int = 1
    }
}
