/*
 * Runs one file action, chosen by a type code, for a StorageFragment and its FileInfo, as a Kotlin
 * Function0 that returns Unit. Most actions call straight into the fragment. Others build a
 * dialog, start an ArchiveWorker coroutine on the IO dispatcher within the fragment's lifecycle
 * scope, or create a share intent. Deletion is reached indirectly: the confirm action wraps a new
 * task of type 9, which falls to the default branch when it runs.
 */
package unnamed;
import androidx.documentfile.provider.DocumentFile;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;

import java.io.File;
import java.util.List;

import np.NPFog;

public final class StorageActionTask implements Function0 {
    public final byte type;
    public final FileInfo item;
    public final StorageFragment fragment;

    public StorageActionTask(StorageFragment storageFragment, FileInfo fileInfo, byte b) {
        this.type = b;
        this.fragment = storageFragment;
        this.item = fileInfo;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        FileInfo fileInfo = this.item;
        final StorageFragment storageFragment = this.fragment;
        switch (b) {
            case 0:
                storageFragment.openFile(fileInfo);
                return unit;
            case 1:
                final FileInfo item = fileInfo;
                List list = DialogUtils.emptyStrings;
                Context requireContext = storageFragment.requireContext();
                // The rename callback built here reaches the dialog only through the
                // positive-button handler, which also receives the edit text and the item.
                FileActionCallback callback = new FileActionCallback(storageFragment, item, (byte) 1);
                String string = requireContext.getString(NPFog.d(2091191871));
                final TextInputEditText textInputEditText = new TextInputEditText(requireContext, null, 6, 0);
                textInputEditText.setHint(string);
                // Input type 1 is InputType.TYPE_CLASS_TEXT, plain single-line text, and the field
                // starts out holding the file's current name.
                textInputEditText.setInputType(1);
                textInputEditText.setText(item.name);
                Dialog create = new AlertDialogBuilder(requireContext, 0, 2, null).setTitle(requireContext.getString(NPFog.d(2091191868))).setView(DialogUtils.createInputLayout(requireContext, textInputEditText)).setPositiveButton(requireContext.getString(NPFog.d(2091190347)), new DialogClickHandler(textInputEditText, item, callback, (byte) 6)).setNegativeButton(requireContext.getString(NPFog.d(2091191637)), null).create();
                // The listener is set before show() so that it fires for this first showing.
                create.setOnShowListener(new DialogShowListener2(textInputEditText, item, requireContext));
                create.show();
                return unit;
            case 2:
                // Cases 2 and 3 make the same fragment call and differ only in the boolean flag:
                // false here, true in case 3.
                storageFragment.copyOrMoveToClipboard(fileInfo, false);
                return unit;
            case 3:
                storageFragment.copyOrMoveToClipboard(fileInfo, true);
                return unit;
            case 4:
                List list2 = DialogUtils.emptyStrings;
                Context requireContext2 = storageFragment.requireContext();
                // The confirm dialog receives a type-9 task. No case matches 9, so confirming runs
                // the default branch and deletes the item.
                DialogUtils.showConfirmDialog(requireContext2, new StorageActionTask(storageFragment, fileInfo, (byte) 9));
                return unit;
            case 5:
                // Compression runs on the IO dispatcher inside the fragment's lifecycle scope,
                // with a fresh ArchiveWorker for this item; case 6 does the same for extraction.
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(storageFragment.getLifecycle()), Dispatchers.getIO(), null, (launchScope, launchContinuation) -> new ArchiveWorker(storageFragment, fileInfo).compress((Continuation) launchContinuation), 2);
                return unit;
            case 6:
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(storageFragment.getLifecycle()), Dispatchers.getIO(), null, (launchScope, launchContinuation) -> new ArchiveWorker(storageFragment, fileInfo).extract((Continuation) launchContinuation), 2);
                return unit;
            case 7:
                try {
                    String str = fileInfo.path;
                    Uri parse;
                    if (StringUtils2.startsWith(str, "content://", false)) {
                        parse = Uri.parse(str);
                        if (!DocumentFile.fromSingleUri(storageFragment.requireContext(), parse).exists()) {
                            StorageFragment.showSnackbar(storageFragment, R.string.open_file_no_application);
                            return unit;
                        }
                    } else {
                        Context requireContext3 = storageFragment.requireContext();
                        parse = AppHelper.getShareUri(requireContext3, new File(str), null);
                    }
                    Context requireContext4 = storageFragment.requireContext();
                    List listOf = CollectionsKt.listOf(parse);
                    FileRepository fileRepository = storageFragment.repository;
                    // An unset repository throws UninitializedPropertyAccessException, a
                    // RuntimeException, which the catch below turns into the share-error snackbar.
                    if (fileRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                    String mimeType = fileRepository.getMimeType(str);
                    String string2 = storageFragment.getString(NPFog.d(2091191314));
                    storageFragment.startActivity(AppHelper.createShareIntent(requireContext4, listOf, mimeType, string2));
                    return unit;
                } catch (Exception e) {
                    StorageFragment.showSnackbar(storageFragment, R.string.error_share_files);
                    return unit;
                }
            case 8:
                FileListAdapter fileListAdapter = storageFragment.fileAdapter;
                if (fileListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                    throw null;
                }
                // Selection mode is switched on before this item is toggled, and updateSelectionUi
                // runs last so that it sees both changes.
                fileListAdapter.setSelectionMode(true);
                FileListAdapter fileListAdapter2 = storageFragment.fileAdapter;
                if (fileListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                    throw null;
                }
                fileListAdapter2.toggleSelection(fileInfo);
                storageFragment.updateSelectionUi();
                return unit;
            default:
                // Reached both by type 9 from the confirm dialog and by any other unmatched code;
                // deletion runs on the IO dispatcher in the lifecycle scope.
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(storageFragment.getLifecycle()), Dispatchers.getIO(), null, (launchScope, launchContinuation) -> new ArchiveWorker(storageFragment, fileInfo).deleteFromRepository((Continuation) launchContinuation), 2);
                return unit;
        }
    }
}
