package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** Dialog cancel handlers of a browser tab chosen by kind; 2: cancelling the WebView-missing dialog closes the browser. */
public final class DialogCancelListeners implements DialogInterface.OnCancelListener {
    public final BrowserTabFragment fragment;
    public final byte kind;

    public DialogCancelListeners(BrowserTabFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            default:
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
        }
    }
}
