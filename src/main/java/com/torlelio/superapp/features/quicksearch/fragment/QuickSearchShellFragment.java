package com.torlelio.superapp.features.quicksearch.fragment;
import androidx.fragment.app.Fragment;


public final class QuickSearchShellFragment extends Fragment {
    public QuickSearchShellFragment() {
        // Only the layout id is set here. All other behaviour comes from Fragment.
        super(com.torlelio.superapp.R.layout.activity_main_quicksearch);
    }
}
