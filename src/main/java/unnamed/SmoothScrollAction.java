/*
 * Holds a pending smooth-scroll request for a RecyclerView and applies it on each call to applyTo.
 * A target position of 0 or more takes priority over the dx, dy, duration and interpolator fields.
 * Otherwise those fields are applied only when changed is set, and updateCount tracks how many
 * calls in a row applied changes.
 */
package unnamed;

import android.util.Log;
import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public int targetPosition;
    public BaseInterpolator interpolator;
    public boolean changed;
    public int updateCount;

    public final void applyTo(RecyclerView rv) {
        if (this.targetPosition >= 0) {
            int i = this.targetPosition;
            // Resetting to -1 before the call consumes the target once, so the next call falls
            // through to the changed check.
            this.targetPosition = -1;
            rv.S(i);
            this.changed = false;
            return;
        }

        if (this.changed) {
            BaseInterpolator baseInterpolator = this.interpolator;
            // A non-null interpolator with a duration below 1 is reported first with the more
            // specific message; after either check nothing is scrolled.
            if (baseInterpolator != null && this.duration < 1) {
                CryptoComponentFactory.throwIllegalStateMessage("If you provide an interpolator, you must set a positive duration");
                return;
            }
            if (this.duration < 1) {
                CryptoComponentFactory.throwIllegalStateMessage("Scroll duration must be a positive number");
                return;
            }
            rv.e0.c(this.dx, this.dy, this.duration, this.interpolator);
            int count = this.updateCount + 1;
            this.updateCount = count;
            // For example, eleven consecutive calls that each find changed set push the count to
            // 11 and log the warning, as does each further such call. One call with no change
            // resets the count to 0.
            if (count > 10) {
                Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
            }
            this.changed = false;
        } else {
            this.updateCount = 0;
        }
    }
}
