/*
 * A FrameLayout that draws a tinted cursor bitmap over its children and drives it with remote or
 * D-pad keys. Arrow presses set a unit direction and post a Choreographer frame callback;
 * releasing a key clears its axis, and the movement stops once both axes are zero. Center and
 * Enter send synthetic touch down and up events at the cursor point, with a long-press task
 * scheduled on the handler between them. Settings come from the global core repositories at
 * construction, on attach and when the window becomes visible, and each reload rebuilds the
 * bitmap. The back key, and every key while the cursor is disabled, go to default dispatch.
 */
package com.torlelio.superapp.core.ui.cursor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torlelio.superapp.R;

import np.NPFog;

import unnamed.BitmapUtils;
import unnamed.BrowserWebView;
import unnamed.CoreRepositories;
import unnamed.CoreRepositories2;
import androidx.core.content.ContextCompat;
import unnamed.CursorCallback;
import unnamed.CursorConfig;
import unnamed.CursorFrameCallback;
import unnamed.DeferredTask;
import unnamed.Failures;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SetFactory;
import unnamed.TvCursorFactory;

public final class CursorView extends FrameLayout {

    /**
     * Starts at 100 and, outside edit mode, becomes screen width / 15, for example 1920 / 15 =
     * 128.
     */
    public float cursorSize;

    /**
     * Point passed as the bitmap's top-left when drawing, and the coordinates of synthetic
     * touches; set to the view's middle on each size change.
     */
    public final PointF center;

    /**
     * Zeroed per axis when an arrow key is released, and fully zeroed by stopMoving and on attach.
     */
    public final PointF velocity;

    /**
     * Unit step of the latest arrow press, with y negative for up; each component is cleared when
     * its key is released.
     */
    public final Point direction;

    public final PointF offset;
    public boolean moving;
    public boolean pressed;
    public boolean scrolling;

    /**
     * Pending long-press task from a Center or Enter press, removed from the handler on key up or
     * detach.
     */
    public DeferredTask longPressRunnable;

    public final Paint paint;

    public Bitmap cursorBitmap;
    public long lastFrameTime;
    public long lastEventTime;

    /**
     * Replaced on construction and on each reload; style, color, sizeScale, widthRatio and
     * disabled are read from it.
     */
    public CursorConfig settings;
    /**
     * Screen width times the settings' width ratio, for example 1920 × 0.5 = 960.
     */
    public float scrollScale;
    public float maxSpeed;
    public long lastMoveTime;

    /**
     * Posted to the Choreographer while moving and removed by stopMoving.
     */
    public final CursorFrameCallback frameCallback;

    public CursorView(Context context) {
        // Mask 6 has bit 2 set, so the three-argument constructor passes null attrs.
        this(context, null, 6);
    }

    public CursorView(Context context, AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear, so the given attrs are kept.
        this(context, attrs, 4);
    }

    public CursorView(Context context, AttributeSet attrs, int defaultsMask) {
        // The third parameter is a defaults mask, not a style attribute; only bit 2 is tested, and
        // defStyleAttr is always 0.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        this.cursorSize = 100.0F;
        this.center = new PointF(0.0F, 0.0F);
        this.velocity = new PointF(0.0F, 0.0F);
        this.direction = new Point(0, 0);
        this.offset = new PointF();
        // Flag 1 is ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);

        // Construction throws if the core repositories are not set, even in edit mode.
        CoreRepositories repositories = CoreRepositories2.repos;
        if (repositories == null) {
            Failures.illegalState("Core repositories are not initialized yet.");
            throw null;
        }

        this.settings = TvCursorFactory.createCursorStyle(repositories.settingsRepository.getCursorPreferences());
        this.frameCallback = new CursorFrameCallback(this, (byte)0);
        // In edit mode drawing setup, sizing and bitmap creation are skipped, so cursorBitmap
        // stays null and nothing is drawn.
        if (!this.isInEditMode()) {
            this.setWillNotDraw(false);
            int screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
            CoreRepositories currentRepositories = CoreRepositories2.repos;
            if (currentRepositories == null) {
                Failures.illegalState("Core repositories are not initialized yet.");
                throw null;
            }

            this.settings = TvCursorFactory.createCursorStyle(currentRepositories.settingsRepository.getCursorPreferences());
            this.scrollScale = (float)screenWidth * this.settings.widthRatio;
            this.cursorSize = (float)screenWidth / 15.0F;
            this.maxSpeed = 600.0F;
            this.rebuildCursorBitmap();
        }

    }

    /**
     * Unlike the constructor, this does not recompute cursorSize.
     */
    public final void reloadSettings() {
        CoreRepositories repositories = CoreRepositories2.repos;
        if (repositories != null) {
            this.settings = TvCursorFactory.createCursorStyle(repositories.settingsRepository.getCursorPreferences());
            this.scrollScale = (float)this.getResources().getDisplayMetrics().widthPixels * this.settings.widthRatio;
            this.maxSpeed = 600.0F;
            this.rebuildCursorBitmap();
            this.invalidate();
            return;
        }
        Failures.illegalState("Core repositories are not initialized yet.");
    }

    public final void rebuildCursorBitmap() {
        int screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = this.getContext().getResources().getDisplayMetrics().heightPixels;
        // Both dimensions must exceed the thresholds: 1920x1080 counts as large, while 1280x720
        // does not.
        boolean isUHD = screenWidth > 1280 && screenHeight > 720;
        String style = this.settings.style;
        int resId;
        // Any style other than "modern" or "round" falls back to the classic icon.
        if (style.equals("modern")) {
            resId = R.drawable.ic_tv_cursor_modern;
        } else if (style.equals("round")) {
            resId = R.drawable.ic_tv_cursor_round;
        } else {
            resId = R.drawable.ic_tv_cursor_classic;
        }

        Drawable iconDrawable = ContextCompat.getDrawable(this.getContext(), resId);
        if (iconDrawable != null) {
            Drawable mutableDrawable = iconDrawable.mutate();
            int baseHeight = isUHD ? 48 : 32;
            // For example, base 48 with sizeScale 1.5 gives 72; results below 1, such as scale 0,
            // are clamped to 1.
            int targetHeight = (int)((float)baseHeight * this.settings.sizeScale);
            if (targetHeight < 1) {
                targetHeight = 1;
            }

            // Height is clamped to at least 1 before dividing; for example, an icon of 24x32 gives
            // 0.75, and a target height of 48 then gives width 36.
            float aspectRatio = (float)mutableDrawable.getIntrinsicWidth() / (float)(mutableDrawable.getIntrinsicHeight() < 1 ? 1 : mutableDrawable.getIntrinsicHeight());
            int targetWidth = (int)((float)targetHeight * aspectRatio);
            if (targetWidth < 1) {
                targetWidth = 1;
            }

            Bitmap originalBitmap = BitmapUtils.toBitmap(targetWidth, targetHeight, mutableDrawable);

            // An unparsable color falls back to white
            int tintColor;
            try {
                tintColor = Color.parseColor(this.settings.color);
            } catch (Throwable e) {
                tintColor = -1;
            }

            // A mutable ARGB_8888 copy is needed so setPixels can write the recolored pixels.
            Bitmap originalBitmap2 = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            int[] pixels = new int[originalBitmap2.getWidth() * originalBitmap2.getHeight()];
            originalBitmap2.getPixels(pixels, 0, originalBitmap2.getWidth(), 0, 0, originalBitmap2.getWidth(), originalBitmap2.getHeight());

            // Bright, non-transparent pixels are recolored with the tint, keeping their alpha
            for(int index = 0; index < pixels.length; ++index) {
                int pixel = pixels[index];
                int alpha = Color.alpha(pixel);
                if (alpha != 0) {
                    // Uses 0.299/0.587/0.114 luminance weights scaled by 1000, so white (255)
                    // passes the 96 threshold and black (0) stays unchanged. The resulting alpha
                    // is the pixel alpha times the tint alpha / 255, for example 128 with an
                    // opaque tint stays 128.
                    float gray = (float)(Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000.0F;
                    if (gray >= 96.0F) {
                        pixels[index] = Color.argb(alpha * Color.alpha(tintColor) / 255, Color.red(tintColor), Color.green(tintColor), Color.blue(tintColor));
                    }
                }
            }

            originalBitmap2.setPixels(pixels, 0, originalBitmap2.getWidth(), 0, 0, originalBitmap2.getWidth(), originalBitmap2.getHeight());
            this.cursorBitmap = originalBitmap2;
            return;
        }

        // Reached only when the drawable resource could not be loaded.
        Failures.nullValue("Required value was null.");
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the cursor appears above them.
        if (!this.isInEditMode() && !this.settings.disabled && this.cursorBitmap != null) {
            Bitmap bitmap = this.cursorBitmap;
            if (bitmap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scaledBitmap");
                throw null;
            }

            Bitmap scaledBitmap = bitmap;
            canvas.drawBitmap(scaledBitmap, this.center.x, this.center.y, this.paint);
        }

    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Key code 4 is BACK; it and every key while the cursor is disabled go to default
        // dispatch.
        if (event.getKeyCode() != 4 && !this.settings.disabled) {
            int keyCode = event.getKeyCode();
            // 23 is DPAD_CENTER and 66 is ENTER; every other key takes the movement path and is
            // consumed.
            if (!SetFactory.toSet(new Integer[]{4, 23, 66}).contains(keyCode)) {
                Point step;
                // 19 to 22 are UP, DOWN, LEFT and RIGHT; any other key gives step (0,0).
                switch (keyCode) {
                    case 19:
                        step = new Point(0, -1);
                        break;
                    case 20:
                        step = new Point(0, 1);
                        break;
                    case 21:
                        step = new Point(-1, 0);
                        break;
                    case 22:
                        step = new Point(1, 0);
                        break;
                    default:
                        step = new Point(0, 0);
                        break;
                }

                int action = event.getAction();
                Point direction = this.direction;
                // Action 0 is ACTION_DOWN, which key repeats also report; changing direction
                // restarts lastMoveTime.
                if (action == 0) {
                    if (direction.x != step.x || direction.y != step.y) {
                        this.lastMoveTime = SystemClock.uptimeMillis();
                    }
                    direction.set(step.x, step.y);
                    // The first press starts the frame loop, with lastFrameTime reset to 0; while
                    // moving, later presses only change the direction. An unmapped key press sets
                    // the direction to (0,0) and can still start the loop.
                    if (!this.moving) {
                        this.moving = true;
                        this.lastFrameTime = 0L;
                        this.lastMoveTime = SystemClock.uptimeMillis();
                        Choreographer.getInstance().postFrameCallback(this.frameCallback);
                        return true;
                    }
                } else if (event.getAction() == 1) {
                    // Releasing a key stops movement along its axis
                    int stepX = step.x;
                    PointF velocity = this.velocity;
                    if (stepX != 0) {
                        direction.x = 0;
                        velocity.x = 0.0F;
                    }
                    if (step.y != 0) {
                        direction.y = 0;
                        velocity.y = 0.0F;
                    }
                    // With up and right held, releasing up keeps x moving; the movement stops only
                    // when both axes are clear.
                    if (direction.x == 0 && direction.y == 0) {
                        this.stopMoving();
                    }
                }
                return true;
            }

            // Always true here because BACK was already excluded, so this handles Center and
            // Enter.
            if (keyCode != 4) {
                // Looked up on each key event and passed into the long-press task.
                BrowserWebView webView = (BrowserWebView)this.findViewById(NPFog.d(2092632546));
                int action = event.getAction();
                PointF center = this.center;
                // Only the first ACTION_DOWN starts a press; repeats fall through to the final
                // return true.
                if (action == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                    this.pressed = true;
                    DeferredTask task = this.longPressRunnable = new DeferredTask(this, webView, (byte)20);
                    Handler handler = this.getHandler();
                    if (handler != null) {
                        // Without a handler, for example when not attached, no long press is
                        // scheduled, but the touch down is still sent.
                        handler.postDelayed(task, ViewConfiguration.getLongPressTimeout());
                    }
                    this.dispatchSyntheticTouch(center.x, center.y, MotionEvent.ACTION_DOWN);
                    return true;
                }

                if (action == KeyEvent.ACTION_UP) {
                    DeferredTask task = this.longPressRunnable;
                    if (task != null) {
                        Handler handler = this.getHandler();
                        if (handler != null) {
                            handler.removeCallbacks(task);
                        }
                    }
                    this.longPressRunnable = null;
                    if (this.scrolling) {
                        // While scrolling, the release is sent at an x of 9,999,999, far beyond
                        // any screen width, instead of at the cursor.
                        this.dispatchSyntheticTouch(9.999999E06F, center.y, MotionEvent.ACTION_UP);
                    } else {
                        this.dispatchSyntheticTouch(center.x, center.y, MotionEvent.ACTION_UP);
                    }
                    // Both flags are reset after every release, whichever branch sent it.
                    this.pressed = false;
                    this.scrolling = false;
                    return true;
                }
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Calling it repeatedly is harmless because it acts only while moving.
     */
    public final void stopMoving() {
        if (this.moving) {
            this.moving = false;
            this.lastFrameTime = 0L;
            Choreographer.getInstance().removeFrameCallback(this.frameCallback);
            this.velocity.set(0.0F, 0.0F);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Settings are reloaded first, then motion state is reset so no direction carries over
        // from an earlier attach.
        this.reloadSettings();
        this.velocity.set(0.0F, 0.0F);
        this.direction.set(0, 0);
        this.moving = false;
    }

    @Override
    public final void onDetachedFromWindow() {
        // The frame loop and the long-press task are both cancelled before the superclass detach
        // runs.
        this.stopMoving();
        DeferredTask task = this.longPressRunnable;
        if (task != null) {
            Handler handler = this.getHandler();
            if (handler != null) {
                handler.removeCallbacks(task);
            }
        }

        this.longPressRunnable = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!this.isInEditMode()) {
            // For example, 1920x1080 puts the point at (960, 540), which becomes the bitmap's
            // top-left.
            this.center.set((float)w / 2.0F, (float)h / 2.0F);
        }

    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visibility 0 is VISIBLE, so settings are reloaded each time the window is shown.
        if (visibility == 0 && !this.isInEditMode()) {
            this.reloadSettings();
        }

    }

    public final void setCallback(CursorCallback callback) {
    }

    @Override
    public final PointerIcon onResolvePointerIcon(MotionEvent e, int defaultPointerIcon) {
        // The superclass icon is used only when the cursor is disabled; otherwise this resolves to
        // null.
        return this.settings.disabled ? super.onResolvePointerIcon(e, defaultPointerIcon) : null;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Truncates toward zero but keeps at least magnitude 1 for nonzero input: 0.3 gives 1, -2.7
     * gives -2, and 0 or NaN gives 0.
     */
    public static int sign(float value) {
        int i = (int)value;
        if (value > 0.0F) {
            i = Math.max(1, i);
        } else if (value < 0.0F) {
            i = Math.min(-1, i);
        } else {
            i = 0;
        }

        return i;
    }

    /**
     * Depth-first in child order; a child that can scroll in any direction is returned before its
     * descendants are checked, and null means none was found.
     */
    public static View findScrollableChild(ViewGroup vg) {
        int i = 0;

        for(int childCount = vg.getChildCount(); i < childCount; ++i) {
            View child = vg.getChildAt(i);
            if (child.canScrollVertically(1) || child.canScrollVertically(-1) || child.canScrollHorizontally(1) || child.canScrollHorizontally(-1)) {
                return child;
            }

            if (child instanceof ViewGroup) {
                View scrollable = findScrollableChild((ViewGroup)child);
                if (scrollable != null) {
                    return scrollable;
                }
            }
        }

        return null;
    }

    public final void dispatchSyntheticTouch(float x, float y, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.id = 0;
        // Tool type 1 is TOOL_TYPE_FINGER.
        properties.toolType = 1;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[]{properties};
        MotionEvent.PointerCoords pointerCoords = new MotionEvent.PointerCoords();
        pointerCoords.x = x;
        pointerCoords.y = y;
        pointerCoords.pressure = 1.0F;
        pointerCoords.size = 1.0F;
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[]{pointerCoords};
        // Down time and event time are both now, so a press's DOWN and UP carry different down
        // times; there is one pointer, no meta or button state, and precision 1.
        MotionEvent event = MotionEvent.obtain(now, now, action, 1, props, coords, 0, 0, 1.0F, 1.0F, 0, 0, 0, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        // Sent to this view's own dispatch, so it travels to the children like real touch input;
        // the event is recycled only after dispatch returns.
        this.dispatchTouchEvent(event);
        event.recycle();
    }
}
