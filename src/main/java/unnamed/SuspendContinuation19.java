/*
 * Holds the suspended state of CredentialStore.loadCredentials, whose locals live in these fields
 * between suspensions. On resume, invokeSuspend records the result, sets the sign bit of label and
 * re-enters loadCredentials with this object as continuation. Its null and 0 arguments carry
 * nothing.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class SuspendContinuation19 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CredentialStore owner;
    public List items;
    public CredentialPair pair;
    public MutableIntHolder counter;
    public List results;
    public CredentialPair currentPair;
    public int index;
    public int count;

    public SuspendContinuation19(CredentialStore credentialStore, Continuation continuation) {
        super(continuation);
        this.owner = credentialStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCredentials(null, 0, null, this);
    }
}
