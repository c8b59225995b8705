package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll edges of a liquid glass host: a fade at the top and at the bottom of the window (two
 * FadeEdgeViews drawn in the host's overlay) that shows while the content can scroll further that
 * way, in the host's scroll edge mode. The classic look has none.
 */
public final class ScrollEdgeController {
    static final float EDGE_HEIGHT_DP = 24.0f;

    public final GlassBackdropLayout host;
    public ReferenceMode mode = ReferenceMode.AUTOMATIC;
    public FadeEdgeView firstEdge;
    public FadeEdgeView secondEdge;

    public ScrollEdgeController(GlassBackdropLayout host) {
        this.host = host;
    }

    /** After each layout of the host: adds the edges in liquid glass, places them, updates them. */
    public void onHostLayout() {
        if (host.getDesignMode() != SurfaceStyle.V2_LIQUID) {
            release();
            return;
        }
        if (firstEdge == null) {
            firstEdge = newEdge(Edge.TOP);
            secondEdge = newEdge(Edge.BOTTOM);
        }
        int height = (int) (EDGE_HEIGHT_DP * host.getResources().getDisplayMetrics().density);
        firstEdge.layout(0, 0, host.getWidth(), Math.min(height, host.getHeight()));
        secondEdge.layout(0, Math.max(0, host.getHeight() - height), host.getWidth(), host.getHeight());
        onScroll();
    }

    /** The content scrolled: each edge shows while there is more to scroll its way. */
    public void onScroll() {
        if (firstEdge == null) {
            return;
        }
        View scroller = findScroller(host);
        boolean canScrollUp = scroller != null && scroller.canScrollVertically(-1);
        boolean canScrollDown = scroller != null && scroller.canScrollVertically(1);
        float fraction = scroller != null ? scrollFraction(scroller) : 0.0f;
        firstEdge.scrollFraction = fraction;
        secondEdge.scrollFraction = 1.0f - fraction;
        firstEdge.setIntensity(canScrollUp ? 1.0f : 0.0f);
        secondEdge.setIntensity(canScrollDown ? 1.0f : 0.0f);
    }

    /** Takes the edges out of the host. */
    public void release() {
        if (firstEdge != null) {
            firstEdge.attached = false;
            host.getOverlay().remove(firstEdge);
            firstEdge = null;
        }
        if (secondEdge != null) {
            secondEdge.attached = false;
            host.getOverlay().remove(secondEdge);
            secondEdge = null;
        }
    }

    FadeEdgeView newEdge(Edge position) {
        FadeEdgeView edge = new FadeEdgeView(host.getContext());
        edge.setPosition(position);
        edge.setMode(mode);
        edge.attached = true;
        edge.ready = true;
        host.getOverlay().add(edge);
        return edge;
    }

    /** The first vertically scrollable view of the tree, breadth first. */
    static View findScroller(View root) {
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view.isShown() && (view.canScrollVertically(1) || view.canScrollVertically(-1))) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return null;
    }

    /** How far down the content is, 0 at its top and 1 at its end. */
    static float scrollFraction(View scroller) {
        int offset;
        int range;
        if (scroller instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) scroller;
            offset = list.computeVerticalScrollOffset();
            range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
        } else if (scroller instanceof NestedScrollView || scroller instanceof ScrollView) {
            ViewGroup scroll = (ViewGroup) scroller;
            offset = scroll.getScrollY();
            range = scroll.getChildCount() > 0 ? scroll.getChildAt(0).getHeight() - scroll.getHeight() : 0;
        } else {
            offset = scroller.getScrollY();
            range = 0;
        }
        return range > 0 ? Math.max(0.0f, Math.min(1.0f, offset / (float) range)) : 0.0f;
    }
}
