package unnamed;

import android.net.Uri;
import android.provider.DocumentsContract;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The file manager's rename dialog result (StorageActionTask case 1, kind 1): DialogClickHandler
 * hands it the new name only when it is non-blank and differs from the current one. The item is
 * renamed in its own folder and the folder shown is reloaded; a failed rename shows a snackbar.
 */
public final class FileActionCallback implements Function1 {
    public final StorageFragment fragment;
    public final FileInfo item;
    public final byte kind;

    public FileActionCallback(StorageFragment fragment, FileInfo item, byte kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        String newName = ((String) arg).trim();
        boolean renamed;
        try {
            if (item.path.startsWith("content://")) {
                renamed = DocumentsContract.renameDocument(fragment.requireContext().getContentResolver(), Uri.parse(item.path), newName) != null;
            } else {
                File source = new File(item.path);
                File target = new File(source.getParentFile(), newName);
                // An existing name is never overwritten.
                renamed = !target.exists() && source.renameTo(target);
            }
        } catch (Exception e) {
            renamed = false;
        }
        if (renamed) {
            fragment.loadPath(fragment.getCurrentPath());
        } else {
            StorageFragment.showSnackbar(fragment, R.string.file_rename_failed);
        }
        return Unit.INSTANCE;
    }
}
