/*
 * Wraps a continuation so a thread context state can be saved in a ThreadLocal and put back later.
 * The constructor may capture state with d54.C, apply it with d54.w and store the pair through
 * saveThreadContext; restoreThreadContext and o read that pair back, and o then resumes the
 * completion.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ThreadContextContinuation extends cw6 {
    public final ThreadLocal contextElement = new ThreadLocal();
    private volatile boolean threadLocalIsSet;

    public ThreadContextContinuation(Continuation uCont, pf1 context) {
        super(uCont, context.get(vq6.c) == null ? context.plus(vq6.c) : context);
        if (!(uCont.getContext().get(q25.b) instanceof sf1)) {
            Object threadState = d54.C(context, null);
            d54.w(context, threadState);
            saveThreadContext(context, threadState);
        }
    }

    @Override
    public final void h0() {
        restoreThreadContext();
    }

    public final boolean isStaleContext() {
        boolean wasSet = this.threadLocalIsSet;
        boolean isStale = wasSet && this.contextElement.get() == null;
        this.contextElement.remove();
        // Returns false only when the flag was set but the ThreadLocal was already empty; in every
        // case the ThreadLocal is cleared.
        return !isStale;
    }

    public final void restoreThreadContext() {
        if (this.threadLocalIsSet) {
            qw5 stored = (qw5) this.contextElement.get();
            if (stored != null) {
                d54.w((pf1) stored.a, stored.b);
            }
            this.contextElement.remove();
        }
    }

    public final void saveThreadContext(pf1 context, Object threadState) {
        this.threadLocalIsSet = true;
        this.contextElement.set(new qw5(context, threadState));
    }

    @Override
    public final void o(Object result) {
        restoreThreadContext();
        Object outcome = wa3.P(result);
        Continuation completion = this.e;
        pf1 context = completion.getContext();
        Object threadState = d54.C(context, null);
        ThreadContextContinuation updated = threadState != d54.e ? h29.H(completion, context, threadState) : null;
        try {
            completion.resumeWith(outcome);
        } finally {
            // The captured state is applied here unless the updated wrapper reports false, which
            // happens when its ThreadLocal had already been emptied.
            if (updated == null || updated.isStaleContext()) {
                d54.w(context, threadState);
            }
        }
    }
}
