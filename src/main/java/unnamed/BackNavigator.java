package unnamed;

import android.webkit.WebView;

import com.torlelio.superapp.app.base.BaseActivity;

/**
 * The back step of a screen's TV back key (KeyBackHandler runs it on the key's release, which it consumes, so the
 * system back never comes): the screen goes back as a back press would, through its own onBackNavigation (up its
 * navigation graph, else the activity finishes). A web container that is a WebView with history steps back in its
 * page history first. The call form is R8's default-argument call: the last argument is the mask of the defaulted
 * ones (28: only the activity is given; 24: the web app also passes its container and its reload function).
 * GUESS (named in reports/shared.md): the reload function, the flag and the last argument are not used; no caller
 * shows what they do.
 */
public final class BackNavigator {
    private BackNavigator() {
    }

    public static void navigateBack(BaseActivity activity, Object container, Object reload, boolean flag, Object extra, int defaults) {
        if (container instanceof WebView && ((WebView) container).canGoBack()) {
            ((WebView) container).goBack();
            return;
        }
        activity.onBackNavigation();
    }
}
