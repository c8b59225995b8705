package unnamed;

import android.app.Service;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The game-mode service's callbacks: kind 0 leaves the foreground (removing the notification), kind
 * 1 is frame generation's stop report (an unrecoverable pipeline error or a lost capture): the
 * service turns frame generation off.
 */
public final class GameCallback implements Function0 {
    public final GameModeService service;
    public final byte kind;

    public GameCallback(GameModeService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } else {
            service.disableFrameGen();
        }
        return Unit.INSTANCE;
    }
}
