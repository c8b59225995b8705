package unnamed;

import android.webkit.ValueCallback;

/**
 * The FileChooserContract BrowserChromeClient hands its WebChromeClientAdapter base: what R8 left
 * of it is TreeVisitor's kind 27, whose one member answers a file chooser request with false (not
 * handled, so the page's request is cancelled). The chrome client overrides progress and
 * geolocation itself, so those members are never reached; a title arriving needs nothing here.
 */
public final class DefaultChooserContract implements FileChooserContract {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean onShowFileChooser(boolean multiSelect, ValueCallback callback) {
        return false;
    }

    @Override
    public void onProgressChanged(int progress) {
    }

    @Override
    public void clearTitle() {
    }
}
