package unnamed

import com.torlelio.nextui.elements.Toolbar
import np.NPFog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

/**
 * ToolbarMenuController2's menu-state collector (HomeTasks kind 6 runs it while the activity is started): the
 * help-center flag ([first]), the premium access ([second]) and the consent helper's privacy-options requirement
 * (false without a consent helper, as for the listed package) make the controller's MenuState; each new state is
 * stored and applied to the toolbar menu (updateMenuItems, then the install-on-TV item). The same step as
 * MainMenuController's (ControllerSuspendBlock kind 12 with AppCollector kind 10).
 */
class SettingsCollectTask(
    private val first: Flow<*>,
    private val second: Flow<*>,
    private val collector: ToolbarMenuController2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
    @Suppress("UNUSED_PARAMETER") marker: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val consent = collector.consentManager
        combine(first, second, consent?.consentRequired ?: flowOf(false)) { help, plus, privacy ->
            MenuState(help as Boolean, plus as Boolean, privacy)
        }.distinctUntilChanged().collect { state ->
            collector.menuState = state
            val activity = collector.activity
            // The toolbar the controller's menu lives on (the lookup its menu creation makes); without one there is
            // nothing to update yet, and the stored state is applied when the menu is created.
            val menu = activity.findViewById<Toolbar?>(NPFog.d(2092632383))?.menu
            if (menu != null) {
                collector.updateMenuItems(menu, state)
                MenuExtensions.applyToMenu(activity, menu)
            }
        }
    }
}
