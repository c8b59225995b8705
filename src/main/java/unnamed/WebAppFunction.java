package unnamed;

import com.torlelio.superapp.features.webapp.WebAppActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * WebAppActivity's chrome/web client functions, by kind: 8 the snackbar anchor for permission
 * messages (none of its own: the chrome client's searched anchor is used); 9 a Web3 URL met while
 * browsing: whether the web app must not load it (shouldOpenExternally opens the consent gate).
 */
public final class WebAppFunction implements Function0, Function1 {
    public final WebAppActivity activity;
    public final byte kind;

    public WebAppFunction(WebAppActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }

    @Override
    public final Object invoke(Object value) {
        return activity.shouldOpenExternally((String) value);
    }
}
