package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The cosmetic-filter debug switch (cache-hit and CSS timing logs); off unless something sets it. */
public final class FilterDebug {
    public static final AtomicBoolean flag = new AtomicBoolean(false);

    private FilterDebug() {
    }

    public static boolean isEnabled() {
        return flag.get();
    }
}
