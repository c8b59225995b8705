/*
 * Keeps two untyped slots whose meaning depends on the method called. For the review prompt and
 * the store page, primary must be an Activity. For focus handling, primary must be an
 * EqualizerBinding and secondary a ViewSupplier. The Animator constructor wraps the animator in an
 * AnimatorSet stored in secondary. Every method casts its slots without checking, so a holder
 * built for one use throws ClassCastException in another.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.Slider;
import com.torlelio.nextui.elements.Switch;
import com.torlelio.superapp.R;

import java.util.Iterator;
import java.util.Objects;

public final class ActivityHolder {
    public Object primary;
    public Object secondary;

    /**
     * The animator is only added to the set, not started; a caller must cast secondary to
     * AnimatorSet to run it.
     */
    public ActivityHolder(final Animator animator) {
        this.primary = null;
        final AnimatorSet set = new AnimatorSet();
        this.secondary = set;
        set.play(animator);
    }
    public ActivityHolder(final Object primary) {
        this.secondary = null;
        this.primary = primary;
    }
    public ActivityHolder(final Object primary, final Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public boolean requestFocusOnFirstView() {
        // The first slider that is VISIBLE (0) and enabled wins. Otherwise the first enabled
        // switch is taken, in AI restore, clear bass, mid bass order. Returns false when nothing
        // qualifies or requestFocus refuses.
        final Iterator iterator = ((Iterable) ((ViewSupplier) this.secondary).invoke()).iterator();
        Object next = null;
        while (iterator.hasNext()) {
            final Object candidate = iterator.next();
            // Every supplied element is cast to Slider, so any other element type throws here.
            final Slider slider = (Slider) candidate;
            if (slider.getVisibility() == 0 && slider.isEnabled()) {
                next = candidate;
                break;
            }
        }
        // A null here means no slider qualified, so the switch fallback runs.
        View focus = (Slider) next;
        if (focus == null) {
            final EqualizerBinding equalizerBinding = (EqualizerBinding) this.primary;
            View candidateView = (Switch) equalizerBinding.aiFrequencyRestoreSwitch;
            if (!candidateView.isEnabled()) {
                candidateView = (Switch) equalizerBinding.clearBassSwitch;
                if (!candidateView.isEnabled()) {
                    candidateView = (Switch) equalizerBinding.midBassSwitch;
                    if (!candidateView.isEnabled()) {
                        candidateView = null;
                    }
                }
            }
            focus = candidateView;
        }
        // requestFocus is reached only when a view was found.
        return focus != null && focus.requestFocus();
    }
    public void showReviewPrompt(final int n) {
        final Activity activity = (Activity)this.primary;
        // Returning early also skips storing the session number, so no prompt is recorded for a
        // closing activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The session number is stored before the dialog appears, so the prompt counts as shown
        // even if it is dismissed.
        DataStoreManager.INSTANCE.initSaveInt(n, "last_review_prompt_session");
        new AlertDialogBuilder(activity, 0, 2, null).setTitle(R.string.app_review_title).setMessage(R.string.app_review_message).setPositiveButton(R.string.app_review_rate_now, new DialogClickListener3(this, (byte)11)).setNegativeButton(R.string.app_review_later, null).show();
    }

    public void openStorePage() {
        final Activity activity = (Activity)this.primary;
        final String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("market://details?id=" + packageName))));
        }
        catch (ActivityNotFoundException ex) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))));
        }
    }

    /**
     * Both slots stay null until assigned.
     */
    public ActivityHolder() {}
}
