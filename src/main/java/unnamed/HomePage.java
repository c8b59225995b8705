package unnamed;

import android.content.Context;

import com.torlelio.superapp.R;

/** The quick search home page: the start page a new or blank tab shows. */
public final class HomePage {
    private HomePage() {
    }

    public static String url(Context context) {
        return context.getString(R.string.quick_search_home_page_url);
    }

    public static String getUrl(Context context) {
        return url(context);
    }

    /** url trimmed, or the home page when it is blank or about:blank. */
    public static String toLoadableUrl(Context context, String url) {
        String trimmed = url == null ? "" : url.trim();
        return trimmed.isEmpty() || trimmed.equalsIgnoreCase("about:blank") ? url(context) : trimmed;
    }

    public static boolean isHomePage(Context context, String url) {
        return url != null && url.trim().equalsIgnoreCase(url(context));
    }
}
