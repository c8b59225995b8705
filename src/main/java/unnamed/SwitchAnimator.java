package unnamed;

import android.widget.TextView;

import com.torlelio.superapp.R;

/**
 * Static view helpers that R8 merged into one class (other parts call further members of it:
 * StorageStatsCollector, DelayedInvokeLambda, SwitchRunnable, LoadCategoriesTask, NativeAdDelegate;
 * add them here).
 *
 * The premium lock mark of a premium-gated control (SoundWave's effect switches and AI switch; the
 * same helper is SwitchStyles.applyLockState / ViewExtensions.updateVisibility in other reconstructions):
 * the control stays enabled and clickable (its listener shows the premium sheet), and while locked it
 * carries the app's premium mark at its end. Written as Kotlin's default-arguments form the callers use
 * (view, locked, badge, defaults mask): a null badge means the premium mark. The mark itself is a guess
 * (the app's 24dp premium logo, as its menus show premium); nothing in the tree draws it.
 */
public final class SwitchAnimator {
    private SwitchAnimator() {
    }

    public static void setState(TextView view, boolean locked, Integer badge, int defaultsMask) {
        int mark = badge != null ? badge : R.drawable.ic_subscription_premium_logo;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, locked ? mark : 0, 0);
    }

    /** The same lock mark under the name EqualizerFragment calls. */
    public static void animateCheck(TextView view, boolean locked, Integer badge, int defaultsMask) {
        setState(view, locked, badge, defaultsMask);
    }
}
