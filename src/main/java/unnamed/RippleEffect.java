package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Press response of a NextUI element, which replaces the Material ripple: a short haptic on press,
 * a slight shrink of the pressed view, and an interaction sample (press strength and where the
 * finger is, in 0..1 of the view) handed to the callback, which moves the glass highlight.
 */
public final class RippleEffect {
    /** One ripple per view, weak on both sides (AppServiceHub.attachRipple fills it). */
    public static final WeakHashMap<View, WeakReference<RippleEffect>> rippleRegistry = new WeakHashMap<>();
    static final float PRESSED_SCALE = 0.96f;
    static final long PRESS_MS = 90L;
    static final long RELEASE_MS = 220L;

    public final View view;
    public MaterialComponentType componentType;
    public final Function1 callback;
    public ValueAnimator animator;
    public float intensity;
    public float centerX = 0.5f;
    public float centerY = 0.5f;
    public float downX;
    public float downY;
    public boolean pressed;

    public RippleEffect(View view, MaterialComponentType componentType, Function1 callback) {
        this.view = view;
        this.componentType = componentType;
        this.callback = callback;
    }

    /** Follows the touch stream of the view; never consumes it. */
    public final boolean onTouch(MotionEvent event) {
        if (!view.isEnabled()) {
            return false;
        }
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                downX = event.getX();
                downY = event.getY();
                centerX = clamp01(downX / width);
                centerY = clamp01(downY / height);
                HapticFeedbackHelper.performHaptic(view, componentType);
                animateTo(1.0f, PRESS_MS);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressed) {
                    centerX = clamp01(event.getX() / width);
                    centerY = clamp01(event.getY() / height);
                    report();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressed) {
                    pressed = false;
                    animateTo(0.0f, RELEASE_MS);
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** Ends any press at once and puts the view back at rest. */
    public final void cancel() {
        pressed = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        apply(0.0f);
    }

    /** Cancels and unbinds from the view, so it no longer follows touches. */
    public final void detach() {
        cancel();
        view.setOnTouchListener(null);
        rippleRegistry.remove(view);
    }

    public final void animateTo(float target, long duration) {
        if (animator != null) {
            animator.cancel();
        }
        ValueAnimator next = ValueAnimator.ofFloat(intensity, target);
        next.setDuration(duration);
        next.addUpdateListener(a -> apply((Float) a.getAnimatedValue()));
        animator = next;
        next.start();
    }

    public final void apply(float value) {
        intensity = value;
        float scale = 1.0f - (1.0f - PRESSED_SCALE) * value;
        view.setScaleX(scale);
        view.setScaleY(scale);
        report();
    }

    public final void report() {
        if (callback != null) {
            float offsetX = view.getWidth() > 0 ? (centerX * view.getWidth() - downX) / view.getWidth() : 0.0f;
            float offsetY = view.getHeight() > 0 ? (centerY * view.getHeight() - downY) / view.getHeight() : 0.0f;
            callback.invoke(new GlassInteractionSample(intensity, centerX, centerY, offsetX, offsetY));
        }
    }

    static float clamp01(float v) {
        return v < 0.0f ? 0.0f : (v > 1.0f ? 1.0f : v);
    }
}
