package unnamed;

/**
 * The file chooser request of one BrowserWebView: the page's pending callback, the supplier of
 * the host activity and the MIME type the picker asks for.
 */
public final class FileChooserHolder {
    public final Action activitySupplier;
    public Object pendingCallback;
    public Object mimeType = "*/*";

    public FileChooserHolder(Action activitySupplier) {
        this.activitySupplier = activitySupplier;
    }
}
