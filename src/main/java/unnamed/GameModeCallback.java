package unnamed;

import android.util.Log;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The game-mode service's callbacks, by kind. Overlay settings come in pairs, store then apply:
 * 11/12 FPS, 0/1 latency, 2/3 CPU, 4/5 GPU, 6/7 RAM (the overlay's extra row). Frame generation
 * reports: 8 its public metric, 9 its full report, 10 its pipeline events.
 */
public final class GameModeCallback implements Function1 {
    public final GameModeService service;
    public final byte kind;

    public GameModeCallback(GameModeService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        GameModeService s = service;
        MetricsOverlayController overlay = s.metricsOverlayController;
        MemoryMonitor frameGen = s.frameGenController;
        switch (kind) {
            case 0:
                s.showLatency = (Boolean) value;
                break;
            case 1:
                if (overlay != null) {
                    overlay.setLatencyVisible(s.showLatency);
                }
                if (frameGen != null) {
                    frameGen.monitorEnabled = s.showLatency;
                    frameGen.updateMonitorJob();
                }
                break;
            case 2:
                s.showCpu = (Boolean) value;
                break;
            case 3:
                if (overlay != null) {
                    overlay.setCpuVisible(s.showCpu);
                }
                if (frameGen != null) {
                    frameGen.cpuStatsRequested = s.showCpu;
                    frameGen.updateMonitorJob();
                }
                break;
            case 4:
                s.showGpu = (Boolean) value;
                break;
            case 5:
                if (overlay != null) {
                    overlay.setGpuVisible(s.showGpu);
                }
                if (frameGen != null) {
                    frameGen.gpuStatsRequested = s.showGpu;
                    frameGen.updateMonitorJob();
                }
                break;
            case 6:
                s.compactMode = (Boolean) value;
                break;
            case 7:
                if (overlay != null && overlay.compactMode != s.compactMode) {
                    overlay.compactMode = s.compactMode;
                    overlay.refreshLayout();
                }
                break;
            case 8:
                if (overlay != null) {
                    overlay.onFrameGenMetric((PublicFrameGenMetric) value);
                }
                break;
            case 9:
                if (overlay != null) {
                    overlay.onFrameGenStats((FrameGenRenderStats) value);
                }
                break;
            case 10: {
                PipelineEvent event = (PipelineEvent) value;
                if (event.error != null) {
                    Log.w("GameModeService", "frame generation: " + event.message, null);
                } else {
                    Log.i("GameModeService", "frame generation: " + event.message);
                }
                break;
            }
            case 11:
                s.showFps = (Boolean) value;
                break;
            default:
                if (overlay != null) {
                    overlay.setFpsVisible(s.showFps);
                }
                if (frameGen != null) {
                    frameGen.fpsStatsRequested = s.showFps;
                    frameGen.updateMonitorJob();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
