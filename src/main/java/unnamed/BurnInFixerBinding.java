package unnamed;

import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.torlelio.superapp.R;

/** The burn-in fixer host screen (R.layout.activity_nav_host): the coordinator and the nav host container. */
public final class BurnInFixerBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinator;
    public final FragmentContainerView navHost;

    public BurnInFixerBinding(CoordinatorLayout root, FragmentContainerView navHost) {
        this.root = root;
        this.coordinator = root;
        this.navHost = navHost;
    }

    public static BurnInFixerBinding inflate(LayoutInflater inflater) {
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_nav_host, null, false);
        return new BurnInFixerBinding(root, root.findViewById(R.id.nav_host_main));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
