/*
 * Single-argument callback that writes its argument into one field of a MemoryMonitor, with the
 * mode byte choosing which field. Each call returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConfigSetter implements Function1 {
    public final byte mode;
    public final MemoryMonitor target;

    public ConfigSetter(MemoryMonitor target, byte b) {
        this.mode = b;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 sets captureBackend, 1 sets computeBackendName, and 2 sets probeResult. Any other
        // value sets computeStatus. An argument of the wrong type fails with ClassCastException.
        switch (this.mode) {
            case 0:
                CaptureBackend captureBackend = (CaptureBackend) obj;
                target.captureBackend = captureBackend;
                return Unit.INSTANCE;
            case 1:
                String lastStatus = (String) obj;
                target.computeBackendName = lastStatus;
                return Unit.INSTANCE;
            case 2:
                String probeState = (String) obj;
                target.probeResult = probeState;
                return Unit.INSTANCE;
            default:
                CaptureState captureState = (CaptureState) obj;
                target.computeStatus = captureState;
                return Unit.INSTANCE;
        }
    }
}
