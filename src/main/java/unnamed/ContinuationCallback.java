package unnamed;

import android.webkit.ValueCallback;

import kotlin.coroutines.Continuation;

/** Resumes a suspended call with the value a callback API hands back (kind: which caller). */
public final class ContinuationCallback<T> implements ValueCallback<T> {
    public final Continuation continuation;
    public final int kind;

    public ContinuationCallback(Continuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(T value) {
        continuation.resumeWith(value);
    }
}
