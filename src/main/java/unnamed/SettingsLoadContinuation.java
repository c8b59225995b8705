/*
 * Holds the saved locals and resume state of a suspended SettingsLoader.load call. On resumption
 * it stores the incoming result, sets the top bit of state and re-enters load with itself, so load
 * can continue from where it paused.
 */
package unnamed;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsLoadContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public String key;
    public Pair[] entries;
    public Pair[] pendingEntries;
    public SettingsLoader delegate;
    public final SettingsLoader owner;

    public SettingsLoadContinuation(SettingsLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.state |= 0x80000000;
        return this.owner.load(this);
    }
}
