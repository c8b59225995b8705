/*
 * Four lifecycle callbacks; onAttach and onDetach each receive a BackEventCompat.
 */
package unnamed;

import androidx.activity.BackEventCompat;

public interface ScanCallbacks {
    void onStart();

    void onAttach(BackEventCompat ctx);

    void onDetach(BackEventCompat ctx);

    void onStop();
}
