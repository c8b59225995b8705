package unnamed;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;

/** kotlinx awaitAll with the continuation passed by hand (decompiled suspend calls). */
public final class AwaitUtils {
    private AwaitUtils() {
    }

    /** The values of all [deferreds], in order; fails as soon as one fails. */
    public static Object awaitAll(Collection deferreds, Continuation continuation) {
        return AwaitKt.awaitAll(deferreds, continuation);
    }
}
