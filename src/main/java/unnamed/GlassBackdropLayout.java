/*
 * FrameLayout host for glass-style surfaces that, when the feature is on and the canvas is
 * hardware accelerated, fills a backdrop overlay before drawing its children. dispatchDraw creates
 * the overlay if needed and prepares it while capturingBackdrop is set, so drawChild leaves
 * BottomNavigationView out. It then invalidates every attached view in drawnViews and sets
 * skipNextDraw so the following pass draws plainly. The design mode drives over-scroll: in
 * V2_LIQUID every ViewGroup in the tree is forced to over-scroll mode 2, with its old mode kept in
 * overScrollModes for restoring, and mode listeners recompute their state. Attach and detach add
 * and remove the scroll listener, and detach releases the overlay and the scroll edge controller.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torlelio.nextui.elements.BottomNavigationView;
import com.torlelio.superapp.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class GlassBackdropLayout extends FrameLayout implements DesignModeHost {

    /**
     * Set after a capture pass; the next dispatchDraw clears it and draws without capturing, so
     * the invalidations made during capture do not start another capture straight away.
     */
    public boolean skipNextDraw;
    /**
     * Created on the first capture, then released and nulled on detach or when the feature is
     * turned off.
     */
    public DrawableOverlay contentBackdrop;
    public boolean settlePending;
    public boolean contentBackdropEnabled;
    /**
     * True only while backdrop.prepare runs; drawChild reads it to leave BottomNavigationView out
     * of what is drawn then.
     */
    public boolean capturingBackdrop;
    public SurfaceStyle designMode = SurfaceStyle.V1_NEUTRAL;
    /**
     * Original over-scroll mode of each ViewGroup, recorded before it is forced to mode 2; weak
     * keys let removed views be collected.
     */
    public final WeakHashMap overScrollModes = new WeakHashMap();
    public final GlassHostState glassState;
    public final GlassRegistry glassRegistry = new GlassRegistry();
    public final ArrayList designModeListeners = new ArrayList();
    /**
     * Used as a weak set of views to repaint after each capture; detached views are pruned
     * whenever it is iterated.
     */
    public final WeakHashMap drawnViews = new WeakHashMap();
    /**
     * Scratch rects reused by invalidateVisibleViews so no Rect is allocated per view.
     */
    public final Rect visibleRect = new Rect();
    public final Rect viewRect = new Rect();
    public final ClickDispatcher2 settleRunnable = new ClickDispatcher2(this, (byte) 6);
    public final ScrollListener scrollListener = new ScrollListener(this, (byte) 1);
    public final ScrollEdgeController scrollEdgeController = new ScrollEdgeController(this);

    public GlassBackdropLayout(BaseActivity activity) {
        super(activity, null);
        setClipChildren(false);
        
        // The glass host state points back to this layout and starts with empty weak maps.
        GlassHostState bundle = new GlassHostState();
        bundle.owner = this;
        bundle.switchPref = new WeakHashMap();
        bundle.listPref = new WeakHashMap();
        bundle.editPref = new WeakHashMap();
        new Rect();
        glassState = bundle;
    }

    public static void settleForeground(GlassBackdropLayout layout) {
        settleForegroundBody(layout);
    }

    // Draws the background and children directly, bypassing the backdrop logic of dispatchDraw.
    public static final void drawWithBackground(GlassBackdropLayout layout, Canvas canvas) {
        // The background is drawn here because super.dispatchDraw draws only the children.
        Drawable background = layout.getBackground();
        if (background != null) {
            background.draw(canvas);
        }
        layout.superDispatchDraw(canvas);
    }

    private static void settleForegroundBody(GlassBackdropLayout layout) {
        // Clearing the flag makes the next onLayout stop rescheduling the settle runnable.
        layout.settlePending = false;
        layout.glassState.getClass();
    }

    /**
     * Recurses through the view tree and leaves views that are not ViewGroups alone. A group's old
     * mode is saved only the first time, so repeated enables never overwrite it; e.g. a group in
     * mode 1 is saved as 1 and set to 2, and disabling restores 1 and forgets the entry.
     */
    public final void setOverScrollModeRecursive(View view, boolean enable) {
        if (view instanceof ViewGroup) {
            if (enable) {
                if (overScrollModes.get(view) == null) {
                    overScrollModes.put(view, ((ViewGroup) view).getOverScrollMode());
                }
                ((ViewGroup) view).setOverScrollMode(2);
            } else {
                Integer prev = (Integer) overScrollModes.remove(view);
                // Groups this layout never forced have no saved mode and are left as they are.
                if (prev != null) {
                    ((ViewGroup) view).setOverScrollMode(prev);
                }
            }
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                setOverScrollModeRecursive(child, enable);
            }
        }
    }

    /**
     * Repaints only tracked views that are attached, shown and overlapping this layout's on-screen
     * area, and drops detached views from the set. If this layout has no visible rect nothing is
     * invalidated, but pruning still happens.
     */
    public final void invalidateVisibleViews() {
        final Iterator iterator = drawnViews.keySet().iterator();
        final Rect rect = visibleRect;
        boolean hasVisibleRect = getGlobalVisibleRect(rect);
        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            if (!view.isAttachedToWindow()) {
                iterator.remove();
            } else if (hasVisibleRect && view.isShown()) {
                Rect rect2 = viewRect;
                if (view.getGlobalVisibleRect(rect2) && Rect.intersects(rect, rect2))
                    view.invalidate();
            }
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (skipNextDraw) {
            skipNextDraw = false;
            super.dispatchDraw(canvas);
            return;
        }
        boolean enabled = contentBackdropEnabled;
        boolean hardwareAccelerated = canvas.isHardwareAccelerated();
        int width = getWidth();
        int height = getHeight();
        WeakHashMap drawnViews = this.drawnViews;
        boolean isNotEmpty = !drawnViews.isEmpty();
        // A capture needs the feature on, a hardware canvas, a non-zero size and at least one
        // tracked view; otherwise only the children are drawn.
        if (enabled && hardwareAccelerated && width > 0 && height > 0 && isNotEmpty) {
            DrawableOverlay backdrop = contentBackdrop;
            if (backdrop == null) {
                DrawableOverlay overlay;
                // The overlay type is chosen once by API level (ShaderBackdrop from 33 on) and
                // reused until it is released.
                if (Build.VERSION.SDK_INT >= 33) {
                    overlay = new ShaderBackdrop();
                } else {
                    overlay = new CompatBackdrop();
                }
                backdrop = overlay;
                contentBackdrop = backdrop;
            }
            capturingBackdrop = true;
            // The finally clears capturingBackdrop even if prepare throws; otherwise drawChild
            // would go on leaving out the bottom navigation on every later draw.
            try {
                backdrop.prepare(getWidth(), getHeight(), new DispatchFunction(this, (byte) 1));
            } finally {
                capturingBackdrop = false;
            }
            // Each tracked view still attached is asked to redraw after the capture; detached ones
            // are pruned here as well.
            Iterator iter = drawnViews.keySet().iterator();
            while (iter.hasNext()) {
                View view = (View) iter.next();
                if (view.isAttachedToWindow()) {
                    view.invalidate();
                } else {
                    iter.remove();
                }
            }
            skipNextDraw = true;
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public final boolean drawChild(Canvas canvas, View child, long j) {
        // BottomNavigationView is left out only while a capture is running; at all other times
        // every child draws normally.
        return !capturingBackdrop || !(child instanceof BottomNavigationView)
                ? super.drawChild(canvas, child, j) : false;
    }

    /**
     * Lets the static drawWithBackground reach FrameLayout's dispatchDraw without going through
     * the capture logic.
     */
    private void superDispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public final DrawableOverlay getContentBackdrop$nextui() {
        DrawableOverlay backdrop = this.contentBackdrop;
        // Callers get null until the overlay exists and reports that it is ready.
        return (backdrop != null && backdrop.isReady()) ? backdrop : null;
    }


    public final boolean getContentBackdropEnabled() {
        return contentBackdropEnabled;
    }


    public SurfaceStyle getDesignMode() {
        return designMode;
    }


    public final GlassBackdropSource getGlassBackdropSource() {
        return (GlassBackdropSource) null;
    }

    public final GlassRegistry getGlassRegistry() {
        return glassRegistry;
    }

    public final ReferenceMode getScrollEdgeMode() {
        return scrollEdgeController.mode;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the current mode's over-scroll rule to the whole tree on attach; the scroll
        // listener added here is removed in onDetachedFromWindow.
        setOverScrollModeRecursive(this, getDesignMode() == SurfaceStyle.V2_LIQUID);
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Drops any pending settle callback so it cannot run after detach; isAlive is checked
        // because a ViewTreeObserver that is no longer alive throws on removal.
        removeCallbacks(settleRunnable);
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        scrollEdgeController.release();
        DrawableOverlay backdrop = contentBackdrop;
        if (backdrop != null) {
            backdrop.release();
        }
        // Nulling makes the next capture after reattaching create a new overlay.
        contentBackdrop = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // While a settle is pending, each layout pass moves its run to 140 ms later, so a burst of
        // layouts yields one run after the last one.
        if (settlePending) {
            settlePending = true;
            removeCallbacks(settleRunnable);
            postDelayed(settleRunnable, 140L);
        } else {
            glassState.getClass();
        }
        // The scroll edge controller is told about every layout, whether or not a settle is
        // pending.
        scrollEdgeController.onHostLayout();
    }

    @Override
    public final void onViewAdded(View view) {
        super.onViewAdded(view);
        // A new child and all its descendants follow the current mode's over-scroll rule at once.
        setOverScrollModeRecursive(view, getDesignMode() == SurfaceStyle.V2_LIQUID);
    }

    public final void setContentBackdropEnabled(boolean value) {
        // The same value is a no-op, so the overlay is not released and the view is not redrawn
        // for nothing.
        if (contentBackdropEnabled == value) {
            return;
        }
        contentBackdropEnabled = value;
        // Turning the feature off frees the overlay now rather than waiting for detach.
        if (!value) {
            DrawableOverlay backdrop = contentBackdrop;
            if (backdrop != null) {
                backdrop.release();
            }
            contentBackdrop = null;
        }
        invalidate();
    }


    public void setDesignMode(SurfaceStyle designMode) {
        if (this.designMode == designMode) {
            return;
        }
        this.designMode = designMode;
        // Reapplies over-scroll to the whole tree: entering V2_LIQUID forces mode 2, and leaving
        // it restores the saved modes.
        setOverScrollModeRecursive(this, designMode == SurfaceStyle.V2_LIQUID);
        // Each registered listener has its state recomputed and set after the mode changes.
        for (LiquidGlassController listener : (List<LiquidGlassController>) CollectionUtils.copyOf(designModeListeners)) {
            listener.setState(listener.computeState());
        }
    }

    public final void setGlassBackdropSource(GlassBackdropSource backdropSource) {
        GlassHostState glassState = this.glassState;
        ((WeakHashMap) glassState.listPref).clear();
        glassState.activeSource = null;
        invalidateVisibleViews();
    }

    public final void setScrollEdgeMode(ReferenceMode referenceMode) {
        ScrollEdgeController scrollEdgeController = this.scrollEdgeController;
        scrollEdgeController.getClass();
        // The same mode is a no-op; otherwise each edge view that exists is switched to the new
        // mode.
        if (scrollEdgeController.mode == referenceMode) {
            return;
        }
        scrollEdgeController.mode = referenceMode;
        FadeEdgeView view = scrollEdgeController.firstEdge;
        if (view != null) {
            view.setMode(referenceMode);
        }
        FadeEdgeView view2 = scrollEdgeController.secondEdge;
        if (view2 != null) {
            view2.setMode(referenceMode);
        }
    }
}
