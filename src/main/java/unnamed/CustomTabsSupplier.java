/*
 * Function0 whose result depends on kind. Kind 0 builds a CustomTabsUrlHandler from a kind-1
 * supplier of this class plus activity callbacks of kinds 1 and 2. Any other kind returns the
 * activity's BrowserWebView, so the handler gets a supplier that looks the web view up when
 * invoked.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.superapp.app.customtabs.CustomTabsActivity;

import np.NPFog;

public final class CustomTabsSupplier implements Function0<Object> {

    public final byte kind;
    public final CustomTabsActivity activity;

    @Override
    public final Object invoke() {
        
        switch (kind) {
            case 0:
                {
                    return new CustomTabsUrlHandler(new CustomTabsSupplier(activity, (byte) 1), new CustomTabsActivityCallback(activity, (byte) 1), new CustomTabsActivityCallback(activity, (byte) 2));
                }
            default:
                {
                    // Before the binding exists, this branch returns null instead of a view.
                    CrosshairBinding crosshairBinding = activity.getBinding();

                    if (crosshairBinding != null) {
                        CoordinatorLayout root = (CoordinatorLayout) crosshairBinding.root;
                        // The view id comes from NPFog.d and is searched for under the binding's
                        // CoordinatorLayout root.
                        BrowserWebView browserWebView = (BrowserWebView) root.findViewById(NPFog.d(2092632546));
                        return browserWebView;
                    }

                    return null;
                }
        }
    }

    public CustomTabsSupplier(CustomTabsActivity customTabsActivity, byte b) {
        this.kind = b;
        this.activity = customTabsActivity;
    }
}
