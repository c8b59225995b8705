package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;

/**
 * The storage pane's message bars hide the bottom bars while they show (StorageFragment.showSnackbar,
 * kind 0, and showSnackbarText, kind 1); once a bar is dismissed the bottom bars come back.
 */
public final class MessageBarCallback extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    public final StorageFragment fragment;
    public final byte kind;

    public MessageBarCallback(StorageFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDismissed(Snackbar bar, int event) {
        fragment.animateBottomBars(false);
    }
}
