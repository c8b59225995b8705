/*
 * Inflates a scrolling screen with an ad slot, an information card and an app list, and fails with
 * the missing view's name if any required child is absent. Coroutine tasks run in the view
 * lifecycle's scope. onViewCreated starts one task once per view. onResume cancels the task held
 * in appsJob and starts a fresh one. onDestroyView cancels that task, releases the ad view and
 * drops the binding and adapter. Two static helpers test whether a package is one to protect and
 * list launcher activities.
 */
package com.torlelio.superapp.features.devicecare.fragment;
import kotlinx.coroutines.Job;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.CardView;

import java.util.List;

import np.NPFog;

import unnamed.AdPresenter;
import unnamed.PackageQueryFlags;
import unnamed.LifecycleScopes;
import unnamed.LoggingExceptionHandler;
import unnamed.FragmentTaskLambda;
import unnamed.WifiSsidHelper;
import unnamed.CoroutineLauncher;
import unnamed.AppCoroutineTask;
import androidx.fragment.app.Fragment;
import unnamed.ViewHelpers;
import unnamed.Preconditions2;
import unnamed.FileManagerHomeBinding;
import unnamed.MultiTypeAdapter;

public final class AppsFragment extends Fragment {

    public FileManagerHomeBinding binding;
    public MultiTypeAdapter adController;
    public final AdPresenter adManager = new AdPresenter((byte) 6);

    /**
     * Holds the task from the latest onResume so it can be cancelled; null before the first resume
     * and after the view is destroyed.
     */
    public Job appsJob;

    private static final String PKG_SUPER_APP = "com.torlelio.superapp";
    private static final String PKG_CARE = "com.aospstudio.care";
    private static final String PKG_CARE_PLUS = "com.aospstudio.care.plus";
    private static final String PKG_PLUS = "com.aospstudio.plus";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // missingId always holds the ID being looked up, so the first null lookup leaves it naming
        // that view; e.g. if list_apps is absent, missingId ends as R.id.list_apps.
        View view = inflater.inflate(NPFog.d(2092698628), container, false);
        int missingId = com.torlelio.superapp.R.id.adviewLayout;
        FrameLayout adviewLayout = (FrameLayout) ViewHelpers.findChildViewById(view, com.torlelio.superapp.R.id.adviewLayout);
        if (adviewLayout != null) {
            missingId = com.torlelio.superapp.R.id.content;
            if ((LinearLayout) ViewHelpers.findChildViewById(view, com.torlelio.superapp.R.id.content) != null) {
                missingId = com.torlelio.superapp.R.id.information_card;
                CardView informationCard = (CardView) ViewHelpers.findChildViewById(view, com.torlelio.superapp.R.id.information_card);
                if (informationCard != null) {
                    missingId = com.torlelio.superapp.R.id.list_apps;
                    RecyclerView listApps = (RecyclerView) ViewHelpers.findChildViewById(view, com.torlelio.superapp.R.id.list_apps);
                    if (listApps != null) {
                        // The cast requires the layout's root to be a NestedScrollView, or it
                        // throws ClassCastException.
                        NestedScrollView root = (NestedScrollView) view;
                        binding = new FileManagerHomeBinding(root, adviewLayout, informationCard, listApps, (byte) 0);
                        return root;
                    }
                }
            }
        }
        Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Cancelling first means repeated resumes do not leave an earlier task running beside the
        // new one.
        if (appsJob != null) appsJob.cancel(null);

        appsJob = CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getViewLifecycleOwner().getLifecycle()), null, null, new AppCoroutineTask(this, null, (byte) 0), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Not stored in a field, so only the scope's own lifecycle ends this task.
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getViewLifecycleOwner().getLifecycle()), null, null, new FragmentTaskLambda(this, null, (byte) 1), 3);
    }

    @Override
    public final void onDestroyView() {
        // The job is cancelled and cleared before the binding it may use is dropped.
        if (appsJob != null) appsJob.cancel(null);
        appsJob = null;

        // Cleanup ads
        if (binding != null) {
            adManager.destroyAdView((FrameLayout) binding.adviewLayout);
        }

        adController = null;

        binding = null;
        super.onDestroyView();
    }

    /**
     * True when targetPkg equals the caller's own package or any of four fixed names; e.g. ("x.y",
     * "x.y") gives true. targetPkg must be non-null because equals is called on it, while
     * currentPkg may be null.
     */
    public static boolean isProtectedPackage(String currentPkg, String targetPkg) {
        return targetPkg.equals(currentPkg) ||
                targetPkg.equals(PKG_SUPER_APP) ||
                targetPkg.equals(PKG_CARE) ||
                targetPkg.equals(PKG_CARE_PLUS) ||
                targetPkg.equals(PKG_PLUS);
    }

    /**
     * Queries activities matching MAIN with category LAUNCHER. From API 33 it goes through the
     * helper with a flags object, below that through the int-flag overload with 0, and returns a
     * raw List.
     */
    public static List queryLauncherActivities(PackageManager pm) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

        return Build.VERSION.SDK_INT >= 33
                ? WifiSsidHelper.queryIntentActivities(pm, intent, PackageQueryFlags.defaultFlags())
                : pm.queryIntentActivities(intent, 0);
    }
}
