/*
 * Coroutine body that runs a JavaScript string in a WebView, in one of two modes chosen by a byte.
 * Mode 0 evaluates the script with a ReaderMode result callback and returns Unit. Any other mode
 * evaluates it with no callback, is timed when PerfTrace is enabled, and returns a Boolean. Both
 * modes check that the WebView is usable, then check again just before evaluating. Both also catch
 * any Throwable from the call and log it as a warning instead of propagating it. create copies the
 * WebView, script and mode into a fresh instance, and invoke builds one and runs it at once.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.os.SystemClock;
import android.util.Log;
import android.webkit.WebView;

import java.util.Arrays;

public final class WebViewScriptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte $flowtype;

    public final String $javaScript;

    public final WebView $webView;

    public WebViewScriptCoroutine(WebView webView, String javaScript, Continuation continuation, byte flowType) {
        super(2, continuation);
        this.$flowtype = flowType;
        this.$webView = webView;
        this.$javaScript = javaScript;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        byte flowType = this.$flowtype;
        String javaScript = this.$javaScript;
        WebView webView = this.$webView;
        switch (flowType) {
            case 0:
                // The copy keeps the mode, so an instance made for a new completion runs the same
                // branch.
                return new WebViewScriptCoroutine(webView, javaScript, completion, (byte) 0);
            default:
                return new WebViewScriptCoroutine(webView, javaScript, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte flowType = this.$flowtype;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (flowType) {
            case 0:
                ((WebViewScriptCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((WebViewScriptCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte flowType = this.$flowtype;
        Object unit2 = Unit.INSTANCE;
        String javaScript = this.$javaScript;
        WebView webView = this.$webView;
        switch (flowType) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before the WebView is
                // touched.
                ResultKt.throwOnFailure(obj);
                if (WebViewUtils.isWebViewUsable(webView) && WebViewUtils.isWebViewUsable(webView)) {
                    Object result;
                    try {
                        if (WebViewUtils.isWebViewUsable(webView)) {
                            // If the inner check fails, the script is skipped and the result still
                            // counts as success.
                            webView.evaluateJavascript(javaScript, ReaderMode.resultCallback(webView));
                        }
                        result = unit2;
                    } catch (Throwable e) {
                        // Any Throwable, errors included, becomes a failure value that is logged,
                        // not rethrown.
                        result = new FailureResult3(e);
                    }
                    Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
                    if (exceptionOrNull != null) {
                        Log.w("WebViewCallbackGuard", "handleReaderMode: skipped failed WebView callback", exceptionOrNull);
                    }
                }
                return unit2;
            default:
                ResultKt.throwOnFailure(obj);
                if (!WebViewUtils.isWebViewUsable(webView)) {
                    // An unusable WebView gives false without running the script.
                    return Boolean.FALSE;
                }
                Object outcome = unit2;
                try {
                    if (WebViewUtils.isWebViewUsable(webView)) {
                        if (!PerfTrace.isEnabled()) {
                            webView.evaluateJavascript(javaScript, null);
                        } else {
                            long startNanos = SystemClock.elapsedRealtimeNanos();
                            try {
                                webView.evaluateJavascript(javaScript, null);
                            } finally {
                                // Elapsed time in milliseconds
                                double elapsedMs = (SystemClock.elapsedRealtimeNanos() - startNanos) / 1E06;
                                if (PerfTrace.isEnabled()) {
                                    String.format("", Arrays.copyOf(new Object[]{Double.valueOf(elapsedMs)}, 1));
                                    PerfTrace.isEnabled();
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    outcome = new FailureResult3(e);
                }
                Throwable exceptionOrNull4 = ResultUtils.exceptionOrNull(outcome);
                if (exceptionOrNull4 != null) {
                    Log.w("WebViewCallbackGuard", "injectCosmeticFilter: skipped failed WebView callback", exceptionOrNull4);
                }
                // True when the script ran or was skipped by the inner check; false when
                // evaluation threw.
                return Boolean.valueOf(!(outcome instanceof FailureResult3));
        }
    }
}
