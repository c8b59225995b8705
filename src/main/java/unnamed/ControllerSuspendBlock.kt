package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

/**
 * MainMenuController's menu-state collector (kind 12, launched once per controller when its menu is
 * first created, after the consent helper is made): the help-center flag, the premium ("plus") access
 * and the consent helper's privacy-options requirement, combined into the controller's MenuState
 * and handed to AppCollector kind 10, which stores it and applies it to the toolbar menu. Without a
 * consent helper (the listed package) the consent item stays hidden.
 */
class ControllerSuspendBlock(
    private val controller: MainMenuController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val consent = controller.consentManager
        combine(
            FeatureFlags.observe<Boolean>(SupportFlags.helpCenterEnabled),
            ServiceLocator.getPremiumLicenseManager().observePremiumAccess(),
            consent?.consentRequired ?: flowOf(false),
        ) { help, plus, privacy -> MenuState(help, plus, privacy) }
            .distinctUntilChanged()
            .collect(AppCollector(controller, 10))
        return Unit
    }
}
