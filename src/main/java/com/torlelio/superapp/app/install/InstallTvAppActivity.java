/*
 * Shows a screen whose button opens store links for the TV app variant. onCreate checks the TV-app
 * feature flag, then inflates the layout and applies top-side window insets to the root. It sets
 * up the toolbar from the app bar and toolbar IDs and builds store links for this package. Finally
 * it attaches a click handler carrying those links to the button. The activity finishes early when
 * the flag is off or no links exist. A missing button is reported by its resource name.
 */
package com.torlelio.superapp.app.install;
import unnamed.FeatureFlags;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;

import np.NPFog;

import unnamed.ToolbarHelper;
import unnamed.AppVariant;
import unnamed.ClickHandler3;
import unnamed.InstallScreenBinding;
import unnamed.DefaultToolbarConfig;
import unnamed.FeatureFlag;
import kotlin.Pair;
import unnamed.Preconditions2;
import unnamed.StoreLinks;
import unnamed.ThemeColors2;
import unnamed.ToolbarRenderSpec;
import unnamed.TvFlags;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;

/**
 * Offers a button that opens the store links for the {@link AppVariant#TV_APP} variant. Closes
 * itself when its feature flag is off or no store link can be built for this package.
 */
public final class InstallTvAppActivity extends BaseActivity {

    /** Read by settings' install-TV-app button (ClickHandler3 kind 12) as R8 left the class-init read; the value is unused. */
    public static final int DEFAULT_STATE = 0;

    /**
     * Assigned only after the button is found; stays null if the activity finishes at the flag
     * check.
     */
    public InstallScreenBinding binding;

    @Override
    public final void onBackNavigation() {
        // Back navigation simply closes the activity.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FeatureFlag flag = TvFlags.tvApp;
        if (!(Boolean) FeatureFlags.get(flag)) {
            finish();
            return;
        }

        View root = getLayoutInflater().inflate(R.layout.activity_install_tv_app, null, false);
        CoordinatorLayout layout = (CoordinatorLayout) root;
        Button playStoreButton = (Button) ViewBindings.findChildViewById(root, R.id.open_play_store_button);
        if (playStoreButton != null) {
            // The same coordinator layout fills both the first and second slots, so binding.second
            // below is the root view.
            binding = new InstallScreenBinding(layout, layout, playStoreButton, (byte) 7);
            setContentView(layout);

            kotlin.Pair[] insetTargets = new kotlin.Pair[1];
            CoordinatorLayout insetRoot = (CoordinatorLayout) binding.second;
            // Only the top inset is applied, padding the root away from the status bar.
            insetTargets[0] = new kotlin.Pair(insetRoot, WindowInsetSide.TOP_ONLY);
            WindowInsetsHelper.applyInsets(insetTargets);
            ToolbarHelper.setup(this, R.id.appbar, R.id.toolbar, null)
                    .bind(new ToolbarRenderSpec(getString(NPFog.d(2091191345)), null, null, DefaultToolbarConfig.INSTANCE, null, 118));

            String currentPackageName = getPackageName();
            StoreLinks storeLinks = ThemeColors2.buildStoreLinks(AppVariant.TV_APP, currentPackageName);
            // A null result finishes the activity before the button gets a listener.
            if (storeLinks == null) {
                finish();
                return;
            }

            ((Button) binding.third).setOnClickListener(new ClickHandler3(this, storeLinks, (byte) 12));
            return;
        }
        // Reached only when the store button is absent from the inflated layout.
        Preconditions2.fail("Missing required view with ID: "
                .concat(root.getResources().getResourceName(R.id.open_play_store_button)));
    }
}
