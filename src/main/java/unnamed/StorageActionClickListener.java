/*
 * StorageFragment's selection actions, chosen by the action byte fixed at construction. 0 selects
 * every file in the current list, 1 clears the selection and leaves selection mode, and 2 shows a
 * ConfirmDialogs dialog for the selection. 3 launches StorageJob on it, 4 launches ArchiveJob with
 * a timestamped .zip name, and every other value shares the selected files. Each branch reads
 * fileAdapter at click time and reports an unset one as an uninitialised property. Branches 2 and
 * above do nothing when the selection is empty.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import np.NPFog;

public final class StorageActionClickListener implements View.OnClickListener {
    /**
     * Values above 4, and negative bytes, all fall to the share branch.
     */
    public final byte action;
    public final StorageFragment fragment;

    public StorageActionClickListener(StorageFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StorageFragment storageFragment;
        FileListAdapter adapter;
        ArrayList selected;
        storageFragment = this.fragment;
        switch (this.action) {
            case 0:
                adapter = storageFragment.fileAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                    throw null;
                } else {
                    // The set is cleared first and then refilled, so paths selected earlier that
                    // are no longer listed are dropped.
                    Set selectedPaths = adapter.selectedPaths;
                    selectedPaths.clear();
                    List items = adapter.controller.getCurrentList();
                    items.getClass();
                    ArrayList paths = new ArrayList();
                    for (ListItem item : (Iterable<ListItem>) items) {
                        // Only FileItem entries whose info and path are non-null contribute; other
                        // list items are skipped.
                        FileItem fileItem = item instanceof FileItem ? (FileItem) item : null;
                        FileInfo info;
                        String pathString;
                        if (fileItem != null && (info = fileItem.info) != null) {
                            pathString = info.path;
                        } else {
                            pathString = null;
                        }
                        if (pathString != null) {
                            paths.add(pathString);
                        }
                    }
                    selectedPaths.addAll(paths);
                    // Re-binds every row so each one redraws its selection state; the guard skips
                    // the call for an empty list.
                    if (adapter.getItemCount() > 0) {
                        int count = adapter.getItemCount();
                        adapter.notifyItemRangeChanged(0, count, null);
                    }
                    storageFragment.updateSelectionUi();
                    return;
                }
            case 1:
                adapter = storageFragment.fileAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                    throw null;
                }
                // Clears the selection before leaving selection mode, so nothing remains selected
                // if the mode is entered again.
                adapter.selectedPaths.clear();
                adapter.setSelectionMode(false);
                storageFragment.updateSelectionUi();
                return;
            case 2:
                adapter = storageFragment.fileAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                    throw null;
                } else {
                    selected = adapter.getSelectedItems();
                    if (!selected.isEmpty()) {
                        Context context = storageFragment.requireContext();
                        context.getClass();
                        ConfirmDialogs.show(context, new BoundAction(storageFragment, selected, (byte) 21));
                    }
                    return;
                }
            case 3:
                adapter = storageFragment.fileAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                    throw null;
                } else {
                    selected = adapter.getSelectedItems();
                    if (!selected.isEmpty()) {
                        // Runs on the background dispatcher in a scope taken from the fragment's
                        // own lifecycle. The archive branch instead uses the view lifecycle
                        // owner's lifecycle.
                        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(storageFragment.getLifecycle()), DispatcherPool.background, null, new StorageJob(selected, storageFragment, null, (byte) 0), 2);
                    }
                    return;
                }
            case 4:
                adapter = storageFragment.fileAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                    throw null;
                } else {
                    selected = adapter.getSelectedItems();
                    if (!selected.isEmpty()) {
                        // The name is archive_ plus the local time as yyyyMMdd_HHmmss plus .zip,
                        // so two archives made within the same second get the same name.
                        String archiveName = Errors.concat("archive_",
                                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()), ".zip");
                        // The archive path is the folder currently shown, joined to the name with
                        // a single slash.
                        String archivePath = storageFragment.currentPath + "/" + archiveName;
                        LifecycleOwner viewLifecycleOwner = storageFragment.getViewLifecycleOwner();
                        viewLifecycleOwner.getClass();
                        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), DispatcherPool.background, null, new ArchiveJob(archivePath, selected, storageFragment, archiveName, null), 2);
                    }
                    return;
                }
            default:
                adapter = storageFragment.fileAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                    throw null;
                } else {
                    selected = adapter.getSelectedItems();
                    if (!selected.isEmpty()) {
                        // Any exception while building URIs or starting the share activity becomes
                        // a snackbar.
                        try {
                            ArrayList uris = new ArrayList();
                            int size = selected.size();
                            int i = 0;
                            while (i < size) {
                                Object item = selected.get(i);
                                i++;
                                // Each selected entry is cast to FileInfo. Any other type throws
                                // ClassCastException, which the catch turns into the snackbar.
                                String path = ((FileInfo) item).path;
                                Uri uri;
                                if (StringUtils2.startsWith(path, "content://", false)) {
                                    uri = Uri.parse(path);
                                    uri.getClass();
                                } else {
                                    Context requireContext = storageFragment.requireContext();
                                    requireContext.getClass();
                                    uri = AppHelper.getShareUri(requireContext, new File(path), null);
                                }
                                uris.add(uri);
                            }
                            Context requireContext2 = storageFragment.requireContext();
                            requireContext2.getClass();
                            String string = storageFragment.getString(NPFog.d(2091191314));
                            string.getClass();
                            storageFragment.startActivity(AppHelper.createShareIntent(requireContext2, uris, "*/*", string));
                        } catch (Exception e) {
                            StorageFragment.showSnackbar(storageFragment, R.string.error_share_files);
                        }
                    }
                    return;
                }
        }
    }
}
