package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The two flows a toolbar menu's state is built from (HomeTasks kind 6 reads each on the IO dispatcher for
 * ToolbarMenuController2): kind 17 the help-center flag, kind 18 the premium ("plus") access. The third input, the
 * consent helper's privacy-options requirement, is the controller's own (SettingsCollectTask).
 */
class MenuStateFlows(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        17 -> FeatureFlags.observe<Boolean>(SupportFlags.helpCenterEnabled)
        else -> ServiceLocator.getPremiumLicenseManager().observePremiumAccess()
    }
}
