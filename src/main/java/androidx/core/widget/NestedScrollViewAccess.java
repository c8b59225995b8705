package androidx.core.widget;

/**
 * Opens two package-private members of the served NestedScrollView to the app's copy of its
 * differential-fling target (MultiTypeHolder): the vertical scroll factor and the view's own
 * fling target, whose stop aborts the running scroller.
 */
public final class NestedScrollViewAccess {
    private NestedScrollViewAccess() {}

    public static float verticalScrollFactor(NestedScrollView view) {
        return view.getVerticalScrollFactorCompat();
    }

    public static void stopFling(NestedScrollView view) {
        view.mDifferentialMotionFlingTarget.stopDifferentialMotionFling();
    }
}
