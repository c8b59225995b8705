/*
 * Inflates the fragment's layout without attaching it to the container and returns it as a
 * CoordinatorLayout. If inflation gives null, the missing view is reported through Preconditions2.
 * The other two overrides only call the superclass.
 */
package com.torlelio.superapp.features.gallery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import np.NPFog;

import androidx.fragment.app.Fragment;
import unnamed.Preconditions2;

public final class GalleryHomeFragment extends Fragment {
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(NPFog.d(2092698633), container, false);
		if(view != null) {
			return ((CoordinatorLayout)view);
		}

		// Reached only when inflate returns null; the method then returns null.
		Preconditions2.missingRequiredView("rootView");
		return null;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
}
