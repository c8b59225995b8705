package unnamed

import android.widget.CompoundButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.ButtonToggleGroup
import com.torlelio.nextui.elements.Slider
import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment

/*
 * The game booster home's views and fields under the names ToggleCollector and the booster's
 * collectors read them by (the same views as GameBoosterHomeFragment looks them up into
 * HomeFragmentBinding; the same switch helper and card flag as the fragment holds).
 */

val HomeFragmentBinding.boostHolder: BoostWidgetBinding get() = widgetHome
val BoostWidgetBinding.primary: Button get() = actionGameBoost as Button

/** The frame generation switch (ToggleCollector 11 gets the stored game_launcher_frame_generation_enabled). */
val HomeFragmentBinding.boost: CompoundButton get() = actionFrameGeneration as CompoundButton
val HomeFragmentBinding.lowLatency: CompoundButton get() = actionLowLatency as CompoundButton
val HomeFragmentBinding.fps: CompoundButton get() = actionShowFps as CompoundButton
val HomeFragmentBinding.latency: CompoundButton get() = actionShowLatency as CompoundButton
val HomeFragmentBinding.cpu: CompoundButton get() = actionShowCpu as CompoundButton
val HomeFragmentBinding.gpu: CompoundButton get() = actionShowGpu as CompoundButton
val HomeFragmentBinding.ramOverlay: CompoundButton get() = actionShowRam as CompoundButton
val HomeFragmentBinding.tapCleaner: CompoundButton get() = actionTapCleaner as CompoundButton
val HomeFragmentBinding.crosshair: CompoundButton get() = actionCrosshair as CompoundButton

val HomeFragmentBinding.frameGenBinding: FrameGenModeBinding get() = frameGenMode
val HomeFragmentBinding.frameGenSection: FrameGenModeBinding get() = frameGenMode
val FrameGenModeBinding.modeGroup: ButtonToggleGroup get() = toggleGroupFrameGen as ButtonToggleGroup
/** The card's only switch, the refresh limit (ToggleCollector 21 gets game_launcher_frame_gen_refresh_limit). */
val FrameGenModeBinding.frameGenSwitch: CompoundButton get() = actionFrameGenRefreshLimit as CompoundButton

val HomeFragmentBinding.crosshairBinding: GameBoosterCrosshairBinding get() = crosshairControls
val GameBoosterCrosshairBinding.shapeGroup: ButtonToggleGroup get() = toggleGroupShape as ButtonToggleGroup
val GameBoosterCrosshairBinding.sizeSlider: Slider get() = sliderSize as Slider
/** ToggleCollector 25 gets game_launcher_crosshair_x. */
val GameBoosterCrosshairBinding.opacitySlider: Slider get() = sliderX as Slider
/** ToggleCollector 26 gets game_launcher_crosshair_y. */
val GameBoosterCrosshairBinding.thicknessSlider: Slider get() = sliderY as Slider

/** check(id, true) as the collectors call it: checks the button, or unchecks it with false. */
fun MaterialButtonToggleGroup.check(id: Int, checked: Boolean) {
    if (checked) check(id) else uncheck(id)
}

val GameBoosterHomeFragment.switchBinder: DelegatingHolder2 get() = switchHelper

/** The frame generation mode card's "asked for" condition (updateOverlayCardVisibility reads it). */
var GameBoosterHomeFragment.boostRunning: Boolean
    get() = overlayCardShown
    set(value) {
        overlayCardShown = value
    }

/** The booster's settings holder, the fragment's viewModel. */
val GameBoosterHomeFragment.settingsRepository: GameLauncherSettings get() = viewModel
