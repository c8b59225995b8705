/*
 * Inflates the burn-in fixer home screen, finds its ad container and three buttons, and keeps them
 * in a binding object that the other methods read. After the view exists, onViewCreated launches a
 * task, built from this fragment, in the view lifecycle's coroutine scope. enableButtons and
 * disableButtons switch all three buttons together and do nothing while no binding is held.
 * onDestroyView destroys the ad view, drops the binding and clears the ad-showing flag, so the
 * fragment can build a fresh view later.
 */
package com.torlelio.superapp.features.burninfixer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.torlelio.nextui.elements.Button;

import np.NPFog;

import unnamed.AdPresenter;
import unnamed.BurnInFixerHomeBinding;
import unnamed.AdVisibilityState;
import androidx.fragment.app.Fragment;
import unnamed.CoroutineLauncher;
import unnamed.Failures;
import unnamed.FragmentTaskLambda;
import unnamed.LifecycleScopes;
import unnamed.ViewLookup;

public final class BurnInFixerHomeFragment extends Fragment {
    /**
     * Set only when all four views are found, and cleared in onDestroyView, so it is null before
     * the view exists and after it is gone.
     */
    public BurnInFixerHomeBinding binding;

    /**
     * Its showing flag is reset to false whenever the view is destroyed.
     */
    public final AdVisibilityState stateHolder = new AdVisibilityState();

    /**
     * Owns the ad placed in adviewLayout, which is destroyed together with the fragment's view.
     */
    public final AdPresenter adHelper = new AdPresenter((byte) 6);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(NPFog.d(2092698631), container, false);
        // Holds the id of the lookup just attempted, so the failure message names the first view
        // not found; if burn_fix is absent, the message names burn_fix and not ghost_fix.
        int missingId = com.torlelio.superapp.R.id.adviewLayout;
        FrameLayout adviewLayout = (FrameLayout) ViewLookup.findChildViewById(view, com.torlelio.superapp.R.id.adviewLayout);
        if (adviewLayout != null) {
            missingId = com.torlelio.superapp.R.id.burn_fix;
            Button burnFix = (Button) ViewLookup.findChildViewById(view, com.torlelio.superapp.R.id.burn_fix);
            if (burnFix != null) {
                missingId = com.torlelio.superapp.R.id.ghost_fix;
                Button ghostFix = (Button) ViewLookup.findChildViewById(view, com.torlelio.superapp.R.id.ghost_fix);
                if (ghostFix != null) {
                    missingId = com.torlelio.superapp.R.id.view_dead_pixels;
                    Button viewDeadPixels = (Button) ViewLookup.findChildViewById(view, com.torlelio.superapp.R.id.view_dead_pixels);
                    if (viewDeadPixels != null) {
                        // Reads the static field so the holder class is initialised
                        Object marker = BurnInFixerHomeBinding.class;
                        // The cast relies on the inflated layout's root being a NestedScrollView;
                        // any other root type throws ClassCastException.
                        NestedScrollView root = (NestedScrollView) view;
                        BurnInFixerHomeBinding views = new BurnInFixerHomeBinding();
                        views.adviewLayout = adviewLayout;
                        views.burnFix = burnFix;
                        views.ghostFix = ghostFix;
                        views.viewDeadPixels = viewDeadPixels;
                        binding = views;
                        return root;
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the numeric id into its
        // readable resource name for the message.
        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }


    @Override
    public final void onDestroyView() {
        BurnInFixerHomeBinding binding = this.binding;
        if (binding != null) {
            // The ad is destroyed before the binding is cleared, because adviewLayout can only be
            // reached through the binding.
            adHelper.destroyAdView((FrameLayout) binding.adviewLayout);
        }
        this.binding = null;
        stateHolder.showing = false;
        super.onDestroyView();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs the button task in the view lifecycle's coroutine scope
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getViewLifecycleOwner().getLifecycle()), null, null, new FragmentTaskLambda(this, null, (byte) 9), 3);
    }

    /**
     * Turns off clicking, enabled state and focus on all three buttons and dims them to half
     * opacity.
     */
    public final void disableButtons() {
        BurnInFixerHomeBinding binding = this.binding;
        if (binding != null) {
            Button burn = (Button) binding.burnFix;
            Button ghost = (Button) binding.ghostFix;
            Button dead = (Button) binding.viewDeadPixels;

            dead.setClickable(false);
            dead.setEnabled(false);
            dead.setFocusable(false);
            dead.setAlpha(0.5f);

            ghost.setClickable(false);
            ghost.setEnabled(false);
            ghost.setFocusable(false);
            ghost.setAlpha(0.5f);

            burn.setClickable(false);
            burn.setEnabled(false);
            burn.setFocusable(false);
            burn.setAlpha(0.5f);
        }
    }

    /**
     * Reverses disableButtons: all three buttons become clickable, enabled and focusable again, at
     * full opacity.
     */
    public final void enableButtons() {
        BurnInFixerHomeBinding binding = this.binding;
        if (binding != null) {
            Button burn = (Button) binding.burnFix;
            Button ghost = (Button) binding.ghostFix;
            Button dead = (Button) binding.viewDeadPixels;

            dead.setClickable(true);
            dead.setEnabled(true);
            dead.setFocusable(true);
            dead.setAlpha(1f);

            ghost.setClickable(true);
            ghost.setEnabled(true);
            ghost.setFocusable(true);
            ghost.setAlpha(1f);

            burn.setClickable(true);
            burn.setEnabled(true);
            burn.setFocusable(true);
            burn.setAlpha(1f);
        }
    }

}
