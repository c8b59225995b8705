package unnamed;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2: hands a memory pressure change to the game-mode service on its main thread (SwitchRunnable kind 6). */
public final class MemoryPressureCallback implements Function1 {
    public final GameModeService service;
    public final byte kind;

    public MemoryPressureCallback(GameModeService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object severity) {
        service.mainHandler.post(new SwitchRunnable(service, severity, (byte) 6));
        return Unit.INSTANCE;
    }
}
