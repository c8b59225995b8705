package unnamed;

import android.view.View;

/**
 * Views of fragment_gamebooster_home, as GameBoosterHomeFragment looks them up: the booster switches,
 * the ad container, the crosshair controls, the frame-generation mode card and the boost widget.
 */
public final class HomeFragmentBinding {
    public final View root;
    public final View actionCrosshair;
    public final View actionFrameGeneration;
    public final View actionLowLatency;
    public final View actionShowCpu;
    public final View actionShowFps;
    public final View actionShowGpu;
    public final View actionShowLatency;
    public final View actionShowRam;
    public final View actionTapCleaner;
    public final View adviewLayout;
    public final GameBoosterCrosshairBinding crosshairControls;
    public final FrameGenModeBinding frameGenMode;
    public final View frameGenerationUnsupportedSummary;
    public final BoostWidgetBinding widgetHome;

    public HomeFragmentBinding(View root, View actionCrosshair, View actionFrameGeneration, View actionLowLatency,
            View actionShowCpu, View actionShowFps, View actionShowGpu, View actionShowLatency, View actionShowRam,
            View actionTapCleaner, View adviewLayout, GameBoosterCrosshairBinding crosshairControls,
            FrameGenModeBinding frameGenMode, View frameGenerationUnsupportedSummary, BoostWidgetBinding widgetHome) {
        this.root = root;
        this.actionCrosshair = actionCrosshair;
        this.actionFrameGeneration = actionFrameGeneration;
        this.actionLowLatency = actionLowLatency;
        this.actionShowCpu = actionShowCpu;
        this.actionShowFps = actionShowFps;
        this.actionShowGpu = actionShowGpu;
        this.actionShowLatency = actionShowLatency;
        this.actionShowRam = actionShowRam;
        this.actionTapCleaner = actionTapCleaner;
        this.adviewLayout = adviewLayout;
        this.crosshairControls = crosshairControls;
        this.frameGenMode = frameGenMode;
        this.frameGenerationUnsupportedSummary = frameGenerationUnsupportedSummary;
        this.widgetHome = widgetHome;
    }
}
