/*
 * Holds mutable fields that group an animator with its view, transition values, transition name,
 * window id and a Transition; it has no logic.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionState {
    public Animator animator;
    public androidx.transition.Transition listener;

    public View view;
    public androidx.transition.TransitionValues transition;
    public String transitionName;

    public WindowId windowId;
}
