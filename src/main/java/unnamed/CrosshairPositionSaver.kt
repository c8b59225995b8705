/*
 * Hands a crosshair value to DataStoreManager.initSaveInt under the x key for mode 0, the y key
 * for mode 1, and the size key for any other mode.
 */
package unnamed

import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment

class CrosshairPositionSaver(
    private val fragment: GameBoosterHomeFragment,
    private val crosshairValue: Float,
    private val mode: Int,
) {

    suspend fun run() {
        // Truncates toward zero, so 12.9f is stored as 12.
        val crosshairValue = (crosshairValue).toInt()

        when (mode) {
            0 -> DataStoreManager.initSaveInt(crosshairValue, "game_launcher_crosshair_x")
            1 -> DataStoreManager.initSaveInt(crosshairValue, "game_launcher_crosshair_y")
            else -> DataStoreManager.initSaveInt(crosshairValue, "game_launcher_crosshair_size")
        }
    }

}
