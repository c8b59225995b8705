package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.util.Log;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.filemanager.FileManagerActivity;
import com.torlelio.superapp.features.filemanager.fragment.FileManagerHomeFragment;

import kotlin.Unit;

/**
 * The file manager home's card clicks (FragmentTaskLambda's home setup): kind 1, a storage volume
 * card (FileInfo), opens it in the storage pane; kind 0, a category card (FileCategory2), opens
 * its folder the same way when it has one (Downloads). Opening follows FileManagerActivity's
 * launch-path rule: on TV or with both panes inflated the path goes to the left pane and the right
 * pane closes; otherwise the left pane takes the path and the storage screen is shown above home.
 * The extension categories (images, videos, ...) have no list screen in the tree (the graph holds
 * only home and storage, and FileRepository.queryCategory has no caller): they only log.
 */
public final class FileManagerItemClickListener implements FileManagerCallback {
    public final FileManagerHomeFragment fragment;
    public final byte kind;

    public FileManagerItemClickListener(FileManagerHomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        String path;
        if (this.kind == 1) {
            path = ((FileInfo) item).path;
        } else {
            FileCategory2 category = (FileCategory2) item;
            path = category.folder;
            if (path == null) {
                Log.w("FileManagerHome", "no list screen for category " + category.id);
                return Unit.INSTANCE;
            }
        }
        open(path);
        return Unit.INSTANCE;
    }

    private void open(String path) {
        FileManagerViewModel model = this.fragment.getViewModel();
        Context context = this.fragment.requireContext();
        boolean tv = ((UiModeManager) context.getSystemService("uimode")).getCurrentModeType() == 4;
        boolean dualPane = ((FileManagerActivity) this.fragment.requireActivity()).isDualPaneLayout();
        model.openPath(path, PaneType.LEFT);
        if (tv || dualPane) {
            model.openPath(null, PaneType.RIGHT);
            model.setFolderOpen(false);
            return;
        }
        model.setFolderOpen(false);
        FragmentKt.findNavController(this.fragment).navigate(R.id.storageFragment, null,
                new NavOptions.Builder().setPopUpTo(R.id.homeFragment, false).build());
    }
}
