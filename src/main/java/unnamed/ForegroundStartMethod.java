package unnamed;

import android.app.Notification;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 6: puts the game-mode service in the foreground with its notification, with the given
 * foreground service type (API 29+) or without one (null).
 */
public final class ForegroundStartMethod implements Function2 {
    public final GameModeService service;
    public final byte kind;

    public ForegroundStartMethod(GameModeService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object notification, Object serviceType) {
        if (serviceType == null) {
            // The same notification id FrameGenTrace.startGameModeForeground uses.
            service.startForeground(2001, (Notification) notification);
        } else {
            FrameGenTrace.startGameModeForeground(service, (Notification) notification, ((Number) serviceType).intValue());
        }
        return Unit.INSTANCE;
    }
}
