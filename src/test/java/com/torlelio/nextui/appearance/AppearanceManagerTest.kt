package com.torlelio.nextui.appearance

import android.app.Activity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The appearance choice is stored, and applying a theme mode the screen does not show recreates it. */
@RunWith(RobolectricTestRunner::class)
class AppearanceManagerTest {
    private class MemoryStore : AppearanceStore {
        var stored = AppearancePreferences()
        override suspend fun migrate(schemaVersion: Int) = stored
        override suspend fun read() = stored
        override suspend fun write(preferences: AppearancePreferences) {
            stored = preferences
        }
        override fun getPreferences() = kotlinx.coroutines.flow.flowOf(stored)
    }

    private class RecordingPolicy(private val apply: Boolean) : HostPolicy {
        var recreated = false
        override fun shouldApply(activity: Activity) = apply
        override fun recreate(activity: Activity) {
            recreated = true
        }
    }

    @Test
    fun darkModeIsStoredAndRecreatesALightScreen() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val store = MemoryStore()
        val policy = RecordingPolicy(apply = true)
        val manager = AppearanceManager(activity, store, policy = policy)

        manager.update { it.copy(themeMode = ThemeMode.DARK) }

        assertEquals(ThemeMode.DARK, store.stored.themeMode)
        assertTrue(manager.state.value.initialized)
        assertEquals(AppearanceApplyResult.RECREATION_REQUESTED, manager.apply(activity))
        assertTrue(policy.recreated)
    }

    @Test
    fun aScreenTheHostKeepsIsLeftAlone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = AppearanceManager(activity, MemoryStore(), policy = RecordingPolicy(apply = false))

        assertEquals(AppearanceApplyResult.SKIPPED_BY_HOST_POLICY, manager.apply(activity))
    }
}
