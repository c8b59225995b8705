/*
 * Shows an empty FrameLayout built on the host context; the inflater is never used, and its
 * getClass call only makes a null inflater throw NullPointerException.
 */
package com.torlelio.superapp.features.quicksearch.fragment;
import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


public final class QuickSearchOverlayFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        return new FrameLayout(requireContext());
    }
}
