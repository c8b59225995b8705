package unnamed;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

/** Whether the game-mode service runs: started explicitly in this process, or reporting itself running. */
public final class GameModeChecker {
    private GameModeChecker() {
    }

    public static boolean isRunning() {
        return ServiceStateFlag.isActive() || Boolean.TRUE.equals(GameModeService.runningState.getValue());
    }
}
