package unnamed;

import kotlin.jvm.functions.Function0;

/** Whether the renderer's session is still the controller's current one (RefillParams.enabled). */
public final class BooleanProvider implements Function0<Boolean> {
    public final MemoryMonitor monitor;
    public final long session;

    public BooleanProvider(MemoryMonitor monitor, long session) {
        this.monitor = monitor;
        this.session = session;
    }

    @Override
    public Boolean invoke() {
        return monitor.isSessionActive(session);
    }
}
