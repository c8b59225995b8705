/*
 * Inflates the wallet home layout into the given container without attaching it and returns its
 * root as a CoordinatorLayout; the other two hooks only call the superclass.
 */
package com.torlelio.superapp.features.wallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import np.NPFog;

import androidx.fragment.app.Fragment;
import unnamed.Preconditions2;

public final class WalletHomeFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        inflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(NPFog.d(2092698854), container, false);

        if (rootView == null) {
            Preconditions2.throwUninitialized("rootView");
            rootView = null;
        }

        // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
        return (CoordinatorLayout) rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
    }
}
