package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlelio.nextui.elements.Toolbar;
import com.torlelio.superapp.R;

/** The views of R.layout.activity_web_app (WebAppActivity). */
public final class WebAppBinding {
    public final FrameLayout root;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final FrameLayout webContainer;
    public final FrameLayout bottomLayout;

    public WebAppBinding(FrameLayout root, CoordinatorLayout coordinator, Toolbar toolbar, SwipeRefreshLayout refreshLayout,
            FrameLayout webContainer, FrameLayout bottomLayout) {
        this.root = root;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.webContainer = webContainer;
        this.bottomLayout = bottomLayout;
    }

    public static WebAppBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_web_app, null, false);
        return new WebAppBinding((FrameLayout) view,
                view.findViewById(R.id.coordinator),
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.refresh_layout),
                view.findViewById(R.id.web_container),
                view.findViewById(R.id.bottom_layout));
    }

    public FrameLayout getRoot() {
        return root;
    }
}
