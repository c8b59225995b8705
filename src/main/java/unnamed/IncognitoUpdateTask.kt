package unnamed

import com.torlelio.superapp.features.devicecare.fragment.security.IncognitoFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Device care's incognito switch after a rewarded ad (CallbackAdapter kind 27): launched in the
 * fragment's view scope with the switch's new state, it stores that state while the view is still
 * there (IncognitoCheckTask's checkIncognitoEnabled, which no other code calls). Written from its
 * one caller; the completion is the launcher's and is not kept.
 */
class IncognitoUpdateTask(
    @JvmField val fragment: IncognitoFragment,
    @JvmField val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.checkIncognitoEnabled(enabled, fragment)
}
