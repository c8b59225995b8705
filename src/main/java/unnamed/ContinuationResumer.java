/*
 * A one-argument callback that completes the held deferred when it is invoked and always returns
 * Unit. Every type code completes the deferred with Unit except type 2, which completes it with
 * null. The argument is cast to Throwable but is not otherwise used.
 */
package unnamed;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContinuationResumer implements Function1 {
    public final DeferredCompletable continuation;
    public final byte type;

    public ContinuationResumer(DeferredCompletable deferredCompletable, byte type) {
        this.type = type;
        this.continuation = deferredCompletable;
    }

    @Override // unnamed.k53
    public final Object invoke(Object obj) {
        byte resumeType = this.type;
        Unit unit = Unit.INSTANCE;
        CompletableDeferred target = this.continuation;
        // The cast throws ClassCastException if obj is neither null nor a Throwable.
        Throwable cause = (Throwable) obj;
        switch (resumeType) {
            case 0:
                target.complete(unit);
                return unit;
            case 1:
                target.complete(unit);
                return unit;
            case 2:
                target.complete(null);
                return unit;
            case 3:
                target.complete(unit);
                return unit;
            case 4:
                target.complete(unit);
                return unit;
            default:
                target.complete(unit);
                return unit;
        }
    }
}
