/*
 * Coroutine body whose two jobs are picked by the mode byte. create copies mode, context and url
 * into a fresh instance for each continuation, and invoke builds one and runs invokeSuspend, which
 * does blocking work on the calling thread and never suspends. Mode 0 tries three icon sources in
 * turn, each loaded through loadBitmap: /favicon.ico at the site root, then the first icon link in
 * the fetched HTML, then an external favicon service. Mode 1 scans the activities that resolve a
 * generic http view intent for the given package name.
 */
package unnamed;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Mode 0 loads the favicon of the site at {@code url}; mode 1 checks whether the package
 * named by {@code url} handles http links.
 */
public final class FaviconFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final Context context;
    public final String url;

    /**
     * Context first selects mode 1; the constructor taking the url first selects mode 0, and
     * create relies on this pairing.
     */
    public FaviconFetcher(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.mode = (byte) 1;
        this.context = context;
        this.url = str;
    }

    public FaviconFetcher(String str, Context context, Continuation continuation) {
        super(2, continuation);
        this.mode = (byte) 0;
        this.url = str;
        this.context = context;
    }

    /**
     * obj is ignored; only the mode decides which constructor rebuilds the instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new FaviconFetcher(this.url, this.context, continuation);
            default:
                return new FaviconFetcher(this.context, this.url, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                return ((FaviconFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((FaviconFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap = null;
        switch (this.mode) {
            case 0:
                // Rethrows a failure carried by the resumed value before any network work starts.
                ResultKt.throwOnFailure(obj);
                try {
                    Context context = this.context;
                    // An absolute path resolved against the page URL replaces its path and query,
                    // so a page at /a/b?x yields /favicon.ico on the same host.
                    String url3 = new URL(new URL(this.url), "/favicon.ico").toString();
                    Bitmap loadBitmap = loadBitmap(context, url3);
                    if (loadBitmap == null) {
                        // Fall back to the icon declared in the page's <link> tags
                        // The request carries one User-Agent and waits at most 10 s.
                        Document mBase = Jsoup.connect(this.url).userAgent("Mozilla/5.0").timeout(10000).get();
                        // In jsoup, ~= tests the rel value against a regular expression. With (?i)
                        // and only a leading ^, values such as "ICON" or "shortcut icon" match,
                        // and only the first match in document order is used.
                        Element element = mBase.select("link[rel~=(?i)^(shortcut icon|icon|apple-touch-icon)]").first();
                        // A relative href is resolved against the page URL. With no matching link,
                        // url4 is null and the service fallback runs.
                        String url4 = element != null ? new URL(new URL(this.url), element.attr("href")).toString() : null;
                        if (url4 == null || (loadBitmap = loadBitmap(context, url4)) == null) {
                            // The service base can be replaced through the system property; the
                            // page URL is appended as given, without encoding.
                            Bitmap fallback = loadBitmap(context, System.getProperty("torlelio.favicon.url", "https://www.google.com/s2/favicons?domain=").concat(this.url));
                            if (fallback != null) {
                                bitmap = fallback;
                            }
                            // If the service also fails, bitmap is still null, so null is
                            // returned.
                            return bitmap;
                        }
                    }
                    return loadBitmap;
                } catch (Exception unused) {
                    return null;
                }
            default:
                ResultKt.throwOnFailure(obj);
                PackageManager packageManager = this.context.getPackageManager();
                Intent data = new Intent(Intent.ACTION_VIEW, Objects.requireNonNull(Uri.parse("http://")));
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY, which limits results to activities
                // in the default category.
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(data, 65536);
                String str = this.url;
                // Every List is a Collection, so only the emptiness test matters, and an empty
                // list goes straight to false.
                if (!(queryIntentActivities instanceof Collection) || !queryIntentActivities.isEmpty()) {
                    Iterator<ResolveInfo> it = queryIntentActivities.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ActivityInfo activityInfo = it.next().activityInfo;
                        // An entry without activityInfo compares as null and so never matches a
                        // non-null package name.
                        if (Objects.equals(activityInfo != null ? activityInfo.packageName : null, str)) {
                            return true;
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Downloads and decodes url with Glide on the calling (background) thread; any failure
     * (network, decoding, no image) gives null.
     */
    static Bitmap loadBitmap(Context context, String url) {
        try {
            // The application context keeps the request from being tied to an activity's
            // lifecycle, and get() blocks until the image is ready or fails.
            return com.bumptech.glide.Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            // Restores the interrupt flag that get() cleared when it threw, so callers can still
            // see the interruption.
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            return null;
        }
    }
}
