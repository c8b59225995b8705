package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * An observer of FileChangeRegistry (written: FileListAdapter builds `new ChangeObserver(this, (byte) 1)`
 * and registers it while attached; kind 1 is the only one built).
 * GUESS: on a change, kind 1 rebinds the file list (on the main thread), so rows show the changed files.
 */
public final class ChangeObserver {
    public final Object target;
    public final byte kind;

    public ChangeObserver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onChanged(Object change) {
        FileListAdapter adapter = (FileListAdapter) target;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            adapter.notifyDataSetChanged();
        } else {
            new Handler(Looper.getMainLooper()).post(adapter::notifyDataSetChanged);
        }
    }
}
