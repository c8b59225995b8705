package unnamed;

import android.view.ViewGroup;

import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The file manager storage pane's callbacks (R8's merged lambdas over StorageFragment; the kind is
 * the one StorageSetupCoroutine builds them with). Written from the members they are
 * handed to:
 * FileListAdapter's row actions: 7 a tap (a folder opens in this pane through the view model's
 * path, which the kind-5 observer loads; a file opens with StorageFragment.openFile), 8 a long
 * press (starts selection with that row), 9 the row's more button (StorageFragment.showFileOptions);
 * the list's header slot (after the third file, the pane's FILE_MANAGER_STORAGE ad): 0 bind shows
 * the ad in it, 1 recycle destroys it; FileManagerViewModel observers: 4 items (submitted to the
 * list), 5 this pane's path (loaded; none shows the empty state), 6 a status message (a string
 * resource or a text, on the pane's snackbar). Guesses: the header is the ad slot; kinds 4 and 6
 * (their states have no writer in the tree). Other subjects (the Device Care storage screen in
 * SuspendBlock.kt) have no body in the tree and fail at once.
 */
public final class StorageCallback implements Function1<Object, Object> {
    public final Object fragment;
    public final byte kind;

    public StorageCallback(Object fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (!(this.fragment instanceof StorageFragment)) {
            throw new IllegalStateException("StorageCallback kind " + this.kind + " has no body for " + this.fragment);
        }
        StorageFragment storage = (StorageFragment) this.fragment;
        FileListAdapter adapter = storage.fileAdapter;
        switch (this.kind) {
            case 7: {
                FileInfo file = (FileInfo) value;
                if (file.isDirectory) {
                    storage.getViewModel().openPath(file.path, storage.paneType);
                } else {
                    storage.openFile(file);
                }
                break;
            }
            case 8:
                if (adapter != null) {
                    adapter.setSelectionMode(true);
                    adapter.toggleSelection((FileInfo) value);
                    storage.updateSelectionUi();
                }
                break;
            case 9:
                storage.showFileOptions((FileInfo) value);
                break;
            case 0:
                storage.selectionHolder.showAd(storage.requireContext(), (ViewGroup) value, null, null);
                break;
            case 1:
                storage.selectionHolder.destroyAdView((ViewGroup) value);
                break;
            case 4:
                if (adapter != null && value != null) {
                    adapter.submitItems((List) value);
                }
                break;
            case 5:
                if (value == null) {
                    storage.showEmptyState();
                } else {
                    storage.loadPath((String) value);
                }
                break;
            case 6:
                if (value instanceof Integer) {
                    StorageFragment.showSnackbar(storage, (Integer) value);
                } else if (value != null) {
                    StorageFragment.showSnackbarText(storage, value.toString());
                }
                break;
            default:
                throw new IllegalStateException("StorageCallback kind " + this.kind + " has no body");
        }
        return Unit.INSTANCE;
    }
}
