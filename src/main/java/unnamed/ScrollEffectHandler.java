/*
 * Picks a scroll-effect implementation once, by API level, when it is constructed. On API 35 and
 * above it uses a ScrollListener35 bound to the given view; otherwise it uses an AppUtils
 * instance. Both scroll methods forward their arguments unchanged, and wrap only calls the
 * constructor.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollEffectHandler {
    public final ScrollListener2 delegate;

    public ScrollEffectHandler(NestedScrollView view) {
        // The branch is fixed at construction, so the delegate never changes for the life of this
        // handler.
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new ScrollListener35(view);
        } else {
            this.delegate = new AppUtils((byte) 5);
        }
    }

    public final void onScrollLimit(int i, int i2, int i3, boolean z) {
        this.delegate.onScrollLimit(i, i2, i3, z);
    }

    public final void onScrollProgress(int i, int i2, int i3, int i4) {
        this.delegate.onScrollProgress(i, i2, i3, i4);
    }

    public static ScrollEffectHandler wrap(NestedScrollView scrollView) {
        return new ScrollEffectHandler(scrollView);
    }
}
