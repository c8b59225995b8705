/*
 * Adapts WebView's startup callback from the support-library boundary to the app's
 * StartUpCallback. On success it turns the boundary result's blocking startup locations, and its
 * async ones when that feature is supported, into lists of StartUpLocation. It then delivers both
 * lists, together with the boundary object, in one StartUpResult.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class WebViewStartUpAdapter implements WebViewStartUpCallbackBoundaryInterface {

    public final StartUpCallback mCallback;

    public WebViewStartUpAdapter(StartUpCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onSuccess(InvocationHandler startUpResult) {
        WebViewStartUpResultBoundaryInterface webviewStartUpResultBoundaryInterface = (WebViewStartUpResultBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewStartUpResultBoundaryInterface.class, startUpResult);

        // Fails with a NullPointerException if the reflective cast gave null, before any location
        // is read.
        Objects.requireNonNull(webviewStartUpResultBoundaryInterface);
        List<Throwable> list = webviewStartUpResultBoundaryInterface.getBlockingStartUpLocations();
        ArrayList arrayList = new ArrayList();
        for (Throwable th : list) {
            arrayList.add(new StartUpLocation(th));
        }

        // Async locations are only queried when the WebView supports the feature
        List arrayList2 = null;
        if (WebViewFeatures.ASYNC_STARTUP_LOCATIONS.isSupported()) {
            List<Throwable> list2 = webviewStartUpResultBoundaryInterface.getAsyncStartUpLocations();
            arrayList2 = new ArrayList();
            for (Throwable th2 : list2) {
                arrayList2.add(new StartUpLocation(th2));
            }
        }


        StartUpResult result = new StartUpResult(arrayList, arrayList2, webviewStartUpResultBoundaryInterface);
        this.mCallback.onSuccess(result);
    }
}
