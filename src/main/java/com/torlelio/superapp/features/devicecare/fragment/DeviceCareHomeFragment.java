/*
 * Shows the device care home screen: a score button and score group, a row of feature buttons, an
 * ad slot, all inside a pull-to-refresh root. onCreateView checks twelve required children and
 * builds the binding. The same SwipeRefreshLayout is passed as both root and refresh control.
 * startScan puts the UI into a loading state and launches a scan task stored in scanJob. onResume
 * starts a scan unless the device is in television mode or a scan is still active; onPause stops
 * the spinner and cancels it. navigateToDestination picks one of three routes depending on which
 * container views the hosting activity has.
 */
package com.torlelio.superapp.features.devicecare.fragment;
import kotlinx.coroutines.Job;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.ButtonGroup;
import com.torlelio.superapp.features.devicecare.DeviceCareActivity;

import np.NPFog;

import unnamed.AdPresenter;
import unnamed.LifecycleScopes;
import unnamed.LoggingExceptionHandler;
import unnamed.CrosshairBinding;
import unnamed.CoroutineLauncher;
import unnamed.ActivityRouter;
import unnamed.FragmentNavUtilKt;
import unnamed.SafeNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import unnamed.ViewHelpers;
import unnamed.ResumableTask;
import unnamed.Preconditions2;
import androidx.fragment.app.Fragment;
import unnamed.ScanTask;

public final class DeviceCareHomeFragment extends Fragment {

    /**
     * Null until onCreateView succeeds and again after onDestroyView; applyButtonTint, startScan,
     * onViewCreated and onDestroyView dereference it without a check.
     */
    public CrosshairBinding binding;
    public final AdPresenter adManager = new AdPresenter((byte) 6);
    /**
     * The running or most recent scan. onResume reads isActive to avoid starting a second scan.
     */
    public Job scanJob;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.torlelio.superapp.R.layout.fragment_devicecare_home, container, false);
        // missingId follows each lookup in turn, so the failure message names the first absent
        // view; e.g. a missing cpu_btn yields R.id.cpu_btn.
        int missingId = com.torlelio.superapp.R.id.adviewLayout;
        FrameLayout adviewLayout = (FrameLayout) ViewHelpers.findChildViewById(view, com.torlelio.superapp.R.id.adviewLayout);
        if (adviewLayout != null) {
            missingId = com.torlelio.superapp.R.id.apps_btn;
            Button appsButton = (Button) ViewHelpers.findChildViewById(view, com.torlelio.superapp.R.id.apps_btn);
            if (appsButton != null) {
                missingId = com.torlelio.superapp.R.id.battery_btn;
                Button batteryButton = (Button) ViewHelpers.findChildViewById(view, com.torlelio.superapp.R.id.battery_btn);
                if (batteryButton != null) {
                    missingId = com.torlelio.superapp.R.id.content;
                    if ((LinearLayout) ViewHelpers.findChildViewById(view, com.torlelio.superapp.R.id.content) != null) {
                        missingId = com.torlelio.superapp.R.id.cpu_btn;
                        Button cpuButton = (Button) ViewHelpers.findChildViewById(view, com.torlelio.superapp.R.id.cpu_btn);
                        if (cpuButton != null) {
                            missingId = com.torlelio.superapp.R.id.device_btn;
                            Button deviceButton = (Button) ViewHelpers.findChildViewById(view, com.torlelio.superapp.R.id.device_btn);
                            if (deviceButton != null) {
                                missingId = com.torlelio.superapp.R.id.memory_btn;
                                Button memoryButton = (Button) ViewHelpers.findChildViewById(view, com.torlelio.superapp.R.id.memory_btn);
                                if (memoryButton != null) {
                                    missingId = com.torlelio.superapp.R.id.score;
                                    Button scoreButton = (Button) ViewHelpers.findChildViewById(view, com.torlelio.superapp.R.id.score);
                                    if (scoreButton != null) {
                                        missingId = com.torlelio.superapp.R.id.score_view;
                                        ButtonGroup scoreView = (ButtonGroup) ViewHelpers.findChildViewById(view,
                                                com.torlelio.superapp.R.id.score_view);
                                        if (scoreView != null) {
                                            missingId = com.torlelio.superapp.R.id.security_btn;
                                            Button securityButton = (Button) ViewHelpers.findChildViewById(view, com.torlelio.superapp.R.id.security_btn);
                                            if (securityButton != null) {
                                                missingId = com.torlelio.superapp.R.id.storage_btn;
                                                Button storageButton = (Button) ViewHelpers.findChildViewById(view,
                                                        com.torlelio.superapp.R.id.storage_btn);
                                                if (storageButton != null) {
                                                    missingId = com.torlelio.superapp.R.id.suggestions_btn;
                                                    Button suggestionsButton = (Button) ViewHelpers.findChildViewById(view,
                                                            com.torlelio.superapp.R.id.suggestions_btn);
                                                    if (suggestionsButton != null) {
                                                        // The root is passed twice; the last argument is
                                                        // what onPause later reads as binding.swipeRefresh.
                                                        SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                                                        binding = new CrosshairBinding(root, adviewLayout, appsButton, batteryButton,
                                                                cpuButton, deviceButton, memoryButton, scoreButton, scoreView,
                                                                securityButton, storageButton, suggestionsButton, root);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Resolves the theme attribute appColorText to a colour int, then applies it to the score
     * button's text and, as a single-colour ColorStateList, to its icon.
     */
    public final void applyButtonTint() {
        Context context = requireContext();

        int tintColor = ViewHelpers.resolveColorAttr(context, com.torlelio.superapp.R.attr.appColorText);
        ((Button) binding.scoreButton).setTextColor(tintColor);
        ((Button) binding.scoreButton).setIconTint(ColorStateList.valueOf(tintColor));
    }

    /**
     * tvDestId and mobileDestId are destination IDs; which one is used depends on the route chosen
     * below.
     */
    public final void navigateToDestination(int tvDestId, int mobileDestId) {
        FragmentActivity activity = requireActivity();

        int navHostId = NPFog.d(2092633889);
        View navHostContainer = activity.findViewById(navHostId);
        View firstPane = activity.findViewById(NPFog.d(2092634040));
        View secondPane = activity.findViewById(NPFog.d(2092634041));

        // When the activity has none of the three container views, the activity router opens
        // tvDestId directly.
        if (navHostContainer == null && firstPane == null && secondPane == null) {
            int launchMode = DeviceCareActivity.NO_DESTINATION;
            ActivityRouter.openDestination(activity, tvDestId);
        } else {
            Fragment navHostFragment =
                    activity.getSupportFragmentManager().findFragmentById(navHostId);
            // Yields null both when no fragment sits in that container and when it is not a
            // NavHostFragment, so either case falls through to this fragment's own controller.
            NavHostFragment navHostFrag = navHostFragment instanceof NavHostFragment ? (NavHostFragment) navHostFragment : null;
            NavController internalNavController = navHostFrag != null ? navHostFrag.getNavController() : null;

            if (internalNavController != null) {
                // Arguments follow the NavOptions constructor order: singleTop, restoreState,
                // popUpTo ID (-1 means no pop), popUpToInclusive, popUpToSaveState, then the
                // enter, exit, pop-enter and pop-exit animations.
                NavOptions navOptions;
                try {
                    // Bottom-sheet slide animation for the nested nav host
                    navOptions =
                            new NavOptions(
                                    false,
                                    false,
                                    -1,
                                    false,
                                    false,
                                    com.torlelio.superapp.R.anim.m3_bottom_sheet_slide_in,
                                    com.torlelio.superapp.R.anim.m3_bottom_sheet_slide_out,
                                    com.torlelio.superapp.R.anim.m3_bottom_sheet_slide_in,
                                    com.torlelio.superapp.R.anim.m3_bottom_sheet_slide_out);
                } catch (Exception e) {
                    // Fallback animation in case of error
                    navOptions =
                            new NavOptions(
                                    false,
                                    false,
                                    -1,
                                    false,
                                    false,
                                    com.torlelio.superapp.R.anim.nav_default_enter_anim,
                                    com.torlelio.superapp.R.anim.nav_default_exit_anim,
                                    com.torlelio.superapp.R.anim.nav_default_enter_anim,
                                    com.torlelio.superapp.R.anim.nav_default_exit_anim);
                }
                // The nested host navigates to tvDestId.
                SafeNavigator.navigateSafely(internalNavController, tvDestId, navOptions, tvDestId);
            } else {
                // Reached when containers exist but no NavHostFragment was found; e.g. only one
                // pane present leads here with mobileDestId.
                NavController rootNavController = FragmentNavUtilKt.findNavController(this);
                NavOptions navOptions;
                try {
                    // Bottom-sheet slide animation for the fragment's own nav controller
                    navOptions =
                            new NavOptions(
                                    false,
                                    false,
                                    -1,
                                    false,
                                    false,
                                    com.torlelio.superapp.R.anim.m3_bottom_sheet_slide_in,
                                    com.torlelio.superapp.R.anim.m3_bottom_sheet_slide_out,
                                    com.torlelio.superapp.R.anim.m3_bottom_sheet_slide_in,
                                    com.torlelio.superapp.R.anim.m3_bottom_sheet_slide_out);
                } catch (Exception e) {
                    navOptions =
                            new NavOptions(
                                    false,
                                    false,
                                    -1,
                                    false,
                                    false,
                                    com.torlelio.superapp.R.anim.nav_default_enter_anim,
                                    com.torlelio.superapp.R.anim.nav_default_exit_anim,
                                    com.torlelio.superapp.R.anim.nav_default_enter_anim,
                                    com.torlelio.superapp.R.anim.nav_default_exit_anim);
                }
                // tvDestId is still passed as the last argument alongside mobileDestId.
                SafeNavigator.navigateSafely(rootNavController, mobileDestId, navOptions, tvDestId);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast below assumes the UI mode service is present on the device.
        Context context = requireActivity();

        Object systemService = context.getSystemService("uimode");

        // Television UI mode
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            ((ButtonGroup) binding.scoreView).setVisibility(View.GONE);
            ((Button) binding.batteryButton).setVisibility(View.GONE);
            ((Button) binding.securityButton).setVisibility(View.GONE);
            ((Button) binding.appsButton).requestFocus();
        }

        // Runs in the fragment's lifecycle scope, not the view's, and is not stored, so nothing
        // here cancels it.
        CoroutineLauncher.launch(
                LifecycleScopes.coroutineScope(getLifecycle()), null, null, new ResumableTask(this, null, (byte) 16), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();

        Context context = requireActivity();

        Object systemService = context.getSystemService("uimode");

        // No automatic scan in television UI mode
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            return;
        }

        // Skipping while active keeps a resume from restarting a scan in progress. Because onPause
        // cancels the job, isActive is false afterwards, so a pause then resume starts a new scan.
        if (scanJob != null && scanJob.isActive()) {
            return;
        }

        startScan();
    }

    @Override
    public final void onPause() {
        // Both checks guard against a view that was never bound or is already torn down.
        if (binding != null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.swipeRefresh;
            if (swipeRefreshLayout != null) {
                // The spinner is cleared here because the scan is cancelled just after.
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        if (scanJob != null) {
            scanJob.cancel(null);
        }
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        // The ad view is destroyed and the scan cancelled before super.onDestroyView, and binding
        // is cleared only after it.
        FrameLayout frameLayout = (FrameLayout) binding.adviewLayout;
        adManager.destroyAdView(frameLayout);

        if (scanJob != null) {
            scanJob.cancel(null);
        }
        scanJob = null;

        super.onDestroyView();
        binding = null;
    }

    /**
     * Cancels any previous scan first, so only the job stored in scanJob is left running from this
     * method.
     */
    public final void startScan() {
        if (scanJob != null) {
            scanJob.cancel(null);
        }

        ((Button) binding.suggestionsButton).setAlpha(0.5f);
        ((Button) binding.suggestionsButton).setEnabled(false);

        ((Button) binding.scoreButton).setTextAppearance(com.torlelio.superapp.R.style.TextAppearance_Material3_TitleLarge);
        // Called after setTextAppearance so the resolved colour is set last and is not replaced by
        // a colour from the text appearance.
        applyButtonTint();
        ((Button) binding.scoreButton).setText(getString(NPFog.d(2091190886)));
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);

        // The application context is passed so the task holds a context not tied to the activity.
        Context applicationContext = requireContext().getApplicationContext();

        // The job is tied to the view lifecycle, so a destroyed view also ends it, in addition to
        // the explicit cancels in onPause and onDestroyView.
        scanJob = CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getViewLifecycleOwner().getLifecycle()), null, null, new ScanTask(this, applicationContext, null), 3);
    }
}
