package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.torlelio.superapp.R;

/** The burn-in fixer host screen (R.layout.activity_nav_host): the coordinator and the nav host container. */
public final class BurnInFixerBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinator;
    public final FragmentContainerView navHost;
    /** The promotion card (hidden) and its image, the card's close control (ResumableTask's bindPromotionViews). */
    public View card;
    public View icon;

    public BurnInFixerBinding(CoordinatorLayout root, FragmentContainerView navHost) {
        this.root = root;
        this.coordinator = root;
        this.navHost = navHost;
    }

    public static BurnInFixerBinding inflate(LayoutInflater inflater) {
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_nav_host, null, false);
        BurnInFixerBinding binding = new BurnInFixerBinding(root, root.findViewById(R.id.nav_host_main));
        binding.card = root.findViewById(R.id.promotion_card);
        binding.icon = root.findViewById(R.id.promotion_image);
        return binding;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
