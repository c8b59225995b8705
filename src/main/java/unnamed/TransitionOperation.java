/*
 * The base for fragment transition steps, with canceled and pending flags. Subclasses must
 * implement start and cancel, while prepareTransition and commitTransition default to doing
 * nothing.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class TransitionOperation {
    public boolean isCanceled;
    public boolean isPending;

    public void commitTransition(ViewGroup viewGroup) {
    }

    public void prepareTransition(FragmentContext fragmentContext, ViewGroup viewGroup) {
    }

    public abstract void cancel(ViewGroup viewGroup);

    public boolean isCompleteTransition() {
        // Only FragmentOperationSpecial instances count as complete transitions, unless a subclass
        // overrides this method.
        return this instanceof FragmentOperationSpecial;
    }

    public abstract void start(ViewGroup viewGroup);
}
