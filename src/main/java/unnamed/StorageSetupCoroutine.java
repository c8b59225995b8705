/*
 * Coroutine body for a storage file-manager fragment, with two behaviours chosen by kind. Kind 0
 * builds the file list adapter, wires six buttons, registers the back callback and three state
 * observers, and attaches the ad presenter. It then either picks a starting path or asks for
 * storage access. Every other kind only shows a generic error snackbar. invoke builds a fresh copy
 * through create and runs its body at once; the body never suspends, so each call finishes and
 * returns Unit.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.app.base.BaseNavigationActivity;
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;

import java.io.File;
import java.util.Objects;
import java.util.Set;

public final class StorageSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public StorageSetupCoroutine(StorageFragment fragment, Continuation continuation, byte kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    public final byte kind;
    public final StorageFragment fragment;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any non-zero kind becomes 1 in the copy, and invokeSuspend treats 1 like every other
        // non-zero kind, so the behaviour is kept.
        switch (this.kind) {
            default:
                return new StorageSetupCoroutine(this.fragment, continuation, (byte)1);
            case 0:
                return new StorageSetupCoroutine(this.fragment, continuation, (byte)0);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (this.kind) {
            // Both branches do the same thing: they make a new instance for this fragment and run
            // its body directly.
            default:
                ((StorageSetupCoroutine)this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 0:
                ((StorageSetupCoroutine)this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // Rethrows the exception if the incoming result is a failure, before any view work
                // starts.
                ResultKt.throwOnFailure(result);
                // Read first but used only after the observers are in place, to attach the
                // presenter and load an interstitial.
                AdPresenter presenter = this.fragment.selectionHolder;
                // Five callbacks, with kinds 7, 8, 9, 0 and 1, go into the adapter. It is stored
                // on the fragment first because the view setup below reads it back from there.
                this.fragment.fileAdapter = new FileListAdapter(
                    new StorageCallback(this.fragment, (byte)7),
                    new StorageCallback(this.fragment, (byte)8),
                    new StorageCallback(this.fragment, (byte)9),
                    true,
                    new StorageCallback(this.fragment, (byte)0),
                    new StorageCallback(this.fragment, (byte)1),
                    192
                );
                StorageBinding binding = this.fragment.binding;
                // getClass throws a NullPointerException when the binding is null, so each re-read
                // of the binding doubles as a non-null check.
                binding.getClass();
                RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                FileListAdapter adapter = this.fragment.fileAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                    throw null;
                }
                recyclerView.setAdapter(adapter);
                // Fixed size tells RecyclerView that adapter changes never resize it, and the null
                // item animator set next turns off change animations.
                binding = this.fragment.binding;
                binding.getClass();
                ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
                binding = this.fragment.binding;
                binding.getClass();
                ((RecyclerView) binding.recyclerView).setItemAnimator(null);
                // The six buttons share one listener class; its kind, 0 to 5, is the only thing
                // that tells them apart.
                binding = this.fragment.binding;
                binding.getClass();
                ((Button) binding.button0).setOnClickListener(new StorageActionClickListener(this.fragment, (byte)0));
                binding = this.fragment.binding;
                binding.getClass();
                ((Button) binding.button1).setOnClickListener(new StorageActionClickListener(this.fragment, (byte)1));
                binding = this.fragment.binding;
                binding.getClass();
                ((Button) binding.button2).setOnClickListener(new StorageActionClickListener(this.fragment, (byte)2));
                binding = this.fragment.binding;
                binding.getClass();
                ((Button) binding.button3).setOnClickListener(new StorageActionClickListener(this.fragment, (byte)3));
                binding = this.fragment.binding;
                binding.getClass();
                ((Button) binding.button4).setOnClickListener(new StorageActionClickListener(this.fragment, (byte)4));
                binding = this.fragment.binding;
                binding.getClass();
                ((Button) binding.button5).setOnClickListener(new StorageActionClickListener(this.fragment, (byte)5));
                Context context = this.fragment.requireContext();
                context.getClass();
                // uimode is the UiModeManager service; getClass throws if the context returns
                // none.
                Object manager = context.getSystemService("uimode");
                manager.getClass();
                // Hide this button on TV devices
                if (((UiModeManager) manager).getCurrentModeType() == 4) {
                    // Visibility 8 is GONE, so the sixth button takes no space in the layout
                    // instead of leaving a gap.
                    binding = this.fragment.binding;
                    binding.getClass();
                    ((Button) binding.button5).setVisibility(8);
                }
                // The callback is kept on the fragment in every case, but it is registered only
                // when the activity is a BaseNavigationActivity with a non-null state holder.
                TaskDispatcher3 dispatcher = this.fragment.backCallback = new TaskDispatcher3(this.fragment, (byte)2);
                FragmentActivity activity = this.fragment.getActivity();
                BaseActivity navigationActivity;
                if (activity instanceof BaseNavigationActivity) {
                    navigationActivity = (BaseNavigationActivity) activity;
                } else {
                    navigationActivity = null;
                }
                if (navigationActivity != null) {
                    NavigationStateHolder sh = navigationActivity.getStateHolder();
                    if (sh != null) {
                        sh.register(dispatcher);
                    }
                }
                // Three observers follow the view lifecycle owner: items go to callback kind 4,
                // this pane's path to kind 5 and status to kind 6, each wrapped in
                // LiveDataObserver kind 2.
                ObservableState itemsState = this.fragment.getViewModel().itemsState;
                LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
                StorageCallback observer = new StorageCallback(this.fragment, (byte)4);
                itemsState.observe(owner, new LiveDataObserver(observer, (byte)2));
                observer = new StorageCallback(this.fragment, (byte)5);
                // The right pane watches rightPath; any other pane watches leftPath.
                if (this.fragment.paneType == PaneType.RIGHT) {
                    ObservableState pathLiveData = this.fragment.getViewModel().rightPath;
                    pathLiveData.observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver(observer, (byte)2));
                } else {
                    ObservableState pathLiveData = this.fragment.getViewModel().leftPath;
                    pathLiveData.observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver(observer, (byte)2));
                }
                ObservableState statusState = this.fragment.getViewModel().statusState;
                owner = this.fragment.getViewLifecycleOwner();
                observer = new StorageCallback(this.fragment, (byte)6);
                statusState.observe(owner, new LiveDataObserver(observer, (byte)2));
                owner = this.fragment.getViewLifecycleOwner();
                owner.getClass();
                // The presenter is attached with the view owner and the storage placement before
                // the interstitial load is requested.
                presenter.attach(owner, AdPlacement.FILE_MANAGER_STORAGE);
                presenter.loadInterstitial(new AdPresenterCallback((byte)7), new AdPresenterCallback((byte)8));
                // With permission and a stored path, nothing more happens here. With permission
                // and no path, the left pane picks a default while any other pane shows the empty
                // state. Without permission, the right pane shows the empty state; other panes
                // open the all-files settings on API 30 or later and request runtime permissions
                // below it.
                boolean hasPermission = this.fragment.hasStoragePermission();
                PaneType paneType = this.fragment.paneType;
                if (hasPermission) {
                    String path;
                    if (paneType == PaneType.RIGHT) {
                        path = (String) this.fragment.getViewModel().rightPath.getValue();
                    } else {
                        path = (String) this.fragment.getViewModel().leftPath.getValue();
                    }
                    if (path == null) {
                        if (this.fragment.paneType == PaneType.LEFT) {
                            String defaultPath;
                            // From API 30 the default is the primary storage volume's directory.
                            // When the volume has none, the fragment's current path is used, as on
                            // older releases. For example, a left pane on API 33 with no stored
                            // path and a primary directory /storage/emulated/0 calls setPath with
                            // that path and LEFT.
                            if (Build.VERSION.SDK_INT >= 30) {
                                Object storageService = this.fragment.requireContext().getSystemService("storage");
                                storageService.getClass();
                                File directory = StorageVolumeUtils.getDirectory(((StorageManager) storageService).getPrimaryStorageVolume());
                                if (directory != null) {
                                    defaultPath = directory.getAbsolutePath();
                                    if (defaultPath == null) {
                                        defaultPath = this.fragment.getCurrentPath();
                                    }
                                } else {
                                    defaultPath = this.fragment.getCurrentPath();
                                }
                            } else {
                                defaultPath = this.fragment.getCurrentPath();
                            }
                            this.fragment.getViewModel().setPath(defaultPath, PaneType.LEFT);
                        } else {
                            // On a pane other than LEFT, a missing stored path shows the empty
                            // state instead of choosing a directory.
                            this.fragment.showEmptyState();
                        }
                    }
                } else if (paneType == PaneType.RIGHT) {
                    // The right pane never asks for permission itself; it only shows the empty
                    // state.
                    this.fragment.showEmptyState();
                } else if (Build.VERSION.SDK_INT >= 30) {
                    String packageName = this.fragment.requireContext().getPackageName();
                    // Builds a package: URI for this app, which the first intent targets.
                    Uri uri = Uri.parse(String.format("package:%s", new Object[] {packageName}));
                    uri.getClass();
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(uri);
                    // Second attempt, carrying no data URI.
                    Intent fallbackIntent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                    Uri detailsUri = Uri.parse("package:" + this.fragment.requireContext().getPackageName());
                    // Last resort: this app's details screen, with its own package URI.
                    Intent detailsIntent = new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        (Uri) Objects.requireNonNull(detailsUri)
                    );
                    // Try the app-specific settings screen first, then the general one, then app details
                    Object launchResult;
                    // Any Throwable from launch becomes a Result.Failure, including the
                    // uninitialized-launcher error thrown inside the try. A failure reads as false
                    // and moves on to the next intent; a success reads as true and stops the
                    // chain.
                    try {
                        ActivityResultLauncher launcher = this.fragment.storagePermissionLauncher;
                        if (launcher != null) {
                            launcher.launch(intent, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("permissionLauncher");
                            throw null;
                        }
                        launchResult = Boolean.TRUE;
                    } catch (Throwable error1) {
                        launchResult = new Result.Failure(error1);
                    }
                    // For example, if the first launch throws, the fallback launch runs; if that
                    // one succeeds, the details screen is never opened.
                    if (!(Boolean) (launchResult instanceof Result.Failure ? Boolean.FALSE : launchResult)) {
                        Object fallbackResult;
                        try {
                            ActivityResultLauncher launcher2 = this.fragment.storagePermissionLauncher;
                            if (launcher2 != null) {
                                launcher2.launch(fallbackIntent, null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("permissionLauncher");
                                throw null;
                            }
                            fallbackResult = Boolean.TRUE;
                        } catch (Throwable error2) {
                            fallbackResult = new Result.Failure(error2);
                        }
                        if (!(Boolean) (fallbackResult instanceof Result.Failure ? Boolean.FALSE : fallbackResult)) {
                            // The permission-denied snackbar is shown only when starting the
                            // details screen returns false.
                            if (!GeneralUtils.safeStartFragmentActivity(this.fragment, detailsIntent)) {
                                StorageFragment.showSnackbar(this.fragment, R.string.permission_deny);
                            }
                        }
                    }
                } else {
                    Set permissions = StoragePermissions.REQUIRED;
                    // Below API 30, runtime permissions are requested only when the required list
                    // is non-empty. A missing launcher throws here, because this path has no try.
                    ActivityResultLauncher runtimeLauncher = this.fragment.manageStorageLauncher;
                    if (runtimeLauncher != null) {
                        String[] requiredPerms = StoragePermissions.getRequiredPermissions();
                        if (requiredPerms.length != 0) {
                            runtimeLauncher.launch(requiredPerms, null);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("runtimePermissionLauncher");
                        throw null;
                    }
                }
                // Returns Unit directly, since nothing in the body suspends.
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 ends here after the same failure check and shows only the
                // generic error snackbar.
                ResultKt.throwOnFailure(result);
                StorageFragment.showSnackbar(this.fragment, R.string.filemanager_error_generic);
                return Unit.INSTANCE;
        }
    }
}
