package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * The file chooser request of one BrowserWebView: the page's pending callback, the supplier of
 * the host activity and the MIME type the picker asks for.
 */
public final class FileChooserHolder {
    public final Function0 activitySupplier;
    public Object pendingCallback;
    public Object mimeType = "*/*";

    public FileChooserHolder(Function0 activitySupplier) {
        this.activitySupplier = activitySupplier;
    }
}
