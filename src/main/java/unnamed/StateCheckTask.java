/*
 * Function0 that runs a yes-or-no check on the SourceHolder and boxes the answer as a Boolean:
 * kind 0 runs SourceChecks.check on the holder, and every other kind runs
 * CameraInfoCompanion.check on its cameraInfo.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class StateCheckTask implements Function0 {
    // Selects which check this task performs.
    public final byte kind;
    public final SourceHolder source;

    public StateCheckTask(SourceHolder source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (this.kind) {
            case 0:
                result = SourceChecks.check(this.source);
                break;
            default: {
                CameraInfoCompanion companion = CameraInfo.Companion;
                CameraInfo cameraInfo = this.source.cameraInfo;
                // The companion is only null-checked; the check itself is a static call.
                companion.getClass();
                result = CameraInfoCompanion.check(cameraInfo);
                break;
            }
        }
        return Boolean.valueOf(result);
    }
}
