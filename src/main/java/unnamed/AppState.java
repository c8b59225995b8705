package unnamed;

import com.torlelio.superapp.app.BaseApplication;

/**
 * App-wide answers the browser menu sheet (BrowserSheetActionHandler's grid kind) reads: the
 * subscription state, and the app variant, the package name the install links are looked up for
 * (AdPresenter's menu looks them up by context.getPackageName()).
 */
public final class AppState {
    public static final SubscriptionState subscription = new SubscriptionState();
    public static final String appVariant = FontCompat.packageNameOf(BaseApplication.Companion.appContext());

    private AppState() {
    }
}
