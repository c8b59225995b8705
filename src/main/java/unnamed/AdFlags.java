package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The content-blocking state shared by the browser: whether ad and tracker blocking are on (written on
 * every refresh of the browser client), and the two block lists, each in a slot that is loaded once.
 * A slot is started under LOCK (its pending flag set, its list loader launched in {@code scope});
 * the loader's result is stored in the slot's result before its ready flag is set under LOCK; a failed
 * load clears the pending flag so that a later refresh tries again. The first slot holds the list
 * started for ad blocking, the second the one for tracker blocking.
 */
public final class AdFlags {
    public static final AdFlags INSTANCE = new AdFlags();
    public static final Object LOCK = INSTANCE;
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

    public static volatile boolean adBlockingActive;
    public static volatile boolean trackerBlockingActive;

    public static final AtomicReference firstResult = new AtomicReference();
    public static volatile boolean firstReady;
    public static volatile boolean firstPending;

    public static final AtomicReference secondResult = new AtomicReference();
    public static volatile boolean secondReady;
    public static volatile boolean secondPending;

    private AdFlags() {
    }

    /**
     * Whether content blocking applies to a request whose site has these switches: a switch counts
     * only while its kind of blocking is active (privacy goes with tracker blocking).
     */
    public static boolean appliesTo(boolean adBlocking, boolean privacyBlocking) {
        return (adBlocking && adBlockingActive) || (privacyBlocking && trackerBlockingActive);
    }
}
