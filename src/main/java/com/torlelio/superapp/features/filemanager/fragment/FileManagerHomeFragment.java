/*
 * Shows a file-manager home screen made of an ad container and two lists. onCreateView binds the
 * three child views and fails if any is missing, onViewCreated builds the repository, resets and
 * loads the view model, then starts a task tied to the view's lifecycle, and onDestroyView
 * releases the ad view and drops the binding. The view model is resolved lazily through
 * getViewModel.
 */
package com.torlelio.superapp.features.filemanager.fragment;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.R;

import java.util.Objects;

import np.NPFog;

import unnamed.AdPresenter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import unnamed.CoroutineLauncher;
import unnamed.FileManagerHomeBinding;
import unnamed.FileManagerViewModel;
import unnamed.FileRepository;
import unnamed.ActivityViewModelSource;
import unnamed.FragmentTaskLambda;
import unnamed.MultiTypeAdapter;
import unnamed.Preconditions2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class FileManagerHomeFragment extends Fragment {
    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    public FileManagerHomeBinding binding;
    public MultiTypeAdapter categoriesAdapter;
    public FileRepository adLoader;
    public MultiTypeAdapter storageAdapter;
    public final ViewModelLazy viewModel$delegate;
    public final AdPresenter adContainerController;

    public FileManagerHomeFragment() {
        // Nothing is built here; the view model is created on the first getValue call from these
        // producers, each told apart by its byte selector.
        kotlin.reflect.KClass rClass = Reflection.getOrCreateKotlinClass(FileManagerViewModel.class);
        ActivityViewModelSource storeProducer = new ActivityViewModelSource(this, (byte) 0);
        ActivityViewModelSource viewModelProducer = new ActivityViewModelSource(this, (byte) 1);
        ActivityViewModelSource viewModelStoreOwnerProducer = new ActivityViewModelSource(this, (byte) 2);
        this.viewModel$delegate = new ViewModelLazy(rClass, storeProducer, viewModelStoreOwnerProducer, viewModelProducer);
        this.adContainerController = new AdPresenter((byte) 6);
    }

    public final FileManagerViewModel getViewModel() {
        // The lazy delegate caches its value, so every call after the first returns the same
        // instance.
        return (FileManagerViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calling getClass forces a NullPointerException at once if inflater is null.
        inflater.getClass();
        View view = inflater.inflate(NPFog.d(2092698635), container, false);
        // id is updated before each lookup, so a failure names the first missing view; for
        // example, if ad_container is found but rv_categories is not, id holds rv_categories.
        int id = R.id.ad_container;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ad_container);
        if (frameLayout != null) {
            id = R.id.rv_categories;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_categories);
            if (recyclerView != null) {
                id = R.id.rv_storage;
                RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_storage);
                if (recyclerView2 != null) {
                    // The layout's root view must be a CoordinatorLayout, or this cast fails.
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    this.binding = new FileManagerHomeBinding(root, frameLayout, recyclerView, recyclerView2);
                    root.getClass();
                    return root;
                }
            }
        }
        // Reached only when one of the lookups returned null.
        Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        FileManagerHomeBinding fileManagerHomeBinding = this.binding;
        // binding is still null if onCreateView failed, so there is no ad view to release.
        if (fileManagerHomeBinding != null) {
            FrameLayout adContainer = (FrameLayout) fileManagerHomeBinding.adContainer;
            // Done before binding is cleared, since the container is unreachable afterwards.
            this.adContainerController.destroyAdView(adContainer);
        }
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        this.adLoader = new FileRepository(Objects.requireNonNull(requireContext()));
        // The enabled state is reset to false before each load.
        getViewModel().enabledState.update(Boolean.FALSE);
        getViewModel().load(null);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        // The scope belongs to the view lifecycle, so the task is cancelled when the view is
        // destroyed rather than when the fragment is.
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new FragmentTaskLambda(this, null, (byte) 18), 3);
    }
}
