package unnamed;

import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.torlelio.superapp.R;

/**
 * View binding of R.layout.activity_nav_host for the video player and wallet screens: the
 * coordinator root holds the app bar and the nav host.
 */
public final class NavHostActivityBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinator;

    public NavHostActivityBinding(CoordinatorLayout root) {
        this.root = root;
        this.coordinator = root;
    }

    public static NavHostActivityBinding inflateVideoPlayer(LayoutInflater inflater) {
        return new NavHostActivityBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_nav_host, null, false));
    }

    public static NavHostActivityBinding inflateWallet(LayoutInflater inflater) {
        return new NavHostActivityBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_nav_host, null, false));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
