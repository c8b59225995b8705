package unnamed;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torlelio.superapp.features.filemanager.FileManagerActivity;
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;

/**
 * The file manager screen's buttons (FileManagerActivity.onCreate; R8's merged click listener).
 * Written from the views and the screen's state:
 * kind 0, the lock screen's action button (shown in the FLAG_SECURE layout FileManagerSuspendTask
 * enters): unlock, as on resume (checkBiometricStatus);
 * kinds 2 and 3, the two buttons of the paste bar (shown while the copy/move clipboard is ready):
 * 2 pastes the clipboard file into the open storage pane (HomeActionCoroutine kind 3, move when it
 * was cut; the pane reports through onMoveComplete), 3 cancels; both clear the clipboard. Which of
 * the two is paste is a guess (paste first).
 * Kind 1, the add FAB of the storage pane: its action (a new folder?) has no body in the tree; it
 * only logs.
 */
public final class BannerRefreshTask implements View.OnClickListener {
    public final FileManagerActivity activity;
    public final byte kind;

    public BannerRefreshTask(FileManagerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FileManagerActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.checkBiometricStatus();
                return;
            case 2: {
                FileManagerViewModel model = activity.getViewModel();
                FileInfo file = (FileInfo) model.clipboardFile.getValue();
                Boolean isMove = (Boolean) model.clipboardIsMove.getValue();
                StorageFragment pane = openStoragePane(activity);
                if (file != null && pane != null) {
                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(pane.getLifecycle()), null, null,
                            new HomeActionCoroutine((byte) 3, false, Boolean.TRUE.equals(isMove), pane, file), 3);
                }
                model.clearSelection();
                return;
            }
            case 3:
                activity.getViewModel().clearSelection();
                return;
            default:
                Log.w("FileManagerActivity", "no action for button " + this.kind);
        }
    }

    /** The storage pane the navigation host shows (the left one on a two-pane screen), if any. */
    static StorageFragment openStoragePane(FileManagerActivity activity) {
        for (Fragment fragment : activity.getMainNavHostFragment().getChildFragmentManager().getFragments()) {
            if (fragment instanceof StorageFragment) {
                return (StorageFragment) fragment;
            }
        }
        return null;
    }
}
