/*
 * When enabled, each down or move event turns the touch position into per-axis scroll speeds
 * stored in scrollState, larger the deeper the finger sits in an edge zone. If the list can still
 * move vertically, a ScrollStepRunnable starts. It is delayed by the tap timeout on a gesture's
 * first trigger and runs at once after that. Up and cancel events call performScrollStep. Index 0
 * of each tuning array is the horizontal axis, index 1 the vertical.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

/**
 * Scrolls a list while a touch stays near one of its edges.
 */
public final class TapEdgeScroller implements View.OnTouchListener {
    public static final int TAP_TIMEOUT;
    public final ScrollState scrollState;
    public final ListScrollView target;
    public final int scrollDelay;
    /**
     * While false, onTouch ignores every event and returns false.
     */
    public boolean mEnabled;
    /**
     * False after ACTION_DOWN and true once scrolling has been triggered, so only the first
     * trigger of a gesture waits for scrollDelay.
     */
    public boolean mDragging;
    /**
     * Set when scrolling starts. It blocks re-triggering in onTouch and lets a touch outside the
     * view still count as full edge strength.
     */
    public boolean mEdgeReached;
    public boolean mHorizontalEdge;
    public boolean mAnimating;
    public final ListScrollView scrollView;
    public ScrollStepRunnable scrollRunnable;
    public final AccelerateInterpolator interpolator;
    public final float[] maxEdgeCompensation;
    public final float[] maxVelocity;
    public final float[] minEdgeCompensation;
    public final float[] edgeCompensation;
    public final float[] velocityLimit;

    static {
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }

    public TapEdgeScroller(ListScrollView listScrollView) {
        ScrollState scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.lastTime = -1L;
        scrollState.lastOffset = 0L;
        this.scrollState = scrollState;
        this.interpolator = new AccelerateInterpolator();
        this.maxEdgeCompensation = new float[]{0.0f, 0.0f};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.minEdgeCompensation = new float[]{0.0f, 0.0f};
        this.edgeCompensation = new float[]{0.0f, 0.0f};
        this.velocityLimit = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Speed bounds scale with screen density, rounded to whole thousandths. At density 2.0,
        // velocityLimit is 3150/1000 = 3.15 and edgeCompensation is 630/1000 = 0.63.
        float limit = ((int) ((1575.0f * density) + 0.5f)) / 1000.0f;
        this.velocityLimit[0] = limit;
        this.velocityLimit[1] = limit;
        float comp = ((int) ((density * 315.0F) + 0.5f)) / 1000.0f;
        this.edgeCompensation[0] = comp;
        this.edgeCompensation[1] = comp;
        this.maxVelocity[0] = Float.MAX_VALUE;
        this.maxVelocity[1] = Float.MAX_VALUE;
        // Edge zones are 20% of the view size on each axis, uncapped because maxVelocity is
        // Float.MAX_VALUE. Raw speed is 0.1% of the target's size per unit of edge strength.
        this.maxEdgeCompensation[0] = 0.2f;
        this.maxEdgeCompensation[1] = 0.2f;
        this.minEdgeCompensation[0] = 0.001f;
        this.minEdgeCompensation[1] = 0.001f;
        this.scrollDelay = TAP_TIMEOUT;
        this.scrollState.rampDuration = 500;
        this.scrollState.duration = 500;
        this.scrollView = listScrollView;
        this.target = listScrollView;
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) return max;
        else if (value < min) return min;
        else {
            return value;
        }
    }

    public final float computeScrollDelta(float position, float viewSize, float scrollableSize, int dimension) {
        float maxPixels = clamp(this.maxEdgeCompensation[dimension] * viewSize, 0.0F, this.maxVelocity[dimension]);
        float startEdge = this.computeEdgeFactor(position, maxPixels);
        float endEdge = this.computeEdgeFactor(viewSize - position, maxPixels);
        // Worked example on a 1000 px view: maxPixels is 200. A touch at 50 gives startEdge 0.75
        // and endEdge 0, so f5 is -0.75. The accelerate curve squares this to 0.5625, and the sign
        // is kept negative, toward the start.
        float f5 = endEdge - startEdge;
        float rawValue = 0.0f;
        if (f5 < 0.0f) {
            rawValue = -this.interpolator.getInterpolation(-f5);
            rawValue = clamp(rawValue, -1.0f, 1.0f);
        } else if (f5 > 0.0f) {
            rawValue = this.interpolator.getInterpolation(f5);
            rawValue = clamp(rawValue, -1.0f, 1.0f);
        }
        if (rawValue == 0.0f) {
            return 0.0F;
        }
        else {
            float limit = this.minEdgeCompensation[dimension];
            float edge = this.edgeCompensation[dimension];
            float velocityLimit = this.velocityLimit[dimension];
            // Continuing the example with a 1000 px target at density 2.0: 0.001 * 1000 * 0.5625 =
            // 0.5625 is raised to the 0.63 minimum, giving -0.63. A nonzero speed stays between
            // edgeCompensation and velocityLimit in magnitude.
            float finalDisplacement = limit * scrollableSize;
            if (rawValue > 0.0F) {
                return clamp(finalDisplacement * rawValue, edge, velocityLimit);
            }
            else {
                return -clamp(finalDisplacement * (-rawValue), edge, velocityLimit);
            }
        }
    }

    public final float computeEdgeFactor(float position, float edgeSize) {
        // Returns 1 at the edge, falling linearly to 0 at edgeSize inward; 50 px into a 200 px
        // zone gives 0.75. A negative position gives 1 only once mEdgeReached is set, otherwise 0,
        // and a zero-size zone always gives 0.
        if (edgeSize != 0.0f && position < edgeSize) {
            if (position >= 0.0F) {
                return 1.0f - position / edgeSize;
            }
            else if (this.mEdgeReached) {
                return 1.0f;
            }
        }
        return 0.0F;
    }

    public final void performScrollStep() {
        // While mAnimating is set, this only clears mEdgeReached. Otherwise it records the elapsed
        // time clamped to 0..duration, recomputes currentDelta and stamps lastTime.
        if (this.mAnimating) {
            this.mEdgeReached = false;
        } else {
            long now = AnimationUtils.currentAnimationTimeMillis();
            int elapsed = (int)(now - this.scrollState.startTime);
            int duration = this.scrollState.duration;
            if (elapsed > duration) elapsed = duration;
            else if (elapsed < 0) elapsed = 0;

            this.scrollState.elapsed = elapsed;
            this.scrollState.currentDelta = this.scrollState.computeDelta(now);
            this.scrollState.lastTime = now;
        }
    }

    public final boolean canScrollInDirection() {
        ScrollState scrollState = this.scrollState;
        float dy = scrollState.deltaY;
        // Sign of the vertical speed. A zero deltaY gives NaN, which casts to 0 and means no
        // scroll.
        int vertical = (int)(dy / Math.abs(dy));
        Math.abs(this.scrollState.deltaX);
        if (vertical == 0) {
            return false;
        }
        else {
            ListScrollView view = this.scrollView;
            int itemCount = view.getCount();
            if (itemCount != 0) {
                int childCount = view.getChildCount();
                int firstVisible = view.getFirstVisiblePosition();
                if (vertical > 0) {
                    // Downward scrolling is possible while items remain past the last visible
                    // child or that child's bottom overflows the list. Upward scrolling needs a
                    // hidden first item or a first child above the top. An empty list never
                    // scrolls.
                    if (firstVisible + childCount < itemCount || view.getChildAt(childCount - 1).getBottom() > view.getHeight()) {
                        return true;
                    }
                    return false;
                }
                return vertical < 0
                    && (firstVisible > 0
                    || view.getChildAt(0).getTop() < 0);
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        if (!this.mEnabled) return false;
        else {
            int action = ev.getActionMasked();
            switch (action) {
                case 1:
                    this.performScrollStep();
                    return false;
                case 0:
                    this.mHorizontalEdge = true;
                    this.mDragging = false;
                    // ACTION_DOWN also computes the scroll deltas below
                case 2:
                    float x = ev.getX();
                    float y = ev.getY();
                    float viewWidth = v.getWidth();
                    float viewHeight = v.getHeight();
                    View target = this.target;
                    float deltaX = this.computeScrollDelta(x, viewWidth, target.getWidth(), 0);
                    float deltaY = this.computeScrollDelta(y, viewHeight, target.getHeight(), 1);
                    this.scrollState.deltaX = deltaX;
                    this.scrollState.deltaY = deltaY;

                    // A scroll starts only while mEdgeReached is false and the list can move
                    // vertically; the runnable is created lazily and then reused.
                    if (!this.mEdgeReached && this.canScrollInDirection()) {
                        ScrollStepRunnable runnable = this.scrollRunnable;
                        if (runnable == null) {
                            this.scrollRunnable = new ScrollStepRunnable(this, (byte) 0);
                        }
                        this.mEdgeReached = true;
                        this.mAnimating = true;
                        if (!this.mDragging && this.scrollDelay > 0) {
                            WeakHashMap tags = ViewCompatTags.tags;
                            target.postOnAnimationDelayed(this.scrollRunnable, this.scrollDelay);
                        }
                        else {
                            this.scrollRunnable.run();
                        }
                        this.mDragging = true;
                    }
                    break;
                case 3:
                    this.performScrollStep();
                    break;
            }
            // Every path returns false, so the touch still reaches the view itself.
            return false;
        }
    }
}
