/*
 * Performs one preference action for the game booster home fragment, picked by variant. Variants 0
 * and 1 feed the stored crosshair X and Y integers to a ToggleCollector. Variant 2 hands a
 * GameBoosterStateCoroutine to runWithLifecycle along with the view lifecycle owner. Variant 3
 * calls initSaveInt on the frame-gen mode key, and any other value stores false for the tap
 * cleaner flag.
 */
package unnamed

import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment
import kotlinx.coroutines.CoroutineScope
import unnamed.DataStoreManager as PrefsStore
import unnamed.GameBoosterStateCoroutine as FrameGenProbeJob
import unnamed.LifecycleTasks as LifecycleUtils

class GameBoosterHomeFlowCollector(
    private val fragment: GameBoosterHomeFragment,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    /** The form the fragment launches it in: (fragment, continuation, variant). */
    constructor(fragment: GameBoosterHomeFragment, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) : this(fragment, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val nameKey = "game_launcher_crosshair_x"
                val dataFlow = PrefsStore.observeInt(0, nameKey)
                val delegateCollector = ToggleCollector(fragment, 25)
                // collect suspends for as long as the flow keeps emitting, so the return below
                // runs only once the flow completes or the caller is cancelled.
                dataFlow.collect(delegateCollector)
                return
            }

            1 -> {
                val nameKey = "game_launcher_crosshair_y"
                val dataFlow = PrefsStore.observeInt(0, nameKey)
                val delegateCollector = ToggleCollector(fragment, 26)
                dataFlow.collect(delegateCollector)
                return
            }

            2 -> {
                val lifecycle = fragment.getViewLifecycleOwner()
                val job = FrameGenProbeJob(fragment, null, 1)
                LifecycleUtils.runWithLifecycle(lifecycle, job)
                return
            }

            3 -> {
                PrefsStore.initSaveInt(2, "game_launcher_frame_gen_mode")
                return
            }

            else -> {
                // Negative bytes and any value above 3 also end up here.
                PrefsStore.saveBoolean("game_launcher_tap_cleaner_enabled", false)
                return
            }
        }
    }
}
