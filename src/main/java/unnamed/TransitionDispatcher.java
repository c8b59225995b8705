/*
 * Pops the host's transition group stack and then reports the affected fragments to the host's
 * observers. Fragments in the group that Errors.fromEnd picks from groupStack are marked
 * inTransition before host.popGroupStack runs, and its result, or false on an empty stack, is
 * returned. Observers are then called for the groups recorded in the fragments list.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class TransitionDispatcher implements TransitionListener {
    public final TransitionHost host;

    public TransitionDispatcher(TransitionHost host) {
        this.host = host;
    }

    @Override
    public final boolean applyTransition(ArrayList fragments, ArrayList isBackMap) {
        boolean result;
        TransitionHost host = this.host;
        ArrayList observers = host.observers;

        if (TransitionHost.isLoggingEnabled(2)) {
            Objects.toString(host.logTarget);
        }

        if (host.groupStack.isEmpty()) {
            result = false;
        } else {
            TransitionGroup topTransition = (TransitionGroup) Errors.fromEnd(1, host.groupStack);
            host.currentGroup = topTransition;
            ArrayList list = topTransition.steps;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ResumedState item = (ResumedState) it.next();
                Fragment fragment = item.fragment;
                if (fragment != null) {
                    fragment.inTransition = true;
                }
            }
            result = host.popGroupStack(fragments, isBackMap, null, -1, 0);
        }

        if (!observers.isEmpty() && fragments.size() > 0) {
            // Every observer gets one back flag, taken from isBackMap at the last record's index;
            // three records read isBackMap.get(2).
            boolean isBack = ((Boolean) isBackMap.get(fragments.size() - 1)).booleanValue();
            // The LinkedHashSet keeps a fragment shared by several groups only once, in first-seen
            // order.
            Set affectedFragments = new LinkedHashSet();
            int size = fragments.size();
            for (int i = 0; i < size; i++) {
                TransitionGroup group = (TransitionGroup) fragments.get(i);
                Set groupFragments = TransitionHost.collectFragments(group);
                affectedFragments.addAll(groupFragments);
            }
            int obsSize = observers.size();
            // Observers form the outer loop, so each observer sees every fragment before the next
            // observer runs.
            for (int i = 0; i < obsSize; i++) {
                TransitionObserver observer = (TransitionObserver) observers.get(i);
                Iterator it = affectedFragments.iterator();
                while (it.hasNext()) {
                    Fragment fragment = (Fragment) it.next();
                    observer.onTransition(fragment, isBack);
                }
            }
        }

        return result;
    }
}
