/*
 * Holds the suspended state of JsonApiClient.request in label and result. When resumed it stores
 * the incoming result, sets the top bit of label, and calls request again with null for both
 * arguments and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class RetryingContinuation extends ContinuationImpl {
    public final JsonApiClient owner;
    public int label;
    public Object result;

    public RetryingContinuation(JsonApiClient client, Continuation continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, null, this);
    }
}
