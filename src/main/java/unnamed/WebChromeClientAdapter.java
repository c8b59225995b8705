/*
 * Each callback switches on mode and casts delegate and owner to the types its constructor stored.
 * In mode 0, JavaScript dialogs go to the delegate only when the WebView or its context is null;
 * otherwise the adapter shows its own non-cancelable dialogs. Mode 0 also passes progress and
 * title events to the FileChooserContract, asks it whether to grant geolocation and lets it handle
 * every file chooser request. Mode 1 logs and cancels page dialogs, sends console messages to a
 * coroutine and stops its ads view when a window closes.
 */
package unnamed;
import androidx.appcompat.app.AlertDialog;
import unnamed.CoroutineLauncher;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.dialog.DialogInput;
import com.torlelio.nextui.elements.TextInputEditText;

import java.util.Objects;

/**
 * Serves two roles, chosen by mode. Mode 0 forwards to an optional WebChromeClient delegate and
 * reports to a FileChooserContract; a null delegate falls back to the base WebChromeClient behaviour.
 * Mode 1 backs an ads_mobile_sdk.iy0 and mostly uses base behaviour, suppresses JavaScript dialogs
 * and gives popups their own WebView. Any mode other than 0 takes the default branch.
 */
public class WebChromeClientAdapter extends WebChromeClient {
    /**
     * 0 for a WebChromeClient with a FileChooserContract host, 1 for an ads client; set only by
     * the constructors.
     */
    public final byte mode;
    /**
     * The WebChromeClient, possibly null, in mode 0; the ads client in mode 1.
     */
    public final Object delegate;
    /**
     * The FileChooserContract in mode 0; in mode 1, the ads client's g field.
     */
    public final Object owner;

    /**
     * With a null webChromeClient most callbacks use the base class, but onCreateWindow returns
     * false, geolocation first asks the host, and file choosing always goes to the host.
     */
    public WebChromeClientAdapter(WebChromeClient webChromeClient, FileChooserContract host) {
        this.mode = (byte) 0;
        this.delegate = webChromeClient;
        this.owner = host;
    }

    public WebChromeClientAdapter(ads_mobile_sdk.iy0 adsClient) {
        this.mode = (byte) 1;
        this.delegate = adsClient;
        this.owner = adsClient.g;
    }

    /**
     * Valid only in mode 1; in mode 0 the owner is a FileChooserContract and this cast throws
     * ClassCastException.
     */
    public ads_mobile_sdk.w81 getHost() {
        return (ads_mobile_sdk.w81) this.owner;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        Bitmap defaultVideoPoster;
        Bitmap defaultVideoPoster2;
        switch (this.mode) {
            case 0:
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                // Uses the base poster both when no delegate is set and when the delegate returns
                // null.
                return (webChromeClient == null || (defaultVideoPoster2 = webChromeClient.getDefaultVideoPoster()) == null) ? super.getDefaultVideoPoster() : defaultVideoPoster2;
            default:
                defaultVideoPoster = super.getDefaultVideoPoster();
                return defaultVideoPoster;
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        View videoLoadingProgressView;
        View videoLoadingProgressView2;
        switch (this.mode) {
            case 0:
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                // Same fallback as the poster: a null delegate, or a null view from it, gives the
                // base view.
                return (webChromeClient == null || (videoLoadingProgressView2 = webChromeClient.getVideoLoadingProgressView()) == null) ? super.getVideoLoadingProgressView() : videoLoadingProgressView2;
            default:
                videoLoadingProgressView = super.getVideoLoadingProgressView();
                return videoLoadingProgressView;
        }
    }

    @Override
    public void getVisitedHistory(ValueCallback valueCallback) {
        switch (this.mode) {
            case 0:
                // A null callback throws NullPointerException here; the other getClass checks in
                // this class work the same way and run before anything is forwarded.
                valueCallback.getClass();
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                if (webChromeClient == null) {
                    super.getVisitedHistory(valueCallback);
                    return;
                } else {
                    webChromeClient.getVisitedHistory(valueCallback);
                    return;
                }
            default:
                super.getVisitedHistory(valueCallback);
                return;
        }
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        switch (this.mode) {
            case 0:
                webView.getClass();
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                if (webChromeClient == null) {
                    super.onCloseWindow(webView);
                    return;
                } else {
                    webChromeClient.onCloseWindow(webView);
                    return;
                }
            default:
                webView.getClass();
                // Acts only on a tx0 whose o is non-null, by calling a$1(3); closing a plain
                // WebView has no effect in this mode.
                if (webView instanceof ads_mobile_sdk.tx0) {
                    ads_mobile_sdk.et0 sdkStopper = ((ads_mobile_sdk.tx0) webView).o;
                    if (sdkStopper != null) {
                        sdkStopper.a$1(3);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.mode) {
            case 0:
                consoleMessage.getClass();
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                return webChromeClient == null ? super.onConsoleMessage(consoleMessage) : webChromeClient.onConsoleMessage(consoleMessage);
            default:
                consoleMessage.getClass();
                // Messages with null text are dropped; others go to a t90 task launched on the ads
                // client's c scope, so handling happens outside this callback.
                if (consoleMessage.message() != null) {
                    CoroutineLauncher.launch(((ads_mobile_sdk.iy0) this.delegate).c, null, null, new t90(this, consoleMessage, null, (byte) 17), 3);
                }
                // Returning true in both cases tells WebView the message was handled, so it does
                // not log it itself.
                return true;
        }
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        switch (this.mode) {
            case 0:
                webView.getClass();
                message.getClass();
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                // Without a delegate, returning false refuses the new window, so the page gets no
                // popup.
                return webChromeClient != null ? webChromeClient.onCreateWindow(webView, z, z2, message) : false;
            default:
                webView.getClass();
                message.getClass();
                Context context = webView.getContext();
                // The popup gets a fresh WebView in the same context, with a yy9 client that is
                // given this adapter.
                WebView webView2 = new WebView(context);
                webView2.setWebViewClient(new yy9(this));
                Object transport = message.obj;
                transport.getClass();
                ((WebView.WebViewTransport) transport).setWebView(webView2);
                message.sendToTarget();
                return true;
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        switch (this.mode) {
            case 0:
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                if (webChromeClient == null) {
                    super.onGeolocationPermissionsHidePrompt();
                    return;
                } else {
                    webChromeClient.onGeolocationPermissionsHidePrompt();
                    return;
                }
            default:
                super.onGeolocationPermissionsHidePrompt();
                return;
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        switch (this.mode) {
            case 0:
                str.getClass();
                callback.getClass();
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                if (webChromeClient == null) {
                    // With no delegate, a true isEnabled grants this origin for this request only,
                    // without retaining the grant; false leaves the prompt to the base class.
                    if (((FileChooserContract) this.owner).isEnabled()) {
                        callback.invoke(str, true, false);
                        return;
                    } else {
                        super.onGeolocationPermissionsShowPrompt(str, callback);
                        return;
                    }
                }
                webChromeClient.onGeolocationPermissionsShowPrompt(str, callback);
                return;
            default:
                super.onGeolocationPermissionsShowPrompt(str, callback);
                return;
        }
    }

    @Override
    public void onHideCustomView() {
        switch (this.mode) {
            case 0:
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                if (webChromeClient == null) {
                    super.onHideCustomView();
                    return;
                } else {
                    webChromeClient.onHideCustomView();
                    return;
                }
            default:
                super.onHideCustomView();
                return;
        }
    }

    @Override
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        Context context;
        switch (this.mode) {
            case 0:
                jsResult.getClass();
                // A null WebView, or one with a null context, sends the alert to the delegate or
                // the base class instead of showing a dialog.
                if (webView != null) {
                    context = webView.getContext();
                } else {
                    context = null;
                }
                if (context == null) {
                    WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                    return webChromeClient == null ? super.onJsAlert(webView, str, str2, jsResult) : webChromeClient.onJsAlert(webView, str, str2, jsResult);
                }
                Context requireNonNull = Objects.requireNonNull(webView.getContext());
                // Because the dialog is not cancelable, it can close only through the cancel or OK
                // button; each button holds the JsResult in a JsDialogClickListener with its own
                // tag. Returning true tells WebView that the result will be settled later.
                new AlertDialogBuilder(requireNonNull, 0, 2, null).setTitle(str).setMessage(str2).setCancelable(false)
                        .setNegativeButton(android.R.string.cancel, new JsDialogClickListener(jsResult, (byte) 4))
                        .setPositiveButton(android.R.string.ok, new JsDialogClickListener(jsResult, (byte) 5)).show();
                return true;
            default:
                webView.getClass();
                str.getClass();
                str2.getClass();
                jsResult.getClass();
                // The text is logged and cancel runs at once, so the page carries on as if the
                // alert had been dismissed.
                ads_mobile_sdk.mu0.c("JavaScript alert() ignored: ".concat(str2), null);
                jsResult.cancel();
                return true;
        }
    }

    @Override
    public boolean onJsBeforeUnload(WebView webView, String str, String str2, JsResult jsResult) {
        Context context;
        switch (this.mode) {
            case 0:
                jsResult.getClass();
                if (webView != null) {
                    context = webView.getContext();
                } else {
                    context = null;
                }
                if (context == null) {
                    WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                    return webChromeClient == null ? super.onJsBeforeUnload(webView, str, str2, jsResult) : webChromeClient.onJsBeforeUnload(webView, str, str2, jsResult);
                }
                // Same dialog layout as onJsAlert, with tags 2 and 3 on the cancel and OK
                // listeners.
                Context requireNonNull = Objects.requireNonNull(webView.getContext());
                new AlertDialogBuilder(requireNonNull, 0, 2, null).setTitle(str).setMessage(str2).setCancelable(false)
                        .setNegativeButton(android.R.string.cancel, new JsDialogClickListener(jsResult, (byte) 2))
                        .setPositiveButton(android.R.string.ok, new JsDialogClickListener(jsResult, (byte) 3)).show();
                return true;
            default:
                // In mode 1, beforeunload is left to the base class, unlike the other JavaScript
                // dialogs.
                return super.onJsBeforeUnload(webView, str, str2, jsResult);
        }
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        Context context;
        switch (this.mode) {
            case 0:
                jsResult.getClass();
                if (webView != null) {
                    context = webView.getContext();
                } else {
                    context = null;
                }
                if (context == null) {
                    WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                    return webChromeClient == null ? super.onJsConfirm(webView, str, str2, jsResult) : webChromeClient.onJsConfirm(webView, str, str2, jsResult);
                }
                Context requireNonNull = Objects.requireNonNull(webView.getContext());
                // Same layout again, with tags 0 and 1 on the cancel and OK listeners.
                new AlertDialogBuilder(requireNonNull, 0, 2, null).setTitle(str).setMessage(str2).setCancelable(false)
                        .setNegativeButton(android.R.string.cancel, new JsDialogClickListener(jsResult, (byte) 0))
                        .setPositiveButton(android.R.string.ok, new JsDialogClickListener(jsResult, (byte) 1)).show();
                return true;
            default:
                webView.getClass();
                str.getClass();
                str2.getClass();
                jsResult.getClass();
                ads_mobile_sdk.mu0.c("JavaScript confirm() ignored: ".concat(str2), null);
                // Cancelling makes the page's confirm() call return false.
                jsResult.cancel();
                return true;
        }
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        Context context;
        switch (this.mode) {
            case 0:
                jsPromptResult.getClass();
                if (webView != null) {
                    context = webView.getContext();
                } else {
                    context = null;
                }
                // Same null-context fallback as onJsAlert, which also skips building the text
                // field.
                if (context == null) {
                    WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                    return webChromeClient == null ? super.onJsPrompt(webView, str, str2, str3, jsPromptResult) : webChromeClient.onJsPrompt(webView, str, str2, str3, jsPromptResult);
                }
                Context requireNonNull = Objects.requireNonNull(webView.getContext());
                // The field starts with the page's default text from str3 and is wrapped by
                // DialogInput.outlined before being set as the dialog's view.
                TextInputEditText textInputEditText = new TextInputEditText(requireNonNull, null, 6, 0);
                textInputEditText.setText(str3);
                AlertDialog.Builder dialogBuilder = new AlertDialogBuilder(requireNonNull, 0, 2, null).setTitle(str).setMessage(str2);
                Context context2 = webView.getContext();
                context2.getClass();
                // Only the OK listener receives the text field, so it can read what was typed; the
                // cancel listener gets just the prompt result.
                dialogBuilder.setView(DialogInput.outlined(context2, textInputEditText)).setCancelable(false)
                        .setNegativeButton(android.R.string.cancel, new DialogClickListener3(jsPromptResult, (byte) 1))
                        .setPositiveButton(android.R.string.ok, new DialogClickAction(jsPromptResult, textInputEditText, (byte) 1)).show();
                return true;
            default:
                webView.getClass();
                str.getClass();
                str2.getClass();
                str3.getClass();
                jsPromptResult.getClass();
                ads_mobile_sdk.mu0.c("JavaScript prompt() ignored: ".concat(str2), null);
                // Cancelling makes the page's prompt() call return null.
                jsPromptResult.cancel();
                return true;
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        switch (this.mode) {
            case 0:
                permissionRequest.getClass();
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                if (webChromeClient == null) {
                    super.onPermissionRequest(permissionRequest);
                    return;
                } else {
                    webChromeClient.onPermissionRequest(permissionRequest);
                    return;
                }
            default:
                // In mode 1, permission requests and their cancellations go to the base class
                // only.
                super.onPermissionRequest(permissionRequest);
                return;
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        switch (this.mode) {
            case 0:
                permissionRequest.getClass();
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                if (webChromeClient == null) {
                    super.onPermissionRequestCanceled(permissionRequest);
                    return;
                } else {
                    webChromeClient.onPermissionRequestCanceled(permissionRequest);
                    return;
                }
            default:
                super.onPermissionRequestCanceled(permissionRequest);
                return;
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        switch (this.mode) {
            case 0:
                ((FileChooserContract) this.owner).onProgressChanged(i);
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                if (webChromeClient == null) {
                    super.onProgressChanged(webView, i);
                    return;
                } else {
                    webChromeClient.onProgressChanged(webView, i);
                    return;
                }
            default:
                // In mode 1, progress reaches only the base class; no host is told.
                super.onProgressChanged(webView, i);
                return;
        }
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                webView.getClass();
                bitmap.getClass();
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                if (webChromeClient == null) {
                    super.onReceivedIcon(webView, bitmap);
                    return;
                } else {
                    webChromeClient.onReceivedIcon(webView, bitmap);
                    return;
                }
            default:
                super.onReceivedIcon(webView, bitmap);
                return;
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                webView.getClass();
                str.getClass();
                ((FileChooserContract) this.owner).clearTitle();
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                if (webChromeClient == null) {
                    super.onReceivedTitle(webView, str);
                    return;
                } else {
                    webChromeClient.onReceivedTitle(webView, str);
                    return;
                }
            default:
                super.onReceivedTitle(webView, str);
                return;
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView webView, String str, boolean z) {
        switch (this.mode) {
            case 0:
                webView.getClass();
                str.getClass();
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                if (webChromeClient == null) {
                    super.onReceivedTouchIconUrl(webView, str, z);
                    return;
                } else {
                    webChromeClient.onReceivedTouchIconUrl(webView, str, z);
                    return;
                }
            default:
                super.onReceivedTouchIconUrl(webView, str, z);
                return;
        }
    }

    @Override
    public void onRequestFocus(WebView webView) {
        switch (this.mode) {
            case 0:
                webView.getClass();
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                if (webChromeClient == null) {
                    super.onRequestFocus(webView);
                    return;
                } else {
                    webChromeClient.onRequestFocus(webView);
                    return;
                }
            default:
                super.onRequestFocus(webView);
                return;
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        switch (this.mode) {
            case 0:
                view.getClass();
                customViewCallback.getClass();
                WebChromeClient webChromeClient = (WebChromeClient) this.delegate;
                if (webChromeClient == null) {
                    super.onShowCustomView(view, customViewCallback);
                    return;
                } else {
                    webChromeClient.onShowCustomView(view, customViewCallback);
                    return;
                }
            default:
                super.onShowCustomView(view, customViewCallback);
                return;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (this.mode) {
            case 0:
                webView.getClass();
                fileChooserParams.getClass();
                // The delegate is never consulted here. getMode() equal to 1 is
                // FileChooserParams.MODE_OPEN_MULTIPLE, so only multi-select requests pass true,
                // and folder and save modes pass false like single open. The contract's return
                // value goes back to WebView; true means the contract will call the ValueCallback
                // itself.
                return ((FileChooserContract) this.owner).onShowFileChooser(fileChooserParams.getMode() == 1, valueCallback);
            default:
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }
}
