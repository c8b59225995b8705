/*
 * Function0 that, for mode 0, returns the owner BrowserWebView's getUrl() result. For any other
 * mode it returns the Activity held by owner.activityRef.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import android.app.Activity;

import java.lang.ref.Reference;

public final class SwitchableSupplier implements Function0<Object> {
    public final byte mode;
    public final BrowserWebView owner;

    public SwitchableSupplier(BrowserWebView owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Activity activity = null;
        BrowserWebView owner = this.owner;
        switch (this.mode) {
            case 0:
                return owner.getUrl();
            case 1:
                // Returns null when the reference field is null or its referent has been cleared.
                // A referent that is not an Activity throws ClassCastException.
                Reference activityRef = owner.activityRef;
                if (activityRef != null) {
                    activity = (Activity) activityRef.get();
                }
                return activity;
            default:
                Reference activityRef2 = owner.activityRef;
                if (activityRef2 != null) {
                    activity = (Activity) activityRef2.get();
                }
                return activity;
        }
    }
}
