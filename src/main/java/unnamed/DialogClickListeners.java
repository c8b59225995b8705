package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** Dialog button handlers of a browser tab chosen by kind; 2: the WebView-missing dialog closes the browser. */
public final class DialogClickListeners implements DialogInterface.OnClickListener {
    public final BrowserTabFragment fragment;
    public final byte kind;

    public DialogClickListeners(BrowserTabFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            default:
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
        }
    }
}
