/*
 * Feeds the stored crosshair colour setting to a SwitchingFlowCollector together with the fragment
 * and item map. Mode 0 collects the int preference directly. Any other mode wraps a fresh mode 0
 * collector in repeatOnLifecycle on the fragment's view lifecycle. That restarts collection
 * whenever the view reaches STARTED and cancels it when the view drops below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment
import kotlinx.coroutines.CoroutineScope

class GameBoosterCollector(
    private val homeFragment: GameBoosterHomeFragment,
    private val itemMap: Map<*, *>,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    /** The form the fragment launches it in: (fragment, colour map, continuation, mode). */
    constructor(homeFragment: GameBoosterHomeFragment, itemMap: Map<*, *>, completion: kotlin.coroutines.Continuation<*>?, mode: Byte) : this(homeFragment, itemMap, mode)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        if (mode == 0.toByte()) {
            @Suppress("UNUSED_VARIABLE") val unused = homeFragment.settingsRepository
            val intKey = "game_launcher_crosshair_color"
            val defaultValue = -65536 // Red 0xFFFF0000.toInt()
            DataStoreManager.observeInt(defaultValue, intKey).collect(SwitchingFlowCollector(itemMap, homeFragment, 6))
        } else {
            val owner = homeFragment.viewLifecycleOwner
            val lc = owner.lifecycle
            lc.repeatOnLifecycle(Lifecycle.State.STARTED) { GameBoosterCollector(homeFragment, itemMap, 0).invoke() }
        }
    }
}
