/*
 * Pushes flow values into the game booster screen. Each ToggleCollector is bound to one fragment
 * and one caseIndex, and every value it receives updates the part of the binding that index
 * selects. Indices 0, 1 and 3 to 9 carry availability flags and go through applyToggle. The other
 * indices sync switches, button groups, sliders and labels from Boolean, Number or Pair values.
 * Values are cast without checks, so a collector must be attached to a flow whose element type
 * matches its index, or emit throws ClassCastException.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

import android.os.Build
import android.view.View
import androidx.lifecycle.coroutineScope
import com.torlelio.superapp.R
import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment
import kotlinx.coroutines.launch

/**
 * caseIndex is fixed at construction, so one instance always drives the same control; several
 * instances with different indices cover the whole screen.
 */
class ToggleCollector(val fragment: GameBoosterHomeFragment, val caseIndex: Byte) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = fragment.binding
        when (caseIndex.toInt()) {
            // Index 2 never reaches applyToggle, so that method's else branch only ever sees index
            // 9.
            0, 1, 3, 4, 5, 6, 7, 8, 9 -> applyToggle(value as Boolean)
            2 -> {
                val enabled = value as Boolean
                fragment.enabled = enabled
                fragment.refreshSwitchState()
                // Disabling hides the frame generation panel, but enabling does not show it again
                // here.
                if (!enabled) binding.frameGenBinding.root.visibility = View.GONE
                fragment.updateBoostButton()
            }

            10 -> {
                val busy = value as Boolean
                binding.boostHolder.primary.text =
                    fragment.requireContext().getString(if (busy) R.string.action_game_boost_cancel else R.string.action_game_boost_start)
            }

            // While a boost runs, low latency is forced on and locked: it is unclickable, disabled
            // and dimmed to 0.5 alpha.
            11 -> {
                val running = value as Boolean
                fragment.boostRunning = running
                fragment.switchBinder.setCheckedSilently(binding.boost, running)
                fragment.boostSynced = running
                if (running) {
                    fragment.switchBinder.setCheckedSilently(binding.lowLatency, true)
                    // The launch uses the fragment lifecycle's coroutineScope, so the coroutine is
                    // cancelled when that lifecycle is destroyed.
                    fragment.lifecycle.coroutineScope.launch(
                        block = GameBoosterStateCoroutine(fragment, null, 0)
                    )
                }
                // When running turns false, the low latency switch is unlocked but stays checked;
                // its state is not reset.
                binding.lowLatency.isEnabled = !running
                binding.lowLatency.isClickable = !running
                binding.lowLatency.alpha = if (running) 0.5f else 1.0f
                fragment.updateOverlayCardVisibility()
            }

            12 -> {
                val value = (value as Number).toInt()
                // Only 2 to 5 pick their own shape button, so any other number, such as 0, 1 or 9,
                // selects shape 1.
                val targetId = when (value) {
                    2 -> R.id.btn_shape_2
                    3 -> R.id.btn_shape_3
                    4 -> R.id.btn_shape_4
                    5 -> R.id.btn_shape_5
                    else -> R.id.btn_shape_1
                }
                // Calling check only when the selection differs avoids re-checking a button that
                // is already selected.
                if (binding.crosshairBinding.shapeGroup.checkedButtonId != targetId) {
                    binding.crosshairBinding.shapeGroup.check(targetId, true)
                }
            }

            13 -> {
                fragment.switchBinder.setCheckedSilently(binding.fps, value as Boolean)
            }

            14 -> {
                fragment.switchBinder.setCheckedSilently(binding.latency, value as Boolean)
            }

            15 -> {
                fragment.switchBinder.setCheckedSilently(binding.cpu, value as Boolean)
            }

            16 -> {
                fragment.switchBinder.setCheckedSilently(binding.gpu, value as Boolean)
            }

            17 -> {
                fragment.switchBinder.setCheckedSilently(binding.ramOverlay, value as Boolean)
            }

            18 -> {
                val isRunning = value as Boolean
                binding.boostHolder.primary.text = if (isRunning) fragment.getString(R.string.action_game_boost_cancel)
                else fragment.getString(R.string.action_game_boost_start)
            }

            19 -> {
                // At runtime the cast checks only for Pair; the element types are checked when the
                // components are assigned, so a wrong element type fails there.
                val (enabled, mode) = value as Pair<Boolean, Number>
                val modeInt = mode.toInt()
                fragment.frameGenEnabled = enabled
                ButtonStyler.applyStyle(binding, fragment.requireContext(), fragment.frameGenEnabled)

                // Worked cases: with frame generation off and mode 4, x2 is checked and 2 is
                // saved. With it on and mode 3, x3 is checked. A mode of 1 becomes 2 and selects
                // x2.
                val targetMultiplier = MathUtils.clamp(modeInt, 2, 4)
                // Without frame generation only the x2 mode is kept
                if (!fragment.frameGenEnabled && targetMultiplier > 2) {
                    if (binding.frameGenBinding.modeGroup.checkedButtonId != R.id.btn_mode_x2) {
                        binding.frameGenBinding.modeGroup.check(R.id.btn_mode_x2, true)
                    }
                    // Saving 2 keeps the stored mode in line with the forced x2 button. The value
                    // comes before the key here, while initSaveBoolean takes the key first.
                    DataStoreManager.initSaveInt(
                        2,
                        "game_launcher_frame_gen_mode"
                    )
                } else {
                    val targetModeId = when (targetMultiplier) {
                        3 -> R.id.btn_mode_x3
                        4 -> R.id.btn_mode_x4
                        else -> R.id.btn_mode_x2
                    }
                    if (binding.frameGenBinding.modeGroup.checkedButtonId != targetModeId) {
                        binding.frameGenBinding.modeGroup.check(targetModeId, true)
                    }
                }
            }

            20 -> {
                fragment.switchBinder.setCheckedSilently(binding.lowLatency, value as Boolean)
            }

            21 -> {
                fragment.switchBinder.setCheckedSilently(
                    binding.frameGenBinding.frameGenSwitch,
                    value as Boolean
                )
            }

            22 -> {
                val enabled = value as Boolean
                fragment.switchBinder.setCheckedSilently(binding.tapCleaner, enabled)
            }

            23 -> {
                val enabled = value as Boolean
                fragment.switchBinder.setCheckedSilently(binding.crosshair, enabled)
                // The crosshair settings panel is shown or hidden to follow the switch.
                binding.crosshairBinding.root.visibility = if (enabled) View.VISIBLE else View.GONE
            }

            24 -> {
                val value = (value as Number).toInt()
                // Converting the value to Int before Float drops any fraction, so 12.7 becomes
                // 12f.
                binding.crosshairBinding.sizeSlider.setValue(value.toFloat())
            }

            25 -> {
                val value = (value as Number).toInt()
                binding.crosshairBinding.opacitySlider.setValue(value.toFloat())
            }

            else -> {
                val value = (value as Number).toInt()
                binding.crosshairBinding.thicknessSlider.setValue(value.toFloat())
            }
        }
    }

    /**
     * Each branch sets the enabled state of one control. When that control becomes unavailable,
     * the branch stores false under its feature key, so the feature does not stay stored as on.
     * Becoming available never writes anything. Every branch ends with updateBoostButton, so the
     * boost button reflects the new availability.
     */
    suspend fun applyToggle(isEnabled: Boolean) {
        val binding = fragment.binding
        when (caseIndex.toInt()) {
            0 -> {
                ViewUtils2.setEnabledState(binding.boostHolder.primary, isEnabled)
                if (!isEnabled) {
                    // boostStarting is cleared as well, so a pending start does not survive losing
                    // the service.
                    fragment.boostStarting = false
                    DataStoreManager.initSaveBoolean(
                        "game_launcher_service_running",
                        false
                    )
                }
                fragment.updateBoostButton()
            }

            1 -> {
                ViewUtils2.setEnabledState(binding.ramOverlay, isEnabled)
                if (!isEnabled) {
                    DataStoreManager.initSaveBoolean(
                        "game_launcher_ram_overlay_enabled", false
                    )
                }
                fragment.updateBoostButton()
            }

            3 -> {
                ViewUtils2.setEnabledState(binding.lowLatency, isEnabled)
                if (!isEnabled) {
                    DataStoreManager.initSaveBoolean(
                        "game_launcher_low_latency_mode_enabled", false
                    )
                }
                fragment.updateBoostButton()
            }

            4 -> {
                // The tap cleaner stays disabled below API 30 even when isEnabled is true. In that
                // case nothing is saved, because the write depends only on isEnabled.
                ViewUtils2.setEnabledState(
                    binding.tapCleaner, isEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                )
                if (!isEnabled) {
                    DataStoreManager.initSaveBoolean(
                        "game_launcher_tap_cleaner_enabled", false
                    )
                }
                fragment.updateBoostButton()
            }

            5 -> {
                ViewUtils2.setEnabledState(binding.crosshair, isEnabled)
                if (!isEnabled) {
                    // Losing the crosshair also hides its settings panel, matching index 23 when
                    // the switch turns off.
                    binding.crosshairBinding.root.visibility = View.GONE
                    DataStoreManager.initSaveBoolean(
                        "game_launcher_crosshair_enabled", false
                    )
                }
                fragment.updateBoostButton()
            }

            6 -> {
                ViewUtils2.setEnabledState(binding.fps, isEnabled)
                if (!isEnabled) {
                    DataStoreManager.initSaveBoolean(
                        "game_launcher_fps_overlay_enabled", false
                    )
                }
                fragment.updateBoostButton()
            }

            7 -> {
                ViewUtils2.setEnabledState(binding.latency, isEnabled)
                if (!isEnabled) {
                    DataStoreManager.initSaveBoolean(
                        "game_launcher_latency_overlay_enabled", false
                    )
                }
                fragment.updateBoostButton()
            }

            8 -> {
                ViewUtils2.setEnabledState(binding.cpu, isEnabled)
                if (!isEnabled) {
                    DataStoreManager.initSaveBoolean(
                        "game_launcher_cpu_overlay_enabled", false
                    )
                }
                fragment.updateBoostButton()
            }

            else -> {
                // Reached only by index 9.
                ViewUtils2.setEnabledState(binding.gpu, isEnabled)
                if (!isEnabled) {
                    DataStoreManager.initSaveBoolean(
                        "game_launcher_gpu_overlay_enabled", false
                    )
                }
                fragment.updateBoostButton()
            }
        }
    }
}
