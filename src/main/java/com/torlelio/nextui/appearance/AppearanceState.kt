/*
 * Preferences plus whether the manager has loaded or updated them.
 */
package com.torlelio.nextui.appearance

public data class AppearanceState(
    val preferences: AppearancePreferences,
    val initialized: Boolean = false
)
