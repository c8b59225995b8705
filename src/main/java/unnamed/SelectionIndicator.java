package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Liquid glass of a bar of items (bottom navigation, tabs): the bar gets glass like any element.
 * When the selection moves, a selected-glass pill, the indicator, appears and slides from the old
 * item to the new one (moveAnimation), then fades out (fadeAnimation); both run on animation
 * frames (frameCallback, ClickDispatcher2 kind 7). Subclasses switch the bar's own indicator and
 * labels off while glass is on (applyCompactLayout).
 */
public abstract class SelectionIndicator extends StyledButtonBase {
    public GlassDrawable indicator;
    public final Rect indicatorBounds = new Rect();
    public final View hostView;
    public final TimedSpring fadeAnimation = new TimedSpring(new ClampedSpring());
    public final ProgressTween moveAnimation = new ProgressTween();
    public float moveProgress = 1.0f;
    public boolean frameScheduled;
    public final Runnable frameCallback;
    public final RectF fromBounds = new RectF();
    public final RectF toBounds = new RectF();
    public boolean hasTarget;

    protected SelectionIndicator(View view, AttributeSet attrs, GlassMass glassMass) {
        super(view, attrs, glassMass, CornerFamily.CAPSULE, false, EffectiveModeEnum.INHERIT, MaterialComponentType.SEGMENT_TAB);
        this.hostView = view;
        this.frameCallback = new ClickDispatcher2(this, (byte) 7);
    }

    /** The selected item moved to rect: the pill shows and slides there from where it was. */
    public final void onSelectionBounds(Rect rect) {
        if (!hasTarget) {
            toBounds.set(rect);
            fromBounds.set(rect);
            hasTarget = true;
            return;
        }
        if (toBounds.left == rect.left && toBounds.top == rect.top && toBounds.right == rect.right
                && toBounds.bottom == rect.bottom) {
            return;
        }
        currentBounds(fromBounds);
        toBounds.set(rect);
        long now = SystemClock.uptimeMillis();
        moveAnimation.start(0.0f, 1.0f, now);
        moveProgress = 0.0f;
        fadeAnimation.spring.setPosition(1.0f);
        fadeAnimation.lastFrameTime = now;
        if (!frameScheduled) {
            frameScheduled = true;
            hostView.postOnAnimation(frameCallback);
        }
    }

    /** Where the pill is now, between the old and the new item. */
    public final void currentBounds(RectF out) {
        float t = moveProgress;
        out.set(fromBounds.left + (toBounds.left - fromBounds.left) * t, fromBounds.top + (toBounds.top - fromBounds.top) * t,
                fromBounds.right + (toBounds.right - fromBounds.right) * t,
                fromBounds.bottom + (toBounds.bottom - fromBounds.bottom) * t);
    }

    public abstract void applyCompactLayout(boolean enabled);

    /** Puts the selected item's bounds, in this view's coordinates, into rect. */
    public abstract boolean focusSelectedItem(Rect rect);

    /** Bounds of a descendant item in the bar's coordinates; false when it is not laid out. */
    public final boolean computeBounds(View item, Rect rect) {
        if (item == null || item.getWidth() <= 0 || item.getHeight() <= 0 || !(view instanceof ViewGroup)) {
            return false;
        }
        rect.set(0, 0, item.getWidth(), item.getHeight());
        try {
            ((ViewGroup) view).offsetDescendantRectToMyCoords(item, rect);
        } catch (IllegalArgumentException notDescendant) {
            return false;
        }
        return true;
    }

    @Override
    public void applyStyle(ButtonStyle newStyle) {
        boolean glassOn = newStyle == ButtonStyle.LIQUID_GLASS;
        applyCompactLayout(glassOn);
        if (glassOn) {
            if (indicator == null) {
                indicator = new GlassDrawable(0.0f, GlassMass.SMALL, CornerFamily.CAPSULE, true, GlassStyle.PROMINENT,
                        view.getContext());
                indicator.setCallback(view);
            }
        } else if (indicator != null) {
            indicator.setCallback(null);
            indicator = null;
        }
    }

    @Override
    public boolean drawGlass(Canvas canvas) {
        boolean drawContent = super.drawGlass(canvas);
        GlassDrawable pill = indicator;
        if (pill != null && focusSelectedItem(indicatorBounds)) {
            onSelectionBounds(indicatorBounds);
            float alpha = fadeAnimation.spring.state.value;
            if (alpha <= 0.0f) {
                return drawContent;
            }
            RectF current = new RectF();
            currentBounds(current);
            current.round(indicatorBounds);
            float radius = Math.min(indicatorBounds.width(), indicatorBounds.height()) / 2.0f;
            if (pill.cornerRadius != radius) {
                pill.setCallback(null);
                pill = new GlassDrawable(radius, GlassMass.SMALL, CornerFamily.CAPSULE, true, GlassStyle.PROMINENT,
                        view.getContext());
                pill.setCallback(view);
                indicator = pill;
            }
            pill.setBounds(indicatorBounds);
            pill.setAlpha((int) (255 * Math.min(1.0f, alpha)));
            pill.draw(canvas);
        }
        return drawContent;
    }
}
