/*
 * Back-press callback whose behaviour is chosen by kind. Kind 0 serves a browser tab fragment,
 * kind 1 a custom tabs activity, and any other value a storage fragment. canRun decides whether
 * this callback should take the press now, and run then carries it out for the same target. Both
 * read the same fragment, view model and adapter state, so a change to one branch of canRun
 * usually needs the matching branch of run. Each branch casts target, so a target of the wrong
 * type for its kind throws ClassCastException.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import np.NPFog;

public final class TaskDispatcher3 implements NavigationStateHolder.Callback {
    /**
     * Kind 0 expects a BrowserTabFragment and kind 1 a CustomTabsActivity; every other value
     * expects a StorageFragment.
     */
    public final byte kind;
    public final Object target;

    public TaskDispatcher3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final boolean canRun() {
        switch (this.kind) {
            case 0: {
                BrowserTabFragment fragment = (BrowserTabFragment) this.target;
                // A fragment that is detached, not added or without an activity never takes the
                // press.
                if (!fragment.getAttached() || !fragment.isAdded() || fragment.getActivity() == null) {
                    return false;
                }
                FragmentActivity requireActivity = fragment.getActivity();
                // Inside a QuickSearchActivity the press is taken only while the overlay nav
                // host's current destination is quickSearchOverlayFragment. In any other activity
                // this check is skipped. An uninitialized nav host throws.
                QuickSearchActivity host = requireActivity instanceof QuickSearchActivity ? (QuickSearchActivity) requireActivity : null;
                if (host != null) {
                    NavHostFragment navHost = host.quickSearchOverlayNavHost;
                    if (navHost == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quickSearchOverlayNavHost"); throw null; }
                    androidx.navigation.NavBackStackEntry entry = navHost.getNavController().getCurrentBackStackEntry();
                    if (!(entry != null && entry.getDestination().getId() == R.id.quickSearchOverlayFragment)) {
                        return false;
                    }
                }
                
                FragmentQuicksearchBrowserBinding binding = fragment.binding;
                if (binding == null || fragment.isRemoving()) return false;
                
                // With back history the result is always true. Without it, the press is still
                // taken for an expanded fullscreen video, a visible find-in-page view or a visible
                // native ad manager. Otherwise canGoBackState must be exactly TRUE, and a null
                // value counts as false.
                if (!fragment.hasBackHistory()) {
                    Watcher activeBackHandler = fragment.getFullscreenVideo();
                    if (activeBackHandler != null && activeBackHandler.expanded) return true;
                    if (binding.findPageView.isShown()) return true;
                    NativeAdManager backHandler = fragment.nativeAdManager;
                    if (backHandler != null && backHandler.isVisible()) return true;
                    Boolean canGoBack = (Boolean) fragment.getViewModel().canGoBackState.getValue();
                    if (canGoBack != null ? !canGoBack.booleanValue() : true) return false;
                }
                return true;
            }
            case 1: {
                return true; // No additional conditions
            }
            default: {
                StorageFragment fragment = (StorageFragment) this.target;
                List list = (List) fragment.getViewModel().storageRoots.getValue();
                // Null storage roots are treated as an empty list. The root paths plus
                // getCurrentPath() form the list the current path is compared against below.
                Iterable iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
                
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (FileInfo root : (Iterable<FileInfo>) iterable) {
                    mapped.add(root.path);
                }
                
                ArrayList paths = new ArrayList(kotlin.collections.CollectionsKt.plus((java.util.Collection) mapped, (Object) fragment.getCurrentPath()));
                Context context = fragment.requireContext();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                // Dual-pane mode is active when any of the pane containers is present
                boolean z;
                if (activity != null) {
                    View view = activity.findViewById(NPFog.d(2092633889));
                    View view1 = activity.findViewById(NPFog.d(2092634040));
                    View view2 = activity.findViewById(NPFog.d(2092634041));
                    z = view != null || view1 != null || view2 != null;
                } else {
                    z = false;
                }
                PaneType paneType = fragment.paneType;
                String currentPath = fragment.currentPath;
                Boolean b = (Boolean) fragment.getViewModel().backBlocked.getValue();
                // A null backBlocked value counts as not blocked.
                boolean backBlocked = b != null ? b.booleanValue() : false;
                PaneType paneType2 = PaneType.RIGHT;
                FileListAdapter adapter = fragment.fileAdapter;
                if (adapter != null) {
                    boolean selectionMode = adapter.selectionMode;
                    
                    // In dual-pane mode selection mode is ignored. The right pane also needs a
                    // non-empty current path, and any other pane only needs back not to be
                    // blocked.
                    if (z) {
                        if (paneType == paneType2) {
                            return currentPath.length() > 0 && !backBlocked;
                        }
                        return !backBlocked;
                    }
                    // In single-pane mode selection mode always takes the press, because run then
                    // leaves selection. A blank current path never takes it.
                    if (selectionMode) return true;
                    if (kotlin.text.StringsKt.isBlank(currentPath)) return false;
                    // Not handled here when the current path is one of the storage roots
                    for (int i = 0; i < paths.size(); i++) {
                        Object root = paths.get(i);
                        // Trailing slashes are trimmed on both sides, so /sdcard/ matches /sdcard
                        // and returns false.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trimEnd((String) root, new char[]{'/'}), kotlin.text.StringsKt.trimEnd(currentPath, new char[]{'/'}))) {
                            return false;
                        }
                    }
                    return true;
                } else {
                    // A null adapter throws the uninitialized-property exception instead of
                    // returning a result.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                    throw null;
                }
            }
        }
    }

    @Override public final void run() {
        switch (this.kind) {
            case 0: {
                BrowserTabFragment fragment = (BrowserTabFragment) this.target;
                // The back key handler, when present, can swallow a press before handleBackPress
                // runs.
                BackKeyHandler helper = fragment.getBackKeyHandler();
                if (helper != null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if ((BackKeyState) helper.state == BackKeyState.MENU_OPENED) {
                        // The first back press while the menu is open is only recorded
                        if (!helper.consumed) {
                            helper.consumed = true;
                            return;
                        }
                    } else if (uptimeMillis <= helper.ignoreUntil) {
                        helper.ignoreUntil = Long.MIN_VALUE;
                        return;
                    }
                }
                fragment.handleBackPress();
                break;
            }
            case 1: {
                CustomTabsActivity activity = (CustomTabsActivity) this.target;
                int i = CustomTabsActivity.DEFAULT_FLAGS;
                
                Watcher toolbarHelper = activity.browserNavigationCallback;
                // Checked in order: an expanded toolbar collapses, a visible content controller
                // resets its search field, and only when neither applies does the activity finish
                // or show the menu.
                if (toolbarHelper != null && toolbarHelper.expanded) {
                    if (toolbarHelper != null) toolbarHelper.collapse();
                    break;
                }
                
                NativeAdManager contentController = activity.contentController;
                if (contentController != null && contentController.isVisible()) {
                    NativeAdManager controller = activity.contentController;
                    if (controller != null) FindInPageBar.resetSearchField(controller);
                    break;
                }
                
                // The cast assumes the uimode service exists.
                Object systemService = activity.getSystemService("uimode");
                
                // Mode type 4 is a television UI
                if (((UiModeManager) systemService).getCurrentModeType() == 4) {
                    // On a television UI with showMenu set, a categories task is launched in the
                    // activity's lifecycle scope instead of finishing.
                    if (activity.showMenu) {
                        CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null, new LoadCategoriesTask(activity, null, (byte) 17), 3);
                    } else {
                        activity.finish();
                    }
                } else {
                    activity.finish();
                }
                break;
            }
            default: {
                StorageFragment fragment = (StorageFragment) this.target;
                FileListAdapter adapter = fragment.fileAdapter;
                if (adapter != null) {
                    // In selection mode the press only clears the selection, leaves selection mode
                    // and refreshes the selection UI. No navigation happens.
                    if (adapter.selectionMode) {
                        adapter.selectedPaths.clear();
                        adapter.setSelectionMode(false);
                        fragment.updateSelectionUi();
                    } else {
                        Context context = fragment.requireContext();
                        Activity activity = context instanceof Activity ? (Activity) context : null;
                        // Dual-pane mode is active when any of the pane containers is present
                        boolean isDualPane;
                        if (activity != null) {
                            View view = activity.findViewById(NPFog.d(2092633889));
                            View view1 = activity.findViewById(NPFog.d(2092634040));
                            View view2 = activity.findViewById(NPFog.d(2092634041));
                            isDualPane = view != null || view1 != null || view2 != null;
                        } else {
                            isDualPane = false;
                        }
                        
                        // The current directory comes from the currentPath field, not from
                        // getCurrentPath().
                        File currentDir = new File(fragment.currentPath);
                        List list = (List) fragment.getViewModel().storageRoots.getValue();
                        ArrayList paths;
                        if (list != null) {
                            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                            for (FileInfo root : (Iterable<FileInfo>) list) {
                                mapped.add(root.path);
                            }
                            paths = new ArrayList(mapped);
                        } else {
                            paths = new ArrayList();
                        }
                        
                        String rootPath = fragment.getCurrentPath();
                        // Unlike canRun, getCurrentPath() is added only when it is not already
                        // among the roots.
                        if (!paths.contains(rootPath)) paths.add(rootPath);
                        
                        if (isDualPane) {
                            PaneType paneType = fragment.paneType;
                            PaneType paneType2 = PaneType.RIGHT;
                            
                            if (paneType == paneType2) {
                                File parentFile = currentDir.getParentFile();
                                String rightPanePath = (String) fragment.getViewModel().rightPanePath.getValue();
                                boolean hasPendingTask = fragment.getViewModel().pendingTask.getValue() != null;
                                
                                // The right pane moves to its parent only when its path differs
                                // from rightPanePath, no task is pending, and a parent exists that
                                // is not rightPanePath itself. Every other case calls openPath
                                // with null for the right pane.
                                if (!kotlin.jvm.internal.Intrinsics.areEqual(fragment.currentPath, rightPanePath) && !hasPendingTask) {
                                    if (parentFile != null && parentFile.exists() && !kotlin.jvm.internal.Intrinsics.areEqual(parentFile.getAbsolutePath(), rightPanePath)) {
                                        String absolutePath = parentFile.getAbsolutePath();
                                        fragment.getViewModel().openPath(absolutePath, fragment.paneType);
                                    } else {
                                        fragment.getViewModel().openPath(null, paneType2);
                                    }
                                } else {
                                    fragment.getViewModel().openPath(null, paneType2);
                                }
                            } else {
                                // In dual-pane mode, a press in any pane other than the right one
                                // closes the right pane.
                                fragment.getViewModel().closeRightPane(true);
                            }
                        } else {
                            String currentPath = fragment.currentPath;
                            boolean isBlank = kotlin.text.StringsKt.isBlank(currentPath);
                            boolean isRoot = false;
                            // A blank path counts as a root. Otherwise the path is a root when it
                            // matches a known root after trailing slashes are trimmed.
                            if (!isBlank) {
                                if (!paths.isEmpty()) {
                                    Iterator iterator2 = paths.iterator();
                                    while (iterator2.hasNext()) {
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trimEnd((String) iterator2.next(), new char[]{'/'}), kotlin.text.StringsKt.trimEnd(currentPath, new char[]{'/'}))) {
                                            isRoot = true;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                isRoot = true;
                            }

                            // At a root the fragment navigates back. Otherwise it opens the parent
                            // directory, so /sdcard/Download opens /sdcard, and it navigates back
                            // when there is no existing parent.
                            if (isRoot) {
                                fragment.navigateBack();
                            } else {
                                File parentFile = currentDir.getParentFile();
                                if (parentFile != null && parentFile.exists()) {
                                    String absolutePath = parentFile.getAbsolutePath();
                                    fragment.getViewModel().openPath(absolutePath, fragment.paneType);
                                } else {
                                    fragment.navigateBack();
                                }
                            }
                        }
                    }
                } else {
                    // A null adapter throws here as in canRun, so neither method works before
                    // fileAdapter is set.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                    throw null;
                }
                break;
            }
        }
    }
}
