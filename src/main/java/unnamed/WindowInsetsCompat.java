/*
 * Wraps platform WindowInsets behind a WindowInsetsHolder chosen by SDK level, so callers query
 * insets through one type on any release. toWindowInsetsCompat wraps the platform object and, for
 * an attached view, copies root insets and root view state into the holder. The inset getters,
 * equality and hashing delegate to the holder, and toWindowInsets unwraps back to the platform
 * object when the holder keeps one.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat
{
    public static WindowInsetsCompat CONSUMED;
    public final WindowInsetsHolder impl;

    static {
        // The shared consumed-insets instance comes from the implementation family for the running
        // SDK: 34 and up, 30 to 33, or older.
        if (Build.VERSION.SDK_INT >= 34) {
            WindowInsetsCompat.CONSUMED = ApiInsetsImpl.CONSUMED_INSETS;
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsCompat.CONSUMED = ImplApi30Insets.CONSUMED;
        }
        else {
            WindowInsetsCompat.CONSUMED = WindowInsetsHolder.CONSUMED;
        }
    }

    public WindowInsetsCompat() {
        this.impl = new WindowInsetsHolder(this);
    }

    public WindowInsetsCompat(final WindowInsets windowInsets) {
        // The checks run from newest to oldest, so each device gets the most specific holder. For
        // example, SDK 32 fails the 35 and 34 tests and gets WindowInsetsImpl31.
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new WindowInsetsImpl35(this, windowInsets);
        }
        else if (Build.VERSION.SDK_INT >= 34) {
            this.impl = new ApiInsetsImpl(this, windowInsets);
        }
        else if (Build.VERSION.SDK_INT >= 31) {
            this.impl = new WindowInsetsImpl31(this, windowInsets);
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new ImplApi30Insets(this, windowInsets);
        }
        else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new WindowInsetsImpl29(this, windowInsets);
        }
        else {
            this.impl = new WindowInsetsImpl21(this, windowInsets);
        }
    }

    /**
     * Subtracts each side's amount, clamps at zero, and returns the same instance when nothing
     * changes. For left 10 and n 4 the new left is 6, while left 3 and n 5 gives 0.
     */
    public static InsetsCompat subtractInsets(final InsetsCompat insetsCompat, final int n, final int n2, final int n3, final int n4) {
        final int max = Math.max(0, insetsCompat.left - n);
        final int max2 = Math.max(0, insetsCompat.top - n2);
        final int max3 = Math.max(0, insetsCompat.right - n3);
        final int max4 = Math.max(0, insetsCompat.bottom - n4);
        if (max == insetsCompat.left && max2 == insetsCompat.top && max3 == insetsCompat.right && max4 == insetsCompat.bottom) {
            return insetsCompat;
        }
        return InsetsCompat.of(max, max2, max3, max4);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(final WindowInsets windowInsets, View rootView) {
        // requireNonNull throws a NullPointerException for null insets before any wrapping
        // happens.
        final WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        // Root state is copied only for a view attached to a window; otherwise the wrapper holds
        // just the platform insets.
        if (rootView != null && rootView.isAttachedToWindow()) {
            final WeakHashMap views = ViewRegistry.views;
            final WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(rootView);
            final WindowInsetsHolder impl = windowInsetsCompat.impl;
            impl.setRootWindowInsets(rootInsets);
            impl.copyRootViewBounds(rootView.getRootView());
            impl.setRootView(rootView.getRootView());
            impl.refreshState();
            impl.setSystemUiVisibility(rootView.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }

    public final int getBottom() {
        return this.impl.getSystemInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getSystemInsets().left;
    }

    public final int getRight() {
        return this.impl.getSystemInsets().right;
    }

    public final int getTop() {
        return this.impl.getSystemInsets().top;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompat)) {
            return false;
        }
        final WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat)o;
        return Objects.equals(this.impl, windowInsetsCompat.impl);
    }

    public final WindowInsets toWindowInsets() {
        final WindowInsetsHolder impl = this.impl;
        WindowInsets windowInsets;
        // Returns null when the holder is not a WindowInsetsImplWithWindow, so callers must handle
        // a missing platform object.
        if (impl instanceof WindowInsetsImplWithWindow) {
            windowInsets = ((WindowInsetsImplWithWindow)impl).platformInsets;
        }
        else {
            windowInsets = null;
        }
        return windowInsets;
    }

    @Override
    public final int hashCode() {
        final WindowInsetsHolder impl = this.impl;
        int hashCode;
        // A null holder hashes to 0, which agrees with equals, since Objects.equals treats two
        // null holders as equal.
        if (impl == null) {
            hashCode = 0;
        }
        else {
            hashCode = impl.hashCode();
        }
        return hashCode;
    }

}
