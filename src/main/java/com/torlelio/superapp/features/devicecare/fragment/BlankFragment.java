/*
 * Inflates a fixed layout whose root must be a CoordinatorLayout and adds no behaviour of its own.
 */
package com.torlelio.superapp.features.devicecare.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import np.NPFog;

import androidx.fragment.app.Fragment;
import unnamed.Preconditions2;

public final class BlankFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(NPFog.d(2092698649), container, false);
        if (inflatedView == null) {
            Preconditions2.fail("rootView");
            return null;
        }

        // The cast throws ClassCastException if the layout root is another type.
        return (CoordinatorLayout) inflatedView;
    }

    @Override
    public final void onDestroyView() {
        // Only delegates, since there is no binding or task to release.
        super.onDestroyView();
    }
}
