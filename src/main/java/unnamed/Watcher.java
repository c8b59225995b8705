package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The fullscreen-video controller of a web screen (custom tab, web app, browser tab): a page's
 * custom view (fullscreen video) is shown over the whole window with the toolbar and system bars
 * hidden; collapse() leaves fullscreen on the user's behalf (back, menu) and tells the page;
 * cancel() leaves it when the page itself ended it (onHideCustomView). supplier is the screen's
 * own setting holder, kept as given.
 */
public final class Watcher {
    public final Activity activity;
    public final WebView webView;
    public final View toolbar;
    public final Object supplier;
    /** True while a custom view is shown fullscreen. */
    public boolean expanded;
    public View customView;
    public WebChromeClient.CustomViewCallback callback;

    public Watcher(Activity activity, WebView webView, View toolbar, Object supplier) {
        this.activity = activity;
        this.webView = webView;
        this.toolbar = toolbar;
        this.supplier = supplier;
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback viewCallback) {
        // One custom view at a time: a second one is declined at once.
        if (customView != null) {
            viewCallback.onCustomViewHidden();
            return;
        }
        customView = view;
        callback = viewCallback;
        expanded = true;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (toolbar != null) toolbar.setVisibility(View.GONE);
        WindowCompat.getInsetsController(activity.getWindow(), decor).hide(WindowInsetsCompat.Type.systemBars());
    }

    /** The name the browser tab's chrome callbacks use. */
    public void onCustomViewShown(View view, WebChromeClient.CustomViewCallback viewCallback) {
        onShowCustomView(view, viewCallback);
    }

    /** Leaves fullscreen and tells the page. */
    public void collapse() {
        WebChromeClient.CustomViewCallback viewCallback = callback;
        cancel();
        if (viewCallback != null) viewCallback.onCustomViewHidden();
    }

    /** Leaves fullscreen after the page ended it. */
    public void cancel() {
        View view = customView;
        customView = null;
        callback = null;
        expanded = false;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (toolbar != null) toolbar.setVisibility(View.VISIBLE);
        View decor = activity.getWindow().getDecorView();
        WindowCompat.getInsetsController(activity.getWindow(), decor).show(WindowInsetsCompat.Type.systemBars());
    }

    public boolean isFullscreen() {
        return expanded;
    }

    public void exitFullscreen() {
        collapse();
    }
}
