/*
 * Holds the locals of a suspended ResumeHandler.process call so it can continue where it stopped.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public int label;
    public ResumeTarget target;
    public String text;
    public String[] parts;
    public int index;
    public int count;
    public int limit;
    public Object result;
    public final ResumeHandler owner;

    public ResumeState(ResumeHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this state as resuming before process is called
        // again with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, 0, this);
    }
}
