package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import org.json.JSONException;

public final class JsonLoaderContinuation extends ContinuationImpl
{
    public JsonLoader receiver;
    public LoaderConfig config;
    public List items;
    public Object result;
    public int stateBits;
    public final JsonLoader owner;
    
    public JsonLoaderContinuation(final JsonLoader owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit flags this call as a resumption.
        this.stateBits |= Integer.MIN_VALUE;
        final int stability = JsonLoader.stability;
        return this.owner.load(null, null, this);
    }
}
