/*
 * Applies one visibility value to every View in a list and holds two transition implementations: a
 * default NOOP instance and IMPL, created reflectively when the class loads.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewVisibilityUtils {
    public static final DefaultTransitionImpl NOOP = new DefaultTransitionImpl();
    public static final TransitionImpl IMPL = newImpl();

    /**
     * Every element must be a View or the cast throws ClassCastException; an empty list does
     * nothing.
     */
    public static final void setVisibilityAll(int visibility, ArrayList views) {
        Iterator it = views.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(visibility);
        }
    }

    // Null when the support implementation cannot be instantiated.
    private static TransitionImpl newImpl() {
        try {
            return (TransitionImpl) SupportTransitionImpl.class.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
            return null;
        }
    }
}
