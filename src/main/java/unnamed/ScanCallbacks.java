package unnamed;

import android.window.BackEvent;

/**
 * Lifecycle callbacks; attach and detach receive the fragment context.
 */
public interface ScanCallbacks {
    void onStart();

    void onAttach(BackEvent ctx);

    void onDetach(BackEvent ctx);

    void onStop();
}
