package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the app's screens are to be kept out of recordings (set while a recording is seen). */
public final class SecureFlagState {
    public static final AtomicBoolean flag = new AtomicBoolean(false);

    private SecureFlagState() {
    }
}
