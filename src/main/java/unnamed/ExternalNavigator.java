package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

/**
 * Where BrowserWebViewClient sends links that are not http(s) (shouldOverrideUrlLoading, log tag
 * "WebViewExternalNavigation"): `intent://` links and other schemes go to the app that handles
 * them; an intent's `browser_fallback_url` is loaded in the page instead when it is a web address
 * and the before-navigation callback ({@link #boundary}) does not take it.
 * The client built it as `SyncCache(context, beforeHttpNavigation, 11, false)`, an R8 name other
 * callers give to unrelated classes; it exists nowhere, so it is written here from the client's
 * calls. GUESSES: a fallback URL counts only when it is http(s) (as browsers accept them), and an
 * external start from a context that is not an activity opens a new task.
 */
public final class ExternalNavigator {
    public final Context context;
    /** The before-navigation callback (Function1 url -> Boolean handled), or null. */
    public final Object boundary;
    public final byte kind;
    public final boolean flag;

    public ExternalNavigator(Context context, Object boundary, byte kind, boolean flag) {
        this.context = context;
        this.boundary = boundary;
        this.kind = kind;
        this.flag = flag;
    }

    /** Starts the intent outside the browser; false when no app takes it. */
    public boolean startExternal(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /** The fallback address to load, trimmed, or null when there is none or it is not http(s). */
    public static String sanitizeFallbackUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        String lower = trimmed.toLowerCase(Locale.US);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return trimmed;
        }
        return null;
    }
}
