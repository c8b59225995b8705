package unnamed;

import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.torlelio.superapp.R;

/**
 * View binding of the gallery screen (R.layout.activity_nav_host).
 */
public final class GalleryActivityBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinatorLayout;

    public GalleryActivityBinding(CoordinatorLayout root) {
        this.root = root;
        this.coordinatorLayout = root;
    }

    public static GalleryActivityBinding inflate(LayoutInflater inflater) {
        return new GalleryActivityBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_nav_host, null, false));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
