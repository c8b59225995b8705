package unnamed

import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment
import kotlin.coroutines.Continuation

class GameBoosterOverlayToggle(
    val fragment: GameBoosterHomeFragment,
    val toggleIndex: Byte,
) : suspend (Any?) -> Unit {
    /**
     * The two-argument constructor leaves this false, so toggle() then stores false.
     */
    var enabled = false

    constructor(fragment: GameBoosterHomeFragment, enabled: Boolean, toggleIndex: Byte) : this(fragment, toggleIndex) {
        this.enabled = enabled
    }

    /** The form the home's switches bind it in (a switch's action): (fragment, continuation, index). */
    constructor(fragment: GameBoosterHomeFragment, completion: Continuation<*>?, toggleIndex: Byte) : this(fragment, toggleIndex)

    /** The form GameBoosterSwitchListener launches it in: (fragment, checked, continuation, index). */
    constructor(fragment: GameBoosterHomeFragment, enabled: Boolean, completion: Continuation<*>?, toggleIndex: Byte) : this(fragment, enabled, toggleIndex)

    /**
     * Launched, the argument is the coroutine scope and the stored enabled is saved; as a switch's
     * action (SettingsToggleLambda 3, ResumableTask 25), it is the switch's new state.
     */
    override suspend fun invoke(arg: Any?) {
        if (arg is Boolean) enabled = arg
        toggle()
    }

    // Stores the toggle state under the preference key selected by toggleIndex
    suspend fun toggle() {
        // Only the current value is saved; toggle() never flips enabled itself.
        when(toggleIndex) {
            0.toByte() -> {
                DataStoreManager.initSaveBoolean("game_launcher_fps_overlay_enabled", enabled)
            }

            1.toByte() -> {
                DataStoreManager.initSaveBoolean("game_launcher_latency_overlay_enabled", enabled)
            }

            2.toByte() -> {
                DataStoreManager.initSaveBoolean("game_launcher_cpu_overlay_enabled", enabled)
            }

            3.toByte() -> {
                DataStoreManager.initSaveBoolean("game_launcher_gpu_overlay_enabled", enabled)
            }

            4.toByte() -> {
                DataStoreManager.initSaveBoolean("game_launcher_ram_overlay_enabled", enabled)
            }

            5.toByte() -> {
                DataStoreManager.initSaveBoolean("game_launcher_frame_generation_enabled", enabled)
            }

            6.toByte() -> {
                // Only a boolean is written under this key, despite its refresh-limit name.
                DataStoreManager.initSaveBoolean("game_launcher_frame_gen_refresh_limit", enabled)

            }

            7.toByte() -> {
                DataStoreManager.initSaveBoolean("game_launcher_low_latency_mode_enabled", enabled)

            }

            8.toByte() -> {
                DataStoreManager.initSaveBoolean("game_launcher_tap_cleaner_enabled", enabled)

            }

            else -> {
                // Any index outside 0 to 8, including negative bytes and 9 and above, lands here,
                // so an out-of-range index writes the crosshair key.
                DataStoreManager.initSaveBoolean("game_launcher_crosshair_enabled", enabled)

            }
        }
    }
}
