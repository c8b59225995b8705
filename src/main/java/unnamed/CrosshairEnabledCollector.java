package unnamed;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the crosshair switch (the stored switch ANDed with its feature flag) for the game-mode
 * service: the crosshair shows, or is held back while frame generation runs
 * (GameModeSettingCollector kind 5).
 */
public final class CrosshairEnabledCollector implements FlowCollector {
    public final GameModeService service;
    public final GameLauncherSettings settings;
    private final GameModeSettingCollector apply;

    public CrosshairEnabledCollector(GameModeService service, GameLauncherSettings settings) {
        this.service = service;
        this.settings = settings;
        this.apply = new GameModeSettingCollector(service, (byte) 5);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return apply.emit(value, continuation);
    }
}
