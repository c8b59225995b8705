/*
 * Shows the install screen for the mobile app variant. onCreate checks the mobile-app feature
 * flag, inflates the layout by hand, wires the close button and builds store links for this
 * package. It then hands those links to a task launched in the activity's lifecycle scope. The
 * activity finishes early when the flag is off or no links can be built. If a required view is
 * absent, it reports that view's resource name through Preconditions2.fail.
 */
package com.torlelio.superapp.app.install;
import unnamed.FeatureFlags;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;

import unnamed.AppVariant;
import unnamed.ClickHandler;
import unnamed.CoroutineLauncher;
import unnamed.InstallScreenBinding;
import unnamed.FeatureFlag;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.Preconditions2;
import unnamed.StoreLinks;
import unnamed.SuspendingTask;
import unnamed.ThemeColors2;
import unnamed.TvFlags;
import androidx.viewbinding.ViewBindings;

/**
 * Shows a QR code for installing the {@link AppVariant#MOBILE_APP} variant. Closes itself when
 * its feature flag is off or no store link can be built for this package.
 */
public final class InstallMobileAppQrActivity extends BaseActivity {
    /** Read by ClickHandler kind 14 (an R8 class-init read; the value is unused). */
    public static final int STABLE_FLAGS = 0;

    /**
     * Holds the root scroll view, close button and QR image; it is assigned only after both child
     * views are found, so it stays null when the activity finishes before inflating.
     */
    public InstallScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FeatureFlag flag = TvFlags.mobileApp;
        // The flag is checked before any inflation, so a disabled screen does no layout work.
        if (!(Boolean) FeatureFlags.get(flag)) {
            finish();
            return;
        }

        // Inflated with no parent and without attaching, because setContentView attaches the root
        // later.
        View root = getLayoutInflater().inflate(R.layout.activity_install_mobile_qr, null, false);
        // Starts as the close button's ID and changes to the QR view's ID only when the close
        // button exists but the QR view does not. For example, if the close button is present and
        // the QR view is missing, the message names qr_code.
        int missingId = R.id.close_button;
        Button closeButton = (Button) ViewBindings.findChildViewById(root, R.id.close_button);
        if (closeButton != null) {
            // The layout's root is assumed to be a NestedScrollView; the cast fails otherwise.
            NestedScrollView scrollView = (NestedScrollView) root;
            ShapeableImageView qrCode = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.qr_code);
            if (qrCode != null) {
                binding = new InstallScreenBinding(scrollView, closeButton, qrCode, (byte) 6);
                setContentView(scrollView);

                ((Button) binding.second).setOnClickListener(new ClickHandler(this, (byte) 14));

                // On a TV the close button takes the initial focus.
                UiModeManager mgr = (UiModeManager) getSystemService(UI_MODE_SERVICE);
                if (mgr.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                    ((Button) binding.second).requestFocus();
                }

                String currentPackageName = getPackageName();
                StoreLinks storeLinks = ThemeColors2.buildStoreLinks(AppVariant.MOBILE_APP, currentPackageName);
                // The content view is already set at this point, so a null result closes a screen
                // that was briefly shown.
                if (storeLinks == null) {
                    finish();
                    return;
                }

                // Tying the task to the lifecycle scope makes its lifetime follow this activity's.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                        new SuspendingTask(this, storeLinks, null, (byte) 11), 3);
                return;
            }
            missingId = R.id.qr_code;
        }
        // Reached only when a required child view is missing.
        Preconditions2.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
