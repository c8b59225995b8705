/*
 * Sequence whose iterator walks source through es2; for a non-empty source it builds a yc7 from
 * windowSize, step and that iterator, creates it on a u17 passed twice to create, and returns that
 * u17, while an empty source yields yd2.a without creating anything.
 */
package unnamed;

import java.util.Iterator;

public final class WindowedSequence implements t17 {
    public final fs2 source;
    public final int windowSize;
    public final int step;

    public WindowedSequence(fs2 source, int windowSize, int step) {
        this.source = source;
        this.windowSize = windowSize;
        this.step = step;
    }

    @Override
    public final Iterator iterator() {
        es2 it = new es2(this.source);
        if (!it.hasNext()) {
            return yd2.a;
        }
        x90 x90Var = new yc7(this.windowSize, this.step, it, null);
        u17 coroutine = new u17();
        coroutine.e(x90Var.create(coroutine, coroutine));
        return coroutine;
    }
}
