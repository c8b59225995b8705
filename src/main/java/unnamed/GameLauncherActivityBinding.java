package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.torlelio.superapp.R;

/** The game booster host screen (R.layout.activity_nav_host): the coordinator and the nav host container. */
public final class GameLauncherActivityBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinatorLayout;
    public final FragmentContainerView navHostContainer;
    /** The promotion card (hidden) and its image, the card's close control (ResumableTask's bindPromotionViews). */
    public View card;
    public View icon;

    public GameLauncherActivityBinding(CoordinatorLayout root, FragmentContainerView navHostContainer) {
        this.root = root;
        this.coordinatorLayout = root;
        this.navHostContainer = navHostContainer;
    }

    public static GameLauncherActivityBinding inflate(LayoutInflater inflater) {
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_nav_host, null, false);
        GameLauncherActivityBinding binding = new GameLauncherActivityBinding(root, root.findViewById(R.id.nav_host_main));
        binding.card = root.findViewById(R.id.promotion_card);
        binding.icon = root.findViewById(R.id.promotion_image);
        return binding;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
