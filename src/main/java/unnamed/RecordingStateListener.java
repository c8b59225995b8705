package unnamed;

import java.util.function.Consumer;

/**
 * The screen recording callback (API 35): publishes whether the app's windows are being recorded
 * (state 1, visible) to ScreenRecordingDetector and the secure flag.
 */
public final class RecordingStateListener implements Consumer<Integer> {
    public final byte kind;

    public RecordingStateListener(int kind) {
        this.kind = (byte) kind;
    }

    @Override
    public void accept(Integer state) {
        boolean recorded = state != null && state == 1;
        ScreenRecordingDetector.stateFlow.setValue(recorded);
        SecureFlagState.flag.set(recorded);
    }
}
