package unnamed;

import android.webkit.ValueCallback;

/**
 * What a browser view offers its chrome client: whether the page may use file choosing and
 * geolocation, the file chooser itself, progress and title updates (see FileChooserClient).
 */
public interface FileChooserContract {
    boolean isEnabled();

    boolean onShowFileChooser(boolean multiSelect, ValueCallback callback);

    void onProgressChanged(int progress);

    void clearTitle();
}
