package unnamed

import com.torlelio.superapp.app.settings.fragment.CursorSettingsFragment
import androidx.lifecycle.repeatOnLifecycle

// Kind 0 collects the settings flow; any other kind hands a kind 0 collector to runWhenStarted for the view lifecycle.
class CursorSettingsCollector(private val fragment: CursorSettingsFragment, private val kind: Byte) : suspend (Any) -> Unit {

    /** The launch form CursorSettingsFragment uses: (fragment, continuation, kind). */
    constructor(fragment: CursorSettingsFragment, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(fragment, kind)

    override suspend fun invoke(scope: Any) {
        when (kind.toInt()) {
            0 -> collectSettings()
            else -> observeLifecycle()
        }
    }

    suspend fun collectSettings() {
        val settingsFlow = ServiceLocator.getPremiumLicenseManager().observePremiumAccess()
        val collector = AppCollector(target = fragment, kind = 5)
        settingsFlow.collect(collector)
    }

    suspend fun observeLifecycle() {
        // viewLifecycleOwner throws if the fragment has no view yet.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // A kind 0 instance, so the lifecycle callback collects settings instead of registering
        // another observer.
        val settingsCollector = CursorSettingsCollector(fragment, 0)
        lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) { settingsCollector.invoke(this) }
    }
}
