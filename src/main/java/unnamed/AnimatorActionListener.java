/*
 * Runs an animator callback chosen by the kind byte given at construction, against a target whose
 * expected type depends on that kind. Each callback switches on kind: a few kinds act on the
 * target, some kinds throw IllegalStateException, and the rest fall back to the empty
 * AnimatorListenerAdapter method.
 */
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

public final class AnimatorActionListener extends AnimatorListenerAdapter {
    public final byte kind;
    /**
     * Cast per kind when an animation ends: a BackProgressBottomAnimator for 14, a View for 15,
     * and passed unchanged to AnimatorEndAction for 11 and 12.
     */
    public final Object target;

    public AnimatorActionListener(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onAnimationCancel(Animator animator) {
        switch(this.kind) {
            case 0: case 7: case 9: case 18:
                throw new IllegalStateException("AnimatorActionListener kind " + this.kind + ": moved to AnimatorActionListenerKinds");
            default:
                super.onAnimationCancel(animator);
        }

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch(this.kind) {
            // Which kinds throw differs per callback: kind 1 throws on start and end but not on
            // cancel or repeat, so each method's list must be checked before a kind is reused.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 16: case 17: case 18:
                throw new IllegalStateException("AnimatorActionListener kind " + this.kind + ": moved to AnimatorActionListenerKinds");
            case 11:
            case 12:
                // A new AnimatorEndAction is created on every end event, so nothing carries over
                // between runs.
                new AnimatorEndAction(this.target, this.kind).onAnimationEnd(animator); // moved to AnimatorEndAction
                break;
            case 14:
                BackProgressBottomAnimator backProgressBottomAnimator = (BackProgressBottomAnimator)this.target;
                // Resets the vertical offset first, then reports a back progress of 0.
                backProgressBottomAnimator.view.setTranslationY(0.0F);
                backProgressBottomAnimator.updateBackProgress(0.0F);
                break;
            case 15:
                View view = (View)this.target;
                if (view != null) {
                    // 0 is View.VISIBLE; a null target is skipped.
                    view.setVisibility(0);
                }
                break;
            default:
                super.onAnimationEnd(animator);
        }

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch(this.kind) {
            case 10: case 13:
                throw new IllegalStateException("AnimatorActionListener kind " + this.kind + ": moved to AnimatorActionListenerKinds");
            default:
                super.onAnimationRepeat(animator);
        }

    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch(this.kind) {
            case 1: case 7: case 8: case 18:
                throw new IllegalStateException("AnimatorActionListener kind " + this.kind + ": moved to AnimatorActionListenerKinds");
            default:
                super.onAnimationStart(animator);
        }

    }
}
