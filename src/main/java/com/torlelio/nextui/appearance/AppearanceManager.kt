/*
 * Keeps the current appearance preferences in a state flow, saves changes through the store and
 * pushes them onto an activity. initialize migrates the stored preferences and marks the state
 * initialized. update transforms the preferences, writes them and then publishes them. apply
 * compares the chosen theme mode with the activity's night mode. It then either asks the host
 * policy to recreate the activity or walks the view tree setting typefaces. appliedPreferences
 * remembers what was last pushed, so the policy can compare the previous and current preferences.
 */
package com.torlelio.nextui.appearance

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Tercih yönetimini, görünümlere font uygulamayı ve yeniden oluşturma
 * politikasını koordine eder.
 */
public class AppearanceManager(
    private val context: Context,
    val store: AppearanceStore,
    private val gate: FeatureGate = AppearanceFeatureFlags.AllEnabled,
    private val policy: HostPolicy = HostPolicy.DEFAULT
) {

    /**
     * Starts with default preferences and initialized false until initialize or update publishes a
     * value.
     */
    private val _state = MutableStateFlow(
        AppearanceState(AppearancePreferences())
    )
    /**
     * Passed as "previous" to shouldRecreate. It changes only when apply recreates the activity or
     * applies fonts, never when the host policy skips.
     */
    private var appliedPreferences = _state.value.preferences

    public val state: StateFlow<AppearanceState> = _state.asStateFlow()

    /** The writable state, for the store collector (LoadCategoriesTask kind 2) that publishes each stored value. */
    public val mutableState: MutableStateFlow<AppearanceState> get() = _state

    public suspend fun initialize(schemaVersion: Int = 1) {
        val migrated = store.migrate(schemaVersion)
        _state.value = AppearanceState(migrated, initialized = true)
    }

    public suspend fun update(transform: (AppearancePreferences) -> AppearancePreferences) {
        val next = transform(_state.value.preferences)
        // The write happens before publishing, so if store.write throws, the state keeps its old
        // preferences.
        store.write(next)
        _state.value = _state.value.copy(preferences = next, initialized = true)
    }

    /**
     * The job runs one migration and one publish, then completes; it does not keep collecting the
     * store.
     */
    public fun observe(scope: CoroutineScope, schemaVersion: Int = 1): Job = scope.launch {
        initialize(schemaVersion)
    }

    public fun isFeatureEnabled(feature: String): Boolean {
        return gate.isEnabled(feature)
    }

    /**
     * Fontu görünüm hiyerarşisine uygular.
     */
    public fun applyFontToViews(root: View, preferences: AppearancePreferences) {
        // APP_DEFAULT leaves typefaces untouched. A null typeface from the resolver also keeps the
        // view's current one.
        if (preferences.fontFamily != FontFamily.APP_DEFAULT && root is TextView) {
            val typeface = TypefaceResolver.resolve(context, preferences.fontFamily)
            if (typeface != null) {
                root.typeface = typeface
            }
        }

        // Children are still visited when the root itself is not a TextView, so every TextView in
        // the tree is reached depth-first.
        if (root is ViewGroup) {
            for (index in 0 until root.childCount) {
                applyFontToViews(root.getChildAt(index), preferences)
            }
        }
    }

    /**
     * Güncel tercihleri uygular. Tema modu mevcut gece moduyla uyuşmuyorsa ve
     * politika izin veriyorsa aktivite yeniden oluşturulur.
     */
    public fun apply(activity: Activity): AppearanceApplyResult {
        val previous = appliedPreferences
        val current = _state.value.preferences
        // Returns before appliedPreferences is touched, so a skipped activity leaves "previous"
        // unchanged for the next call.
        if (!policy.shouldApply(activity)) {
            return AppearanceApplyResult.SKIPPED_BY_HOST_POLICY
        }

        // The mask keeps only the night bits of uiMode. Example: DARK against NIGHT_NO gives
        // NIGHT_YES != NIGHT_NO, so modeChanged is true. SYSTEM short-circuits to false, so its
        // when branch never decides the result.
        val modeChanged = current.themeMode != ThemeMode.SYSTEM &&
            when (current.themeMode) {
                ThemeMode.LIGHT -> Configuration.UI_MODE_NIGHT_NO
                ThemeMode.DARK -> Configuration.UI_MODE_NIGHT_YES
                ThemeMode.SYSTEM -> Configuration.UI_MODE_NIGHT_UNDEFINED
            } != (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        if (modeChanged && policy.shouldRecreate(activity, previous, current)) {
            // Recorded before recreating, so the next apply call sees these preferences as
            // previous.
            appliedPreferences = current
            policy.recreate(activity)
            return AppearanceApplyResult.RECREATION_REQUESTED
        }

        // Fonts are applied only on this path; the recreation path returns without touching views.
        applyFontToViews(activity.window.decorView, current)
        appliedPreferences = current
        return AppearanceApplyResult.APPLIED
    }
}
