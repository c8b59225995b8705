package com.torlelio.superapp.app.settings.homemenu

import android.app.UiModeManager
import android.content.res.Configuration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings
import unnamed.DataStorePreferenceManager
import unnamed.FeatureItem
import unnamed.FeatureToggleListener
import unnamed.HomeActionCoroutine
import unnamed.HubAppRepository
import unnamed.ToggleValue

/**
 * The home menu editor's drag and untick are stored where the hub reads them, and the hub lists its tools in that
 * order without the hidden one (on a TV, whose tool list has plain titles; the phone list stops at hidden ones).
 */
@RunWith(RobolectricTestRunner::class)
class HomeMenuEditorTest {
    @After
    fun putBackTheConfig() = DataStorePreferenceManager.putString("home_menu_config", "[]")

    @Test
    fun aMovedAndAHiddenToolReachTheHub() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        // onCreate binds the list, then stops at the hidden title id just before it launches the list's build.
        val controller = Robolectric.buildActivity(HomeMenuEditorActivity::class.java)
        runCatching { controller.create() }
        val editor = controller.get()
        HomeActionCoroutine(editor, null).run()
        val adapter = editor.adapter
        val tools = adapter.items.map { (it as FeatureItem).id }

        // The first tool dragged to the third place (DragCallback.onMove), then the last one unticked (its row's listener).
        adapter.moveItem(0, 2)
        val last = adapter.items.last() as FeatureItem
        FeatureToggleListener(adapter, last, adapter.states[last.id] as ToggleValue, null, tools.size - 1).onCheckedChanged(null, false)

        // As MainHubHomeFragment loads the grid for the stored order.
        val order = AppSettings.getHomeMenuConfig() as List<ToggleValue>
        val hub = HubAppRepository.loadAppItems(app, false, order).map { it.id }
        assertEquals(listOf(tools[1], tools[2], tools[0]) + tools.subList(3, tools.size - 1), hub)
    }
}
