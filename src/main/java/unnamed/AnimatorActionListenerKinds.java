package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOverlay;
import android.widget.ProgressBar;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/*
 * OUT OF THE BUILD (not in compile-list.txt). AnimatorActionListener's kinds 0 (ActionBarOverlayLayout), 1 (animated
 * drawable listeners), 2 (animator group), 3 (slider overlay), 4 (BottomSheetBehavior), 5 (animation sequence), 6
 * (ExpandableTransformationBehavior), 7 (animation tracker), 8 (transformable), 9 (FocusRingDrawable), 10 (cycling
 * indicator), 13 (repeat counter), 16 (SideSheetBehavior), 17 (transition listener) and 18 (animation callbacks), their
 * cases of the four callbacks and the kind 18 constructor, moved here unchanged: AnimationTracker, AnimatedDrawable,
 * AnimatorGroup, EndListener, OverlayComponent, AnimationSequence, Transformable, TransitionListener2, AnimationCallbacks,
 * CyclingIndicator, RepeatCounter and the obfuscated fields of the AppCompat/Material classes they read stand nowhere,
 * and nothing in the tree (compiled or not) builds these kinds. Moved out so AnimatorActionListener (kinds 11/12, which
 * hand on to AnimatorEndAction, 14, 15 and its default) compiles; BackProgressContainerAnimator builds kind 15.
 */
final class AnimatorActionListenerKinds extends AnimatorListenerAdapter {
    public final byte kind;
    public final Object target;

    public AnimatorActionListenerKinds(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 18 so all four callbacks forward to the callbacks object; the view argument is
     * not kept.
     */
    public AnimatorActionListenerKinds(AnimationCallbacks callbacks, View v) {
        super();
        this.kind = 18;
        this.target = callbacks;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch(this.kind) {
            // Cancel clears the same two fields as end, so a cancelled run leaves the same state
            // as a finished one.
            case 0:
                ((ActionBarOverlayLayout)this.target).z = null;
                ((ActionBarOverlayLayout)this.target).j = false;
                break;
            case 7:
                ((AnimationTracker)this.target).onCancelled();
                break;
            case 9:
                // Sets k to 1.0 and redraws, so a cancel does not leave the drawable at an
                // intermediate value.
                super.onAnimationCancel(animator);
                ((FocusRingDrawable)this.target).k = 1.0F;
                ((FocusRingDrawable)this.target).invalidateSelf();
                break;
            case 18:
                ((AnimationCallbacks) target).onCancel();
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AnimatedDrawable drawable;
        ArrayList listeners;
        AnimatorGroup group;
        Reference reference;
        Transformable transform;
        switch(this.kind) {
            case 0:
                ((ActionBarOverlayLayout)this.target).z = null;
                ((ActionBarOverlayLayout)this.target).j = false;
                break;
            case 1:
                drawable = (AnimatedDrawable)this.target;
                // Iterates over a copy, so a listener that adds or removes listeners inside onEnd
                // cannot disturb this loop.
                listeners = new ArrayList(drawable.listeners);
                int index = 0;
                for(int size = listeners.size(); index < size; ++index) {
                    Object listener = listeners.get(index);
                    ((DrawableTarget)listener).onEnd(drawable);
                }
                break;
            case 2:
                group = (AnimatorGroup)this.target;
                // Counts running children. Only the end that brings the count to 0 fires the end
                // listeners and clears running.
                --group.runningCount;
                if (group.runningCount == 0) {
                    ArrayList endListeners = group.endListeners;
                    int endCount = endListeners.size();
                    int endIndex = 0;
                    while (endIndex < endCount) {
                        Object endListener = endListeners.get(endIndex);
                        endIndex++;
                        ((EndListener)endListener).onEnd();
                    }
                    group.running = false;
                }
                break;
            case 3:
                super.onAnimationEnd(animator);

                SliderBase slider = (SliderBase)this.target;
                View parentView = CoroutineLauncher.findHostView(slider);
                // Overlay components are removed only when a host view is found; otherwise they
                // stay attached.
                ViewOverlay viewOverlay = parentView != null ? parentView.getOverlay() : null;
                if (viewOverlay != null) {
                    ArrayList modifiers = slider.overlayComponents;
                    int overlayCount = modifiers.size();
                    int overlayIndex = 0;
                    while (overlayIndex < overlayCount) {
                        Object modifier = modifiers.get(overlayIndex);
                        overlayIndex++;
                        viewOverlay.remove((OverlayComponent)modifier);
                    }
                }
                break;
            case 4:
                ((BottomSheetBehavior)this.target).setState(5);
                reference = ((BottomSheetBehavior)this.target).Y;
                if (reference != null && ((BottomSheetBehavior)this.target).Y.get() != null) {
                    ((View)((BottomSheetBehavior)this.target).Y.get()).requestLayout();
                    break;
                }

                return;
            case 5:
                ((AnimationSequence)this.target).prepare();
                ((AnimationSequence)this.target).nextAnimator.start();
                break;
            case 6:
                ((ExpandableTransformationBehavior)this.target).b = null;
                break;
            case 7:
                ((AnimationTracker)this.target).onEnded();
                break;
            case 8:
                transform = (Transformable)this.target;
                // Resets to state 0 and drops the animator that onAnimationStart stored with state
                // 2.
                transform.state = 0;
                transform.currentAnimator = null;
                break;
            case 16:
                ((SideSheetBehavior)this.target).setState(5);
                reference = ((SideSheetBehavior)this.target).p;
                if (reference != null && ((SideSheetBehavior)this.target).p.get() != null) {
                    ((View)((SideSheetBehavior)this.target).p.get()).requestLayout();
                    break;
                }

                return;
            case 17:
                ((TransitionListener2)this.target).finish();
                // Detaches after finishing, so a later end of the same animator does not call
                // finish again.
                animator.removeListener(this);
                break;
            case 18:
                ((AnimationCallbacks) target).onEnd();
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch(this.kind) {
            case 10:
                super.onAnimationRepeat(animator);
                CyclingIndicator indicator = (CyclingIndicator)this.target;
                // Advances cyclically: with 4 values, index 3 wraps to 0. An empty values array
                // throws ArithmeticException here.
                indicator.cycleIndex = (indicator.cycleIndex + 1) % indicator.spec.values.length;
                indicator.cycleChanged = true;
                break;
            case 13:
                super.onAnimationRepeat(animator);
                RepeatCounter counter = (RepeatCounter)this.target;
                // Pre-increments, so the first repeat reports 1.
                counter.listener.onRepeat(++counter.repeatCount);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch(this.kind) {
            case 1:
                AnimatedDrawable drawable = (AnimatedDrawable)this.target;
                // Copies before iterating, for the same reason as the end callback.
                ArrayList listeners = new ArrayList(drawable.listeners);
                int index = 0;

                for(int size = listeners.size(); index < size; ++index) {
                    Object listener = listeners.get(index);
                    ((DrawableTarget)listener).onStart(drawable);
                }
                break;
            case 7:
                ((AnimationTracker)this.target).onStarted(animator);
                break;
            case 8:
                Transformable t = (Transformable)this.target;
                // The listener hears state 0 before state becomes 2 and the animator is stored.
                t.stateListener.onStateChanged(0, false);
                t.state = 2;
                t.currentAnimator = animator;
                break;
            case 18:
                ((AnimationCallbacks) target).onStart();
                break;
        }
    }
}
