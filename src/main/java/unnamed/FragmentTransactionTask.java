/*
 * When run, asks the factory for an m7 and calls its d method to create an l7. It passes the held
 * fragment, the two animations and a generated tag, then publishes the result through the shared
 * AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentTransactionTask extends py2 {
    public final y6 animationIn;
    public final x6 animationOut;
    public final BaseFragment2 fragment;
    public final g63 fragmentFactory;
    public final AtomicReference resultRef;

    public FragmentTransactionTask(BaseFragment2 fragment, g63 fragmentFactory, AtomicReference resultRef, y6 animationIn, x6 animationOut) {
        this.fragment = fragment;
        this.fragmentFactory = fragmentFactory;
        this.resultRef = resultRef;
        this.animationIn = animationIn;
        this.animationOut = animationOut;
    }

    @Override // unnamed.py2
    public final void run() {
        BaseFragment2 fragment = this.fragment;
        // getAndIncrement makes each tag distinct per fragment. With f printing as 12 and a
        // counter of 3, the tag is fragment_123.
        String tag = "fragment_" + fragment.f + "" + fragment.c0.getAndIncrement();
        l7 transaction = ((m7) this.fragmentFactory.apply(null)).d(tag, fragment, this.animationIn, this.animationOut);
        this.resultRef.set(transaction);
    }
}
