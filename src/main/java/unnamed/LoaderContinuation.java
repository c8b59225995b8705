/*
 * Carries state for Loader.load between suspensions. invokeSuspend stores the resumed value in
 * input, sets the top bit of stateBits, and calls load again with null, 0 and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {

    public final Loader owner;

    public int stateBits;
    public Object input;

    public LoaderContext context;
    public int count;
    public int index;
    public String name;
    public String[] names;

    public LoaderContinuation(Loader loader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = loader;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.load(null, 0, this);
    }
}
