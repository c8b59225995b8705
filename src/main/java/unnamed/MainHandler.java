package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Play asset delivery's handler on the main thread, where listeners are told of pack state changes. */
public final class MainHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
