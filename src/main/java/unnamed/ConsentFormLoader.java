package unnamed;

import android.app.Activity;

/**
 * The step after a consent information update (kind 3): load and show the consent form if one is required, then tell
 * [listener]. UMP is not served, so no form is ever required: the listener hears at once, with no error.
 */
public final class ConsentFormLoader {
    public final Activity activity;
    public final ConsentHelper helper;
    public final ConsentCallback listener;
    public final byte kind;

    public ConsentFormLoader(Activity activity, ConsentHelper helper, ConsentCallback listener, byte kind) {
        this.activity = activity;
        this.helper = helper;
        this.listener = listener;
        this.kind = kind;
    }

    public void run() {
        listener.onConsentFormDismissed(null);
    }
}
