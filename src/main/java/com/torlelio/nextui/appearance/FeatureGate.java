package com.torlelio.nextui.appearance;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Which appearance choices the user may make ("appearance.theme_mode", "appearance.palette",
 * "appearance.contrast", "appearance.font"); remote flags decide them in the app.
 */
public interface FeatureGate {
    boolean isEnabled(String feature);

    /** The answer as a flow; a gate that cannot change gives its one answer. */
    default Flow flow(String feature) {
        return FlowKt.flowOf(isEnabled(feature));
    }
}
