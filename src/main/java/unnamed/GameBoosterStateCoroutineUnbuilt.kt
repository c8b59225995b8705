package unnamed

import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment
import kotlinx.coroutines.flow.combine

/*
 * Kind 23 of GameBoosterStateCoroutine (the game booster home's stored frame generation mode), moved here whole (the same
 * lines) from GameBoosterStateCoroutine.kt. Nothing in the tree builds or calls it: collectHomeUpdates launches the
 * other collectors of the file, not this one, because it reads a frameGenManager written nowhere and hands
 * HomeFlowCollector (ToggleCollector) 19 a bare mode where case 19 casts a Pair (enabled, mode).
 * Not in compile-list.txt: it stays out of the build (frameGenManager, GameBoosterFlags.FRAME_GEN_MODE and PrefsStore
 * exist nowhere under these names).
 */

internal suspend fun GameBoosterHomeFragment.collectFrameGenMode() {
    val frameGenState = frameGenManager.observeState()
    // The stored mode falls back to the registry's current frame generation mode.
    val defaultMode = (FeatureFlags.get(GameBoosterFlags.FRAME_GEN_MODE) as Number).toInt()
    // The frame generation state is dropped. It only makes the stored mode emit again when the
    // state changes.
    combine(
        frameGenState,
        PrefsStore.observeInt(defaultMode, "game_launcher_frame_gen_mode"),
    ) { _, mode -> mode }.collect(HomeFlowCollector(this, 19))
}

