package unnamed;

import android.view.View;

/** The frame-generation mode card of the game booster home: refresh-limit switch, info button, x2/x3/x4 group. */
public final class FrameGenModeBinding {
    public final View root;
    public final View actionFrameGenRefreshLimit;
    public final View frameGenInfoBtn;
    public final View toggleGroupFrameGen;

    public FrameGenModeBinding(View root, View actionFrameGenRefreshLimit, View frameGenInfoBtn, View toggleGroupFrameGen) {
        this.root = root;
        this.actionFrameGenRefreshLimit = actionFrameGenRefreshLimit;
        this.frameGenInfoBtn = frameGenInfoBtn;
        this.toggleGroupFrameGen = toggleGroupFrameGen;
    }
}
