package unnamed;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

/** Kind 28: a projection recovery retry, posted by GameModeService.startProjectionRecovery. */
public final class ProjectionRecoveryTask implements Runnable {
    public final GameModeService service;
    public final byte kind;

    public ProjectionRecoveryTask(GameModeService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The pending mark of the retry that is running now is cleared, so the retry can run.
        service.recoveryPending = false;
        service.startProjectionRecovery();
    }
}
