/*
 * AppCollector's kind 10 (the browser menu state: ToolbarMenuState into ToolbarMenuController,
 * then MenuStyler and the update items' pulse), split out of AppCollector.kt: only FetchTaskBranches
 * (kept out of the build) and DispatchingCollector's delegating line build it, and its shape does not
 * fit the ToolbarMenuController in the tree (menuState is a constructor val of another type;
 * ToolbarMenuState, updateMenuItems, MenuStyler and pulse exist nowhere). AppCollector throws for it.
 * This file is not in compile-list.txt and stays out of the build.
 */
package unnamed
import android.content.Context
import android.util.Log
import com.torlelio.superapp.features.soundwave.SoundWaveActivity
import com.torlelio.nextui.elements.Toolbar
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.settings.fragment.CursorSettingsFragment
import com.torlelio.superapp.app.settings.fragment.MenuCustomizationFragment
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity
import com.torlelio.superapp.features.quicksearch.activity.ParentalControlActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import np.NPFog

abstract class AppCollectorInternals(val target: Any, val kind: Byte) {
    suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            10 -> {
                val event = value as ToolbarMenuState
                val app = target as ToolbarMenuController
                app.menuState = event
                val overlay = app.activity
                // A missing toolbar makes .menu throw, and that is turned into null so the update
                // is skipped.
                val loaded = try {
                    overlay.findViewById<Toolbar>(R.id.toolbar).menu
                } catch (e: Throwable) {
                    null
                }
                if (loaded != null) {
                    app.updateMenuItems(loaded, event)
                    MenuStyler.style(overlay, loaded)
                    // These update items are hidden again after every styling pass.
                    loaded.findItem(R.id.action_app_update_check)?.isVisible = false
                    loaded.findItem(R.id.action_app_update_download)?.isVisible = false
                    loaded.findItem(R.id.action_app_update_complete)?.isVisible = false
                    overlay.lifecycleScope.launch { pulse(loaded, overlay) }
                }
            }
        }
    }
}
