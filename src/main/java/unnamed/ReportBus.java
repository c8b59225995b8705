package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The newest frame-generation report, for whoever watches the pipeline from other threads. */
public final class ReportBus {
    public static final MutableStateFlow<FrameGenRenderStats> latest = StateFlowKt.MutableStateFlow(null);

    private ReportBus() {
    }

    public static void publish(FrameGenRenderStats report) {
        latest.setValue(report);
    }
}
