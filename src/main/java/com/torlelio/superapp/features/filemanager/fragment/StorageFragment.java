package com.torlelio.superapp.features.filemanager.fragment;
import com.google.android.material.snackbar.Snackbar;
import androidx.documentfile.provider.DocumentFile;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntries;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.LinearProgressIndicator;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.app.base.BaseNavigationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import np.NPFog;

import unnamed.AdPresenter;
import unnamed.AppHelper;
import unnamed.FileOperationResultBlock;
import unnamed.ArrayUtils;
import androidx.fragment.app.Fragment;
import unnamed.BreadcrumbClick;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickListenerWrapper;
import androidx.lifecycle.ViewModelLazy;
import android.os.Environment;
import unnamed.CoroutineLauncher;
import unnamed.DialogClickHandler;
import unnamed.DialogUtils;
import unnamed.Failures;
import unnamed.FileInfo;
import unnamed.FileListAdapter;
import unnamed.FileManagerViewModel;
import unnamed.FileRepository;
import unnamed.FragmentNavUtilKt;
import unnamed.HiddenFilesPolicy;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MessageBar;
import unnamed.MessageBarCallback;
import unnamed.NavigationStateHolder;
import unnamed.PaneType;
import unnamed.PathClickHandler;
import unnamed.QuickSearchBinding;
import unnamed.StorageBinding;
import unnamed.ServiceLocator;
import unnamed.StorageActionTask;
import unnamed.StoragePermissionCallback;
import unnamed.StoragePermissions;
import unnamed.StorageSetupCoroutine;
import unnamed.StringArrayConverter;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.SuspendTask;
import unnamed.TaskDispatcher3;
import unnamed.ViewLookup;
import unnamed.ActivityViewModelSource;
import unnamed.ViewUtils3;

/**
 * This shows one storage pane. It loads paths, handles selection mode, file options and the
 * breadcrumb row, and reports results through message bars.
 */
public final class StorageFragment extends Fragment {

    public final byte PAGE_SIZE = 20;

    public StorageBinding binding;

    public FileListAdapter fileAdapter;

    public FileRepository repository;

    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(FileManagerViewModel.class),
            new ActivityViewModelSource(this, (byte) 0),
            new ActivityViewModelSource(this, (byte) 2),
            new ActivityViewModelSource(this, (byte) 1));
    public final HiddenFilesPolicy settings =
            (HiddenFilesPolicy) ServiceLocator.hiddenFilesPolicy.getValue();

    /**
     * An empty string means no path has been loaded yet, and onResume relies on this.
     */
    public String currentPath = "";

    public List selectedFiles = EmptyList.INSTANCE;

    public final ArrayList pendingOperations = new ArrayList();

    public boolean restored;
    public TaskDispatcher3 backCallback;

    public final AdPresenter selectionHolder = new AdPresenter((byte) 6);

    public ActivityResultLauncher storagePermissionLauncher;
    public ActivityResultLauncher manageStorageLauncher;

    /**
     * LEFT is the default until the arguments say otherwise.
     */
    public PaneType paneType = PaneType.LEFT;

    public StorageFragment() {
    }

    public static void showSnackbar(StorageFragment fragment, int messageRes) {
        View anchor = null;
        if (fragment.binding == null) {
            return;
        }
        // The message bar is parented to a view looked up in the activity. Without one, it falls
        // back to this fragment's root, which is why a destroyed view (null binding) returns early
        // above.
        Activity activity = fragment.getActivity();
        View foundView = null;
        if (activity != null) {
            foundView = activity.findViewById(NPFog.d(2092633540));
        }
        View parentView = foundView;
        if (parentView == null) {
            StorageBinding remoteViewModel = fragment.binding;
            Object root = remoteViewModel.root;
            parentView = (CoordinatorLayout) root;
        }
        Activity activity2 = fragment.getActivity();
        if (activity2 != null) {
            anchor = activity2.findViewById(NPFog.d(2092632268));
        }
        // The bars are hidden before the message appears. The callback registered below is
        // attached to this bar.
        fragment.animateBottomBars(true);
        View parentView2 = parentView;
        Snackbar messageBar = Snackbar.make(null, parentView2, parentView2.getResources().getText(messageRes), 0);
        View anchorView = ViewUtils3.findAnchorView(parentView2);
        if (anchorView != null) {
            messageBar.setAnchorView(anchorView);
        }
        // The activity-level anchor is set last, so when it exists it wins over the anchor found
        // from the parent.
        if (anchor != null) {
            messageBar.setAnchorView(anchor);
        }
        MessageBarCallback callback = new MessageBarCallback(fragment, (byte) 0);
        // The callbacks list is created lazily, so it may still be null on a new bar.
        messageBar.addCallback(callback);
        messageBar.show();
    }

    public static void showSnackbarText(StorageFragment fragment, String text) {
        View anchor = null;
        if (fragment.binding == null) {
            return;
        }
        Activity activity = fragment.getActivity();
        View foundView = null;
        if (activity != null) {
            foundView = activity.findViewById(NPFog.d(2092633540));
        }
        View parentView = foundView;
        if (parentView == null) {
            StorageBinding remoteViewModel = fragment.binding;
            Object root = remoteViewModel.root;
            parentView = (CoordinatorLayout) root;
        }
        Activity activity2 = fragment.getActivity();
        if (activity2 != null) {
            anchor = activity2.findViewById(NPFog.d(2092632268));
        }
        // This is the same flow as showSnackbar, but for literal text instead of a string
        // resource, and with a differently tagged callback.
        fragment.animateBottomBars(true);
        View parentView2 = parentView;
        Snackbar messageBar = Snackbar.make(null, parentView2, text, 0);
        View anchorView = ViewUtils3.findAnchorView(parentView2);
        if (anchorView != null) {
            messageBar.setAnchorView(anchorView);
        }
        if (anchor != null) {
            messageBar.setAnchorView(anchor);
        }
        MessageBarCallback callback = new MessageBarCallback(fragment, (byte) 1);
        messageBar.addCallback(callback);
        messageBar.show();
    }

    public final void updateSelectionUi() {
        FileListAdapter fileListAdapter = this.fileAdapter;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
            throw null;
        }
        int count = fileListAdapter.selectedPaths.size();
        FileListAdapter fileListAdapter2 = this.fileAdapter;
        if (fileListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
            throw null;
        }
        boolean selectionMode = fileListAdapter2.selectionMode;
        StorageBinding remoteViewModel = this.binding;
        ((CardView) remoteViewModel.multiSelectCard).setVisibility(selectionMode ? 0 : 8);
        refreshToolbar();
        StorageBinding remoteViewModel2 = this.binding;
        ((TextView) remoteViewModel2.selectedCountText).setText(getResources()
                .getQuantityString(com.torlelio.superapp.R.plurals.files_selected, count, Integer.valueOf(count)));
        // On TV, focus moves into the selection bar so the D-pad can reach its buttons.
        if (selectionMode) {
            Context context = requireContext();
            Object systemService = context.getSystemService("uimode");
            if (((UiModeManager) systemService).getCurrentModeType() == 4) {
                StorageBinding remoteViewModel3 = this.binding;
                ((Button) remoteViewModel3.focusButton).requestFocus();
            }
        }
    }

    public final void animateBottomBars(boolean hide) {
        View foundView;
        View foundView2;
        Activity activity = getActivity();
        if (activity != null) {
            foundView = activity.findViewById(NPFog.d(2092633770));
        } else {
            foundView = null;
        }
        View appBarLayout = foundView;
        Activity activity2 = getActivity();
        if (activity2 != null) {
            foundView2 = activity2.findViewById(NPFog.d(2092633771));
        } else {
            foundView2 = null;
        }
        View contentWrapper = foundView2;
        // Hiding moves both bars up by 150 px, and showing returns them to 0. Both use 150 ms.
        float offset = hide ? -150.0f : 0.0f;
        if (appBarLayout != null) {
            ViewPropertyAnimator animator = appBarLayout.animate();
            if (animator != null) {
                ViewPropertyAnimator translated = animator.translationY(offset);
                if (translated != null) {
                    ViewPropertyAnimator timed = translated.setDuration(150L);
                    if (timed != null) {
                        timed.start();
                    }
                }
            }
        }
        if (contentWrapper != null) {
            ViewPropertyAnimator animator2 = contentWrapper.animate();
            if (animator2 != null) {
                ViewPropertyAnimator translated2 = animator2.translationY(offset);
                if (translated2 != null) {
                    ViewPropertyAnimator timed2 = translated2.setDuration(150L);
                    if (timed2 != null) {
                        timed2.start();
                    }
                }
            }
        }
    }

    public final boolean hasStoragePermission() {
        // Below API 30, each runtime permission must be granted, and an empty list counts as
        // granted. From API 30 on, only all-files access is checked.
        if (Build.VERSION.SDK_INT < 30) {
            Context context = requireContext();
            if (context != null) {
                String[] permissions = StoragePermissions.requiredPermissions();
                for (String permission : permissions) {
                    if (!StoragePermissions.isGranted(context, permission)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return Environment.isExternalStorageManager();
    }

    public final void copyOrMoveToClipboard(FileInfo sourceFile, boolean isCut) {
        FileManagerViewModel fileManagerViewModel = getViewModel();
        // The file and the move flag are published before the ready flag, so an observer reacting
        // to ready sees both values already set.
        fileManagerViewModel.clipboardFile.update(sourceFile);
        fileManagerViewModel.clipboardIsMove.update(isCut);
        fileManagerViewModel.clipboardReady.update(Boolean.TRUE);
        showSnackbar(this, isCut ? com.torlelio.superapp.R.string.filemanager_move_clipboard
                : com.torlelio.superapp.R.string.filemanager_copy_clipboard);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object next;
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing or out-of-range index falls back to LEFT, so the pane can never be null.
            int i = arguments.getInt("pane_type", 0);
            EnumEntries entries = PaneType.entries;
            if (i >= 0 && i < entries.size()) {
                next = entries.get(i);
            } else {
                next = null;
            }
            PaneType pane = (PaneType) next;
            if (pane == null) {
                pane = PaneType.LEFT;
            }
            this.paneType = pane;
        }
        // Result launchers must be registered while the fragment is being created, which is why
        // this happens here and not when permission is first needed.
        ActivityResultLauncher pauseFiling = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StoragePermissionCallback(this, (byte) 0));
        this.storagePermissionLauncher = pauseFiling;
        ActivityResultLauncher pauseFiling2 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new StoragePermissionCallback(this, (byte) 1));
        this.manageStorageLauncher = pauseFiling2;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInflate = inflater.inflate(com.torlelio.superapp.R.layout.fragment_filemanager_storage, container, false);
        // i is updated before each lookup, so the failure message names the first required view
        // that is missing.
        int i = com.torlelio.superapp.R.id.btn_cancel_selection;
        Button button = (Button) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.btn_cancel_selection);
        if (button != null) {
            i = com.torlelio.superapp.R.id.btn_copy_selected;
            Button button2 = (Button) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.btn_copy_selected);
            if (button2 != null) {
                i = com.torlelio.superapp.R.id.btn_delete_selected;
                Button button3 = (Button) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.btn_delete_selected);
                if (button3 != null) {
                    i = com.torlelio.superapp.R.id.btn_select_all;
                    Button button4 = (Button) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.btn_select_all);
                    if (button4 != null) {
                        i = com.torlelio.superapp.R.id.btn_share_selected;
                        Button button5 = (Button) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.btn_share_selected);
                        if (button5 != null) {
                            i = com.torlelio.superapp.R.id.btn_zip_selected;
                            Button button6 = (Button) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.btn_zip_selected);
                            if (button6 != null) {
                                i = com.torlelio.superapp.R.id.card_multi_select;
                                CardView cardView = (CardView) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.card_multi_select);
                                if (cardView != null) {
                                    i = com.torlelio.superapp.R.id.layout_breadcrumb;
                                    LinearLayout linearLayout = (LinearLayout) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.layout_breadcrumb);
                                    if (linearLayout != null) {
                                        i = com.torlelio.superapp.R.id.layout_restricted;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.layout_restricted);
                                        if (linearLayout2 != null) {
                                            // The inflated root itself is the CoordinatorLayout
                                            // passed into the binding.
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewInflate;
                                            i = com.torlelio.superapp.R.id.nsv_info_container;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.nsv_info_container);
                                            if (nestedScrollView != null) {
                                                i = com.torlelio.superapp.R.id.progress_bar;
                                                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.progress_bar);
                                                if (linearProgressIndicator != null) {
                                                    i = com.torlelio.superapp.R.id.rv_files;
                                                    RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.rv_files);
                                                    if (recyclerView != null) {
                                                        i = com.torlelio.superapp.R.id.tv_empty;
                                                        TextView textView = (TextView) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.tv_empty);
                                                        if (textView != null) {
                                                            i = com.torlelio.superapp.R.id.tv_selected_count;
                                                            TextView textView2 = (TextView) ViewLookup.findChild(viewInflate, com.torlelio.superapp.R.id.tv_selected_count);
                                                            if (textView2 != null) {
                                                                this.binding = new StorageBinding(coordinatorLayout, button, button2, button3, button4, button5, button6, cardView, linearLayout, linearLayout2, nestedScrollView, recyclerView, textView, textView2);
                                                                return coordinatorLayout;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Failures.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        this.selectionHolder.destroyAdView(null);
        // The back callback is removed and the holder refreshed so the activity stops routing back
        // presses to a fragment without a view.
        TaskDispatcher3 taskDispatcher3 = this.backCallback;
        if (taskDispatcher3 != null) {
            FragmentActivity fragmentActivity = getActivity();
            BaseNavigationActivity baseNavigationActivity = fragmentActivity instanceof BaseNavigationActivity ? (BaseNavigationActivity) fragmentActivity : null;
            if (baseNavigationActivity != null) {
                NavigationStateHolder stateHolder = baseNavigationActivity.getStateHolder();
                if (stateHolder != null) {
                    stateHolder.callbacks.remove(taskDispatcher3);
                    stateHolder.refresh();
                }
            }
        }
        this.backCallback = null;
        // Clearing binding makes the message bars and showEmptyState no-ops until a new view
        // exists.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An empty currentPath means nothing has been loaded yet. Reloading only with permission
        // picks up changes made while paused, such as access granted in settings.
        if (this.currentPath.length() > 0 && hasStoragePermission()) {
            loadPath(this.currentPath);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Object next;
        super.onViewCreated(view, savedInstanceState);
        getViewModel().storageActive.update(Boolean.TRUE);
        // A new repository is made for each view, bound to the current context.
        this.repository = new FileRepository(Objects.requireNonNull(requireContext()));
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The pane is read again from the arguments, with the same LEFT fallback as onCreate.
            int i = arguments.getInt("pane_type", 0);
            EnumEntries entries = PaneType.entries;
            if (i >= 0 && i < entries.size()) {
                next = entries.get(i);
            } else {
                next = PaneType.LEFT;
            }
            this.paneType = (PaneType) next;
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Setup is launched in the view lifecycle scope, so it ends with the view.
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new StorageSetupCoroutine(this, null, (byte) 0), 3);
    }

    public final FileManagerViewModel getViewModel() {
        return (FileManagerViewModel) this.viewModel.getValue();
    }

    /** A move or copy into the open folder finished (HomeActionCoroutine): reload, else the failure message. */
    public final void onMoveComplete(boolean success) {
        FileOperationResultBlock.report(this, success, com.torlelio.superapp.R.string.file_move_failed);
    }

    public final void loadPath(String path) {
        // This reads the view lifecycle owner through LiveData, which gives null when no view
        // exists. getViewLifecycleOwner() would throw in that case, so a late call is silently
        // ignored instead.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) getViewLifecycleOwnerLiveData().getValue();
        if (lifecycleOwner == null) {
            return;
        }
        // The load runs in the view lifecycle scope and is cancelled when the view is destroyed.
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(lifecycleOwner.getLifecycle()), null, null, new SuspendTask(this, path, null, (byte) 3), 3);
    }

    public final void navigateBack() {
        try {
            FragmentNavUtilKt.findNavController(this).navigateUp();
        } catch (Exception e) {
            Log.e("StorageFragment", "Navigation error", e);
            FragmentActivity fragmentActivity = requireActivity();
            BaseNavigationActivity baseNavigationActivity = (BaseNavigationActivity) fragmentActivity;
            NavigationStateHolder stateHolder = baseNavigationActivity.getStateHolder();
            // The fallback disables its own back callback before dispatching. Otherwise
            // onBackPressed would route straight back into it instead of reaching the activity.
            // The cast assumes the host is a BaseNavigationActivity.
            stateHolder.backCallback.setEnabled(false);
            stateHolder.dispatcher.onBackPressed();
            stateHolder.refresh();
        }
    }

    public final void openFile(FileInfo file) {
        String str;
        Uri shareUri;
        try {
            FileRepository fileRepository = this.repository;
            if (fileRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repository");
                throw null;
            }
            String filePath = file.path;
            String mimeType = fileRepository.getMimeType(filePath);
            if (mimeType == null) {
                mimeType = "*/*";
            }
            // Content URIs are opened directly after a readability check. Plain paths are
            // converted to a shareable URI first, because a raw file path cannot be handed to
            // another app.
            if (StringUtils2.startsWith(filePath, "content://", false)) {
                Uri parsedUri = Uri.parse(filePath);
                DocumentFile document = DocumentFile.fromSingleUri(requireContext(), parsedUri);
                if (!document.canRead()) {
                    showSnackbar(this, com.torlelio.superapp.R.string.open_file_no_application);
                    return;
                }
                str = mimeType;
                shareUri = parsedUri;
            } else {
                Context fileContext = requireContext();
                str = mimeType;
                shareUri = AppHelper.getShareUri(fileContext, new File(filePath), null);
            }
            Context openContext = requireContext();
            // The ClipData together with flag 1 (read-URI grant) lets the receiving app read the
            // URI.
            ClipData clipData = ClipData.newUri(openContext.getContentResolver(), "shared_file", shareUri);
            if (StringUtils.isBlank(str)) {
                str = "*/*";
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(shareUri, str);
            intent.setClipData(clipData);
            intent.addFlags(1);
            Intent chooser = Intent.createChooser(intent, getString(NPFog.d(2091191886)));
            startActivity(chooser);
        } catch (Exception ignored) {
            showSnackbar(this, com.torlelio.superapp.R.string.open_file_no_application);
        }
    }

    /**
     * This returns the primary storage root, not currentPath. Without a repository yet, it builds
     * a temporary one just to ask.
     */
    public final String getCurrentPath() {
        if (this.repository != null) {
            FileRepository fileRepository = this.repository;
            if (fileRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repository");
                throw null;
            }
            return fileRepository.getPrimaryStoragePath();
        }
        Context context = requireContext();
        return new FileRepository(Objects.requireNonNull(context)).getPrimaryStoragePath();
    }

    public final void showFileOptions(FileInfo file) {
        FileRepository fileRepository = this.repository;
        if (fileRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        String filePath = file.path;
        String fileName = file.name;
        String mimeType = fileRepository.getMimeType(filePath);
        Context context = requireContext();
        FileListAdapter fileListAdapter = this.fileAdapter;
        if (fileListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
            throw null;
        }
        boolean selectionMode = fileListAdapter.selectionMode;
        Context uiContext = requireContext();
        Object systemService = uiContext.getSystemService("uimode");
        // Mode type 4 is the television UI mode.
        boolean isTv = ((UiModeManager) systemService).getCurrentModeType() == 4;
        String extension = StringUtils.trim(StringUtils.substringAfterLast('.', fileName, "").toLowerCase(Locale.US)).toString();
        List emptyStrings = DialogUtils.emptyStrings;
        // Archive detection: by extension first, then by MIME type.
        boolean isArchive;
        if (emptyStrings.contains(extension)) {
            isArchive = true;
        } else {
            isArchive = false;
            Iterable iterable = (Iterable) emptyStrings;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // An extension holds only the text after the last dot, so list entries that
                    // contain a dot themselves can only match here, through this case-insensitive
                    // suffix test on the full name.
                    if (StringUtils2.endsWith(fileName, "." + ((String) it.next()), true)) {
                        isArchive = true;
                        break;
                    }
                }
            }
            // Checked only when neither name test matched. A null MIME type counts as not an
            // archive.
            if (!isArchive) {
                isArchive = mimeType != null && (StringUtils.contains(mimeType, "zip", false) || StringUtils.contains(mimeType, "rar", false) || StringUtils.contains(mimeType, "7z", false) || StringUtils.contains(mimeType, "tar", false) || StringUtils.contains(mimeType, "compressed", false));
            }
        }
        QuickSearchBinding actions = new QuickSearchBinding(
                new StorageActionTask(this, file, (byte) 0),
                new StorageActionTask(this, file, (byte) 1),
                new StorageActionTask(this, file, (byte) 2),
                new StorageActionTask(this, file, (byte) 3),
                new StorageActionTask(this, file, (byte) 4),
                new StorageActionTask(this, file, (byte) 5),
                new StorageActionTask(this, file, (byte) 6),
                new StorageActionTask(this, file, (byte) 7),
                new StorageActionTask(this, file, (byte) 8),
                (byte) 6);
        ArrayList options = new ArrayList<>();
        // Archives get no first entry, and only archives get the last one. This keeps the list the
        // same length for both kinds of file.
        if (!isArchive) {
            options.add(context.getString(NPFog.d(2091191886)));
        }
        if (!selectionMode) {
            options.add(context.getString(NPFog.d(2091191885)));
        }
        options.addAll((Collection) ArrayUtils.listOf(new String[]{context.getString(NPFog.d(2091191884)),
                context.getString(NPFog.d(2091191875)), context.getString(NPFog.d(2091191873)),
                context.getString(NPFog.d(2091191872)), context.getString(NPFog.d(2091191883))}));
        if (!isTv) {
            options.add(context.getString(NPFog.d(2091191314)));
        }
        if (isArchive) {
            options.add(context.getString(NPFog.d(2091191882)));
        }
        // The click handler is given the same options list that supplies the labels, so the label
        // shown and the action run must come from this one list. Add or reorder entries only here.
        new AlertDialogBuilder(context, 0, 2, null).setTitle(fileName)
                .setItems((CharSequence[]) options.toArray(new String[0]),
                        new DialogClickHandler(options, context, actions, (byte) 5))
                .show();
    }

    /**
     * This hides the list, shows the empty text, and clears the breadcrumb. It does nothing
     * without a view.
     */
    public final void showEmptyState() {
        StorageBinding remoteViewModel = this.binding;
        if (remoteViewModel == null) {
            return;
        }
        TextView tvEmpty = (TextView) remoteViewModel.emptyText;
        ((RecyclerView) remoteViewModel.fileList).setVisibility(8);
        tvEmpty.setVisibility(0);
        tvEmpty.setText(getString(NPFog.d(2091191869)));
        ((LinearLayout) remoteViewModel.breadcrumbLayout).removeAllViews();
    }

    /**
     * This refreshes only when hosted in a BaseNavigationActivity that has a state holder.
     */
    public final void refreshToolbar() {
        FragmentActivity fragmentActivity = getActivity();
        BaseNavigationActivity baseNavigationActivity = fragmentActivity instanceof BaseNavigationActivity ? (BaseNavigationActivity) fragmentActivity : null;
        if (baseNavigationActivity != null) {
            NavigationStateHolder stateHolder = baseNavigationActivity.getStateHolder();
            if (stateHolder != null) {
                stateHolder.refresh();
            }
        }
    }

    public final void updateBreadcrumb(String path) {
        String path2;
        // This needs a live view, because binding is dereferenced here without a null check.
        StorageBinding remoteViewModel = this.binding;
        LinearLayout breadcrumbLayout = (LinearLayout) remoteViewModel.breadcrumbLayout;
        Context context = requireContext();
        String rootPath = getCurrentPath();
        boolean isRightPane = this.paneType == PaneType.RIGHT;
        Context uiContext = requireContext();
        Object systemService = uiContext.getSystemService("uimode");
        boolean isTv = ((UiModeManager) systemService).getCurrentModeType() == 4;
        String string = getString(NPFog.d(2091191866));
        PathClickHandler pathClickHandler = new PathClickHandler(this, (byte) 3);
        breadcrumbLayout.removeAllViews();
        // For the right pane the row is only cleared, so that pane shows no breadcrumb.
        if (!isRightPane) {
            // The root prefix is removed by plain string comparison, so only the part below the
            // storage root becomes crumbs. For example, root "/storage/emulated/0" and path
            // "/storage/emulated/0/Download/a" leave "/Download/a".
            if (StringUtils2.startsWith(path, rootPath, false)) {
                path2 = path.substring(rootPath.length());
            } else {
                path2 = path;
            }
            Iterable segments = (Iterable) StringUtils.split(path2, new String[]{"/"}, 6);
            ArrayList arrayList = new ArrayList();
            Iterator it = segments.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Splitting "/Download/a" yields a leading empty segment, which is dropped here,
                // so the crumbs are "Download" and "a".
                if (((String) next).length() > 0) {
                    arrayList.add(next);
                }
            }
            BreadcrumbClick rootClick = new BreadcrumbClick(pathClickHandler, rootPath, (byte) 0);
            android.widget.TextView textView = new android.widget.TextView(context);
            textView.setText(string);
            textView.setTextAppearance(com.torlelio.superapp.R.style.TextAppearance_Material3_BodyMedium);
            textView.setPadding(16, 16, 16, 16);
            textView.setOnClickListener(new ClickListenerWrapper(rootClick, (byte) 3));
            // On TV the crumbs are neither focusable nor clickable, so D-pad focus skips the
            // breadcrumb row.
            if (isTv) {
                textView.setFocusable(false);
                textView.setFocusableInTouchMode(false);
                textView.setClickable(false);
            }
            breadcrumbLayout.addView(textView);
            // A separator follows the root crumb only when segments exist. Between segments, one
            // is added after each segment except the last, so the row never ends with ">".
            if (!arrayList.isEmpty()) {
                android.widget.TextView textView2 = new android.widget.TextView(context);
                textView2.setText(">");
                textView2.setPadding(8, 16, 8, 16);
                breadcrumbLayout.addView(textView2);
            }
            Iterator it2 = arrayList.iterator();
            int i = 0;
            while (it2.hasNext()) {
                Object next2 = it2.next();
                int i2 = i + 1;
                // i can be negative only after int overflow. This is a guard, not a real limit.
                if (i < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                String pathName = (String) next2;
                // The click target builds up one segment at a time. With the root above,
                // "Download" opens root+"/Download" and "a" opens root+"/Download/a". The root
                // crumb keeps the unextended root because it was created before this loop.
                rootPath = rootPath + "/" + pathName;
                BreadcrumbClick segmentClick = new BreadcrumbClick(pathClickHandler, rootPath, (byte) 1);
                android.widget.TextView textView3 = new android.widget.TextView(context);
                textView3.setText(pathName);
                textView3.setTextAppearance(com.torlelio.superapp.R.style.TextAppearance_Material3_BodyMedium);
                textView3.setPadding(16, 16, 16, 16);
                textView3.setOnClickListener(new ClickListenerWrapper(segmentClick, (byte) 3));
                if (isTv) {
                    textView3.setFocusable(false);
                    textView3.setFocusableInTouchMode(false);
                    textView3.setClickable(false);
                }
                breadcrumbLayout.addView(textView3);
                if (i < arrayList.size() - 1) {
                    android.widget.TextView textView4 = new android.widget.TextView(context);
                    textView4.setText(">");
                    textView4.setPadding(8, 16, 8, 16);
                    breadcrumbLayout.addView(textView4);
                }
                i = i2;
            }
        }
    }
}
