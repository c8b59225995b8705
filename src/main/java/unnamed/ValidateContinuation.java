/*
 * Holds the suspension state of StateSource.validate: a source, a key, the resume result and a
 * label. On resumption it sets the sign bit of label and calls validate on the owner again,
 * passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public StateSource source;
    public Key key;
    public Object result;
    public int label;
    public final StateSource owner;

    public ValidateContinuation(StateSource stateSource, ContinuationRef completion) {
        super(completion);
        this.owner = stateSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.validate((Key) null, false, false, this);
    }
}
