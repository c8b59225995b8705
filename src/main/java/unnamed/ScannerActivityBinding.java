package unnamed;

import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.torlelio.superapp.R;

/** The scanner host screen (R.layout.activity_nav_host): coordinator, app bar and the nav host container. */
public final class ScannerActivityBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinator;
    public final FragmentContainerView navHost;

    public ScannerActivityBinding(CoordinatorLayout root, FragmentContainerView navHost) {
        this.root = root;
        this.coordinator = root;
        this.navHost = navHost;
    }

    public static ScannerActivityBinding inflate(LayoutInflater inflater) {
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_nav_host, null, false);
        return new ScannerActivityBinding(root, root.findViewById(R.id.nav_host_main));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
