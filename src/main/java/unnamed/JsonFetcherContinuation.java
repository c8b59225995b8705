package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class JsonFetcherContinuation extends ContinuationImpl
{
    public Object result;
    public int stateBits;
    public final JsonFetcher owner;
    
    public JsonFetcherContinuation(final JsonFetcher owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        final int stability = JsonFetcher.stability;
        return this.owner.fetch(null, this);
    }
}
