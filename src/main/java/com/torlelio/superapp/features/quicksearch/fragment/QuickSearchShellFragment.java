package com.torlelio.superapp.features.quicksearch.fragment;

import unnamed.BaseFragment2;

public final class QuickSearchShellFragment extends BaseFragment2 {
    public QuickSearchShellFragment() {
        // Only the layout id is set here. All other behaviour comes from BaseFragment2.
        this.layoutResId = com.torlelio.superapp.R.layout.activity_main_quicksearch;
    }
}
