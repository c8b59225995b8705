package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The file manager's shared state (one per FileManagerActivity; its home and storage panes get it
 * with activityViewModels): the path each pane shows, the copy/move clipboard, whether the add
 * FAB shows, the dual-pane flag and the storage roots. Screens observe the states and write them
 * through the methods below.
 *
 * The activity's names for the same states: "search active" is the clipboard being ready (the
 * paste bar shows and the FAB hides, see FileManagerActivity.updateViewVisibility), and "FAB
 * visible" is the storage pane being shown (StorageFragment sets it, the home pane clears it).
 */
public final class FileManagerViewModel extends AndroidViewModel {
    /** The folder each pane shows; null until one is opened (the right pane: closed). */
    public final ObservableState leftPath = new ObservableState();
    public final ObservableState rightPath = new ObservableState();
    public final ObservableState rightPanePath = rightPath;

    /** The copy/move clipboard: the file, whether it moves, and whether a paste is pending. */
    public final ObservableState clipboardFile = new ObservableState();
    public final ObservableState clipboardIsMove = new ObservableState(Boolean.FALSE);
    public final ObservableState clipboardReady = new ObservableState(Boolean.FALSE);

    /** True while a storage pane is shown (the add FAB shows), false on the home pane. */
    public final ObservableState storageActive = new ObservableState();
    public final ObservableState enabledState = storageActive;

    public final ObservableState dualPaneState = new ObservableState(Boolean.FALSE);
    public final ObservableState folderOpen = new ObservableState(Boolean.FALSE);

    /** The storage volumes (FileInfo rows, primary first), loaded by the home pane. */
    public final ObservableState storageRoots = new ObservableState();

    /** States the panes and the TV back key read; null counts as their default. */
    public final ObservableState canExit = new ObservableState();
    public final ObservableState backBlocked = new ObservableState();
    public final ObservableState pendingTask = new ObservableState();
    public final ObservableState itemsState = new ObservableState();
    public final ObservableState statusState = new ObservableState();

    public FileManagerViewModel(Application application) {
        super(application);
    }

    public final ObservableState getSearchActiveState() {
        return this.clipboardReady;
    }

    public final ObservableState getFabVisibleState() {
        return this.storageActive;
    }

    public final ObservableState getDualPaneState() {
        return this.dualPaneState;
    }

    public final void setDualPaneEnabled(boolean enabled) {
        this.dualPaneState.update(Boolean.valueOf(enabled));
    }

    public final void setFolderOpen(boolean open) {
        this.folderOpen.update(Boolean.valueOf(open));
    }

    /** Shows path in the given pane; null closes the right pane. */
    public final void setPath(String path, PaneType pane) {
        (pane == PaneType.RIGHT ? this.rightPath : this.leftPath).update(path);
    }

    public final void openPath(String path, PaneType pane) {
        setPath(path, pane);
    }

    /** Back from the left pane on a two-pane screen closes the right one. */
    public final void closeRightPane(boolean fromBack) {
        this.rightPath.update(null);
    }

    /** Drops the clipboard (cancel paste, or a failed unlock): the paste bar hides. */
    public final void clearSelection() {
        this.clipboardFile.update(null);
        this.clipboardIsMove.update(Boolean.FALSE);
        this.clipboardReady.update(Boolean.FALSE);
    }

    /** Reloads the storage roots (the only caller passes null: all volumes). */
    public final void load(Object request) {
        this.storageRoots.update(new FileRepository(getApplication()).getStorageRoots());
    }
}
