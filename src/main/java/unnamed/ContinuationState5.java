/*
 * Saved suspension state for AppServices.buildReaderHtml; its L$ and I$ fields hold locals across
 * suspensions, and invokeSuspend stores the result, sets the sign bit of stateFlags to mark a
 * resume and re-enters buildReaderHtml.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public ReaderDocument L$0;
    public ReaderSection L$1;
    public String L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public final AppServices host;

    public ContinuationState5(AppServices host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.host.buildReaderHtml(null, this);
    }
}
