/*
 * Extends WebViewClientCompat to add content blocking, link routing, media URL detection and
 * WebGPU probing, and hands most callbacks on to an optional delegate WebViewClient. onPageStarted
 * resets the per-page state: the decision cache, the media entries, and a new SafetyContext that
 * carries a fresh navigation id. shouldInterceptRequest classifies subresource requests against a
 * page-level ResourceDecision, answers blocked ones with an empty body and counts the hits in the
 * SafetyContext. The error and page-finished callbacks use those counts to schedule a reload
 * through pendingUrl and pendingMode, which the next onPageStarted consumes.
 * shouldOverrideUrlLoading sends non-HTTP schemes to ExternalNavigator and routes HTTP links by
 * linkMode, optionally upgrading http to https.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.FeatureFlags;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewClientCompat;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.superapp.R;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import np.NPFog;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class BrowserWebViewClient extends WebViewClientCompat {

    /**
     * Log tag for the warnings raised while resolving or delegating intercepted requests.
     */
    private static final String TAG = "BaseWebViewClient";

    public final Context context;

    /**
     * Holds the MediaUrlFilter that collects media candidates: onLoadResource adds each loaded
     * URL, the page-finished scan feeds its results here, and onPageStarted clears the entries.
     */
    public final MediaStateHolder stateHolder;

    /**
     * May be null; when set, it is invoked to get the Activity used for dialogs and intents, and
     * several paths fall back to context when it is itself an Activity.
     */
    public final Function0 activityProvider;
    /**
     * Built from the spec's onAuthenticationRejected callback; notifyNavigation invokes it at most
     * once per navigation id, and only for http or https URLs.
     */
    public final Function1 urlListener;
    /**
     * Id of the navigation for which urlListener last fired; notifyNavigation compares it with
     * navigationId to suppress repeats.
     */
    public final NavigationMarker lastNavigation;
    /**
     * Optional; when present it receives most callbacks after this class's own handling, and when
     * null several callbacks fall back to the base class.
     */
    public final WebViewClient delegate;
    /**
     * Wraps a DecisionMap from request cache key to a blocked Boolean; every access synchronizes
     * on the wrapper, because shouldInterceptRequest runs off the UI thread while onPageStarted
     * clears the map on it.
     */
    public final TaggedWrapper decisionCache;
    /**
     * Gives access to the host BrowserWebView; when null, settings application, WebGPU probing and
     * the post-commit task are skipped.
     */
    public final FileChooserClient webViewHolder;
    public final ContentBlockingPolicy policy;
    public final ExternalNavigator externalNavigator;
    public final PerformancePolicy config;
    /**
     * Fixed phrase list built in the constructor.
     */
    public final List blockedKeywords;
    /**
     * Gates the custom blocklist check in shouldInterceptRequest and is passed to
     * BlockingPolicy.evaluate.
     */
    public boolean adBlocking;
    /**
     * Passed to BlockingPolicy.evaluate together with adBlocking when page-level decisions are
     * built.
     */
    public boolean privacyBlocking;
    /**
     * Third-party flag passed to BlockingPolicy.evaluate only when the page-level ResourceDecision
     * is computed.
     */
    public boolean blockThirdParty;
    /**
     * Together with linkMode BROWSER, keeps off-domain HTTP links in the WebView apart from the
     * optional https rewrite.
     */
    public boolean preferBrowser;
    public boolean forceHttps;
    /**
     * Set at each onPageStarted; serves as the page context for request decisions and as the
     * fallback reload target in scheduleSafeReload.
     */
    public String pageUrl;
    /**
     * Set together with pendingMode by scheduleSafeReload; onPageStarted consumes and clears both
     * only when the starting URL equals pendingUrl.
     */
    public String pendingUrl;
    public SafetyMode pendingMode;
    /**
     * Incremented at every onPageStarted; captured by the delayed tasks and compared against
     * lastNavigation so that work from an older page can be told apart.
     */
    public long navigationId;
    /**
     * Current SafetyContext. This class never mutates it and only replaces it with copies or new
     * instances; the blocked-hit counters in it decide whether a safe reload is scheduled.
     */
    public SafetyContext state;
    /**
     * Page-level blocking decision, keyed by page URL; it is volatile because onPageStarted clears
     * it on the UI thread while shouldInterceptRequest reads and replaces it on another thread.
     */
    public volatile ResourceDecision resourceDecision;
    /**
     * Selects how shouldOverrideUrlLoading treats off-domain HTTP links: load in place, ask in a
     * dialog, or hand to an external app.
     */
    public LinkMode linkMode;

    /**
     * Unpacks the spec's delegates and policies into fields and creates the fresh per-instance
     * caches and navigation state.
     */
    public BrowserWebViewClient(Context context, BrowserWebViewConfig spec) {
        this.context = context;
        this.stateHolder = new MediaStateHolder();
        WebDelegates sv = spec.delegates;
        this.webViewHolder = sv.listener;
        this.delegate = sv.delegate;
        this.activityProvider = sv.hostActivityProvider;
        Policies webHostPolicyConfig = spec.policies;
        this.policy = webHostPolicyConfig.contentBlocking;
        this.config = webHostPolicyConfig.performance;
        // beforeHttpNavigation is not kept as a field; it goes only into the ExternalNavigator,
        // which consults it before loading an intent fallback URL.
        Function1 navigationCallback = sv.beforeHttpNavigation;
        this.urlListener = sv.onAuthenticationRejected;
        this.decisionCache = new TaggedWrapper((byte) 19);
        this.linkMode = LinkMode.BROWSER;
        // Placeholder context with navigation id 0 and no URL or mode, used until the first
        // onPageStarted replaces it.
        this.state = new SafetyContext(0L, (String) null, (SafetyMode) null, false, 4095);
        NavigationMarker marker = new NavigationMarker();
        // Starts at -1, so it never equals navigationId, which begins at 0 and only grows; the
        // first eligible notifyNavigation therefore always fires.
        marker.id = -1L;
        this.lastNavigation = marker;
        this.externalNavigator = new ExternalNavigator(context, navigationCallback, (byte) 11, false);
        // Phrases kept as an immutable list for lookups against page text elsewhere in the class's
        // users.
        this.blockedKeywords = (List) ArrayUtils.listOf(new String[]{"enable javascript", "disable ad blocker", "turn off ad blocker", "privacy extension", "verify you are human", "unsupported browser"});
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, androidx.webkit.WebResourceErrorCompat error) {
        // Only main-frame failures touch navigation and safety state; subresource errors go
        // straight to the base handling.
        if (request.isForMainFrame()) {
            // The codes -4 and -5 are WebViewClient.ERROR_AUTHENTICATION and
            // ERROR_PROXY_AUTHENTICATION; for these the failing URL is reported once per
            // navigation through notifyNavigation.
            if (error.getErrorCode() == -4 || error.getErrorCode() == -5) {
                String errorUrl = request.getUrl().toString();
                error.getErrorCode();
                this.notifyNavigation(errorUrl);
            }
            // The copy is stored before scheduleSafeReload runs, because that method reads
            // this.state to decide whether to act.
            this.state = SafetyContext.copy(this.state, 0, 0, 3327);
            String url = request.getUrl().toString();
            this.scheduleSafeReload(view, url);
        }

        // WebViewClientCompat's own handling: for a main-frame error, with both compat features
        // supported, the error's code and description go to the four-argument onReceivedError.
        super.onReceivedError(view, request, error);
    }

    public final void scheduleSafeReload(WebView view, String fallbackUrl) {
        if (this.policy.isEnabled() && this.state.mode == SafetyMode.NORMAL && !this.state.modeOverride && !this.state.hasPendingLoad && this.state.blockedAds != 0) {
            String targetUrl = fallbackUrl != null ? fallbackUrl : this.pageUrl;
            if (targetUrl != null) {
                // pendingUrl and pendingMode must be set before the post, so onPageStarted for the
                // reloaded URL can find them.
                this.pendingUrl = targetUrl;
                this.pendingMode = SafetyMode.SAFE_SUBRESOURCE_ONLY;
                this.state = SafetyContext.copy(this.state, 0, 0, 4071);
                // Posting defers the reload until the current WebView callback has returned.
                view.post(new ViewPostTask(this, targetUrl, view, (byte) 2));
            }
        }
    }

    /**
     * Acts only while the state's retried flag is false and blockedAds is positive; the copied
     * state is stored before scheduleSafeReload reads it.
     */
    public final void maybeRetry(WebView view, String targetUrl) {
        if (!this.state.retried && this.state.blockedAds > 0) {
            this.state = SafetyContext.copy(this.state, 0, 0, 3583);
            this.scheduleSafeReload(view, targetUrl);
        }
    }

    /**
     * Returns true when an activity was started and false after falling back to loading the URL in
     * the WebView.
     */
    public final boolean startViewIntent(WebView view, String url) {
        Intent intent;
        try {
            // From API 30, FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes startActivity throw
            // ActivityNotFoundException when only browsers could handle the URL, so the catch
            // below keeps such links in the WebView. Below API 30, any handler, browsers included,
            // may take the link.
            if (Build.VERSION.SDK_INT >= 30) {
                intent = new Intent("android.intent.action.VIEW", (Uri) Objects.requireNonNull(Uri.parse(url)));
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);
                Function0 provider = this.activityProvider;
                Activity activity = provider != null ? (Activity) provider.invoke() : null;
                // The provided Activity is preferred; the application context is used only when no
                // Activity is available.
                if (activity != null) {
                    activity.startActivity(intent);
                    return true;
                }

                this.context.startActivity(intent);
            } else {
                this.context.startActivity(new Intent("android.intent.action.VIEW", (Uri) Objects.requireNonNull(Uri.parse(url))));
            }

            return true;
        } catch (ActivityNotFoundException notFound) {
            // The link could not open in an app, so it is loaded in place instead.
            view.loadUrl(url);
            return false;
        }
    }

    /**
     * Forwards to the delegate when present and otherwise to the base behaviour; several callbacks
     * below follow the same pattern.
     */
    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        WebViewClient parent = this.delegate;
        if (parent != null) {
            parent.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    /**
     * Asks the delegate first and falls back to the base class when the delegate returns null. Any
     * throwable is caught, logged and turned into a null return, which lets the WebView load the
     * resource normally. Example: a delegate that throws yields a FailureResult, one warning in
     * the log, and null.
     */
    public final WebResourceResponse delegateInterceptRequest(WebView view, WebResourceRequest request) {
        Object result;
        try {
            WebViewClient parent = this.delegate;
            if (parent != null) {
                result = parent.shouldInterceptRequest(view, request);
                if (result == null) {
                    result = super.shouldInterceptRequest(view, request);
                }
            } else {
                result = super.shouldInterceptRequest(view, request);
            }
        } catch (Throwable throwable) {
            result = new FailureResult(throwable);
        }

        Throwable failure = ResultUtils.exceptionOrNull(result);
        if (failure != null) {
            Log.w(TAG, "shouldInterceptRequest: delegate failed", failure);
        }

        return (WebResourceResponse) (result instanceof FailureResult ? null : result);
    }

    /**
     * Drops the page-level decision and every per-request entry, so decisions made for the
     * previous page are never reused on a new one.
     */
    public final void resetDecisionCache() {
        this.resourceDecision = null;
        TaggedWrapper cache = this.decisionCache;
        synchronized (cache) {
            ((DecisionMap) cache.target).clear();
        }
    }

    public final void notifyNavigation(String url) {
        long id = this.navigationId;
        NavigationMarker marker = this.lastNavigation;
        boolean shouldNotify = false;
        if (marker.id != id) {
            Object result;
            try {
                Uri parsed = Uri.parse(url);
                String scheme = parsed.getScheme();
                if (kotlin.text.StringsKt.equals(scheme, "https", true) || kotlin.text.StringsKt.equals(scheme, "http", true)) {
                    shouldNotify = true;
                }
                result = shouldNotify;
            } catch (Throwable throwable) {
                result = new FailureResult(throwable);
            }

            // A parse failure becomes false, so the marker is left alone and a later valid URL in
            // the same navigation can still notify.
            shouldNotify = (Boolean) (result instanceof FailureResult ? Boolean.FALSE : result);
            if (shouldNotify) {
                marker.id = id;
            }
        }

        if (shouldNotify) {
            Function1 listener = this.urlListener;
            if (listener != null) {
                listener.invoke(url);
            }
        }
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        WebViewClient parent = this.delegate;
        if (parent != null) {
            parent.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    /**
     * Records every loaded resource URL with RESOURCE priority and an unknown media kind before
     * forwarding, so media found through loads is kept alongside the script scan.
     */
    @Override
    public final void onLoadResource(WebView view, String url) {
        MediaUrlFilter filter = this.stateHolder.state;
        filter.addEntry(DetectionPriority.RESOURCE, MediaKind.UNKNOWN, url, null);
        WebViewClient parent = this.delegate;
        if (parent != null) {
            parent.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    /**
     * Runs when the new page first becomes visible: it updates the state, optionally probes WebGPU
     * support on the host, informs the delegate, and may launch a follow-up blocking task on the
     * host's scope.
     */
    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        this.state = SafetyContext.copy(this.state, 0, 0, 3967);
        FileChooserClient holder = this.webViewHolder;
        // Host work is skipped when there is no holder or when isRecent reports true.
        if (holder != null && !holder.isRecent()) {
            BrowserWebView host = holder.host;
            AtomicBoolean attachedOnce = TimingUtils.attachedOnce;
            // compareAndSet lets this timing milestone be logged at most once per process,
            // whichever page reaches it first.
            if (TimingUtils.isEnabled() && attachedOnce.compareAndSet(false, true)) {
                TimingUtils.logElapsedMillis();
            }

            if (host.safetyFlags.webGpuCheck) {
                SharedStateHolder webGpuHolder = host.webGpuHolder;
                // Without JavaScript the probe cannot run, so JAVASCRIPT_DISABLED is published
                // directly with an explanatory message.
                if (!host.getSettings().getJavaScriptEnabled()) {
                    WebGpuCapability capability = new WebGpuCapability(WebGpuStatus.JAVASCRIPT_DISABLED, url, false, false, false, false,
                            "JavaScript is disabled by browser or site settings.", 508);
                    webGpuHolder.latest = capability;
                    webGpuHolder.updateSettings(capability, kotlinx.coroutines.Dispatchers.getMain());
                } else {
                    // CHECKING is published before the script runs, so observers see a pending
                    // status until WebGpuProbeCallback delivers the result.
                    WebGpuCapability capability = new WebGpuCapability(WebGpuStatus.CHECKING, url, false, false, false, false, null, 1020);
                    webGpuHolder.latest = capability;
                    webGpuHolder.updateSettings(capability, kotlinx.coroutines.Dispatchers.getMain());
                    Object probeResult;
                    try {
                        // The script returns a JSON string of four booleans (API present, secure
                        // context, cross-origin isolation, helper global installed), or an object
                        // with an error message; WebGpuProbeCallback receives it along with the
                        // page URL and the holder.
                        host.evaluateJavascript("\n            (function() {\n                try {\n                    var apiAvailable =\n                        typeof navigator !== 'undefined' && !!navigator.gpu;\n                    var secureContext = globalThis.isSecureContext === true;\n                    var helperInstalled = !!globalThis.__NEXTAPP_WEBGPU__;\n                    return JSON.stringify({\n                        apiAvailable: apiAvailable,\n                        secureContext: secureContext,\n                        crossOriginIsolated: globalThis.crossOriginIsolated === true,\n                        helperInstalled: helperInstalled\n                    });\n                } catch (error) {\n                    return JSON.stringify({\n                        error: String(error && error.message ? error.message : error)\n                    });\n                }\n            })()\n        ",
                                new WebGpuProbeCallback(host, url, webGpuHolder));
                        probeResult = Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        probeResult = new FailureResult(throwable);
                    }

                    // Only a synchronous throw from evaluateJavascript arrives here; it replaces
                    // the CHECKING status with ERROR and the exception message.
                    Throwable failure = ResultUtils.exceptionOrNull(probeResult);
                    if (failure != null) {
                        String message = failure.getMessage();
                        WebGpuCapability errorCapability = new WebGpuCapability(WebGpuStatus.ERROR, url, false, false, false, false, message, 508);
                        webGpuHolder.latest = errorCapability;
                        webGpuHolder.updateSettings(errorCapability, kotlinx.coroutines.Dispatchers.getMain());
                        Log.w("WebGpuCapability", "WebGPU capability inspection failed", failure);
                    }
                }
            }

            holder.isRecent();
        }

        // The delegate is called only when present; there is no base-class fallback for this
        // callback.
        WebViewClient parent = this.delegate;
        if (parent != null) {
            parent.onPageCommitVisible(view, url);
        }

        // The host-side task starts only when protection is not DISABLED, the policy blocks ads,
        // BlockingPolicy says ads are blocked for this URL, the page is in NORMAL mode, and a
        // holder exists.
        if (this.config.protectionLevel != ProtectionLevel.DISABLED && this.policy.adBlocking
                && BlockingPolicy.evaluate(url, this.adBlocking, this.privacyBlocking, false).adsBlocked
                && this.state.mode == SafetyMode.NORMAL && holder != null) {
            BrowserWebView host = holder.host;
            CoroutineLauncher.launch(host.viewScope, null, null, new SuspendTask(host, view, url, null, (byte) 9), 3);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // All page-finished work on the WebView is skipped when view is null; the settings and
        // delegate steps below still run.
        if (view != null) {
            AppMapping mapper = new AppMapping((byte) 12);
            // The script gathers at most 100 distinct http or https media URLs, keyed by URL plus
            // kind, from media and source elements, preload and alternate links, data attributes,
            // object and embed tags, anchors, Open Graph and player meta tags, JSON-LD up to depth
            // 6 in the first 24 scripts, and performance resource entries. blob and data URLs are
            // skipped, and MediaScanCallback adds the JSON result to stateHolder.
            view.evaluateJavascript("(function () {\n  var out = [];\n  var seen = Object.create(null);\n  var mediaPattern = /\\.(mp4|webm|mkv|mov|m4v|3gp|avi|wmv|flv|f4v|mpg|mpeg|mpe|ts|m2ts|mts|vob|ogv|ogm|asf|divx|mp3|m4a|aac|ogg|opus|wav|flac|aif|aiff|amr|wma|weba|ape|alac|m3u8|mpd)(?:$|[?#])/i;\n  function absoluteUrl(url) {\n    try { return new URL(url, document.baseURI).href; } catch (_) { return ''; }\n  }\n  function push(url, type, kind, source) {\n    if (!url) return;\n    var resolved = absoluteUrl(url);\n    if (!resolved || resolved.lastIndexOf('blob:', 0) === 0) return;\n    if (resolved.lastIndexOf('data:', 0) === 0) return;\n    if (resolved.lastIndexOf('http:', 0) !== 0 && resolved.lastIndexOf('https:', 0) !== 0) return;\n    var key = resolved + '|' + (kind || '');\n    if (seen[key] || out.length >= 100) return;\n    seen[key] = true;\n    out.push({ url: resolved, type: type || '', kind: kind || '', source: source || '' });\n  }\n  var media = document.querySelectorAll('video, audio');\n  for (var i = 0; i < media.length && out.length < 100; i++) {\n    var element = media[i];\n    var kind = element.tagName.toLowerCase();\n    push(element.currentSrc || element.getAttribute('src'), element.getAttribute('type'), kind, 'document');\n    var sources = element.querySelectorAll('source');\n    for (var j = 0; j < sources.length && out.length < 100; j++) {\n      push(sources[j].src || sources[j].getAttribute('src'), sources[j].type, kind, 'document');\n    }\n  }\n  var mediaLinks = document.querySelectorAll(\n    'link[rel~=\"preload\"][as=\"video\"],link[rel~=\"preload\"][as=\"audio\"],' +\n    'link[rel~=\"alternate\"][type^=\"video/\"],link[rel~=\"alternate\"][type^=\"audio/\"]'\n  );\n  for (var l = 0; l < mediaLinks.length && out.length < 100; l++) {\n    var mediaLink = mediaLinks[l];\n    var mediaLinkType = mediaLink.getAttribute('type') || '';\n    var mediaLinkKind = mediaLink.getAttribute('as') || (mediaLinkType.indexOf('audio/') === 0 ? 'audio' : 'video');\n    push(mediaLink.href || mediaLink.getAttribute('href'), mediaLinkType, mediaLinkKind, 'document');\n  }\n  var customSources = document.querySelectorAll(\n    '[data-media-src],[data-video-src],[data-audio-src],[data-download-url],[data-file],[data-source],[data-src]'\n  );\n  for (var d = 0; d < customSources.length && out.length < 100; d++) {\n    var customSource = customSources[d];\n    var customType = customSource.getAttribute('data-media-type') || customSource.getAttribute('data-mime') || customSource.getAttribute('type') || '';\n    var customKind = customSource.hasAttribute('data-audio-src') || /^audio\\//i.test(customType) ? 'audio' :\n      (customSource.hasAttribute('data-video-src') || /^video\\//i.test(customType) ? 'video' : '');\n    var customUrl = customSource.getAttribute('data-media-src') || customSource.getAttribute('data-video-src') ||\n      customSource.getAttribute('data-audio-src') || customSource.getAttribute('data-download-url') ||\n      customSource.getAttribute('data-file') || customSource.getAttribute('data-source') || customSource.getAttribute('data-src');\n    if (customKind || mediaPattern.test(customUrl || '')) push(customUrl, customType, customKind, 'document');\n  }\n  var embeddedMedia = document.querySelectorAll('object[data],embed[src]');\n  for (var e = 0; e < embeddedMedia.length && out.length < 100; e++) {\n    var embedded = embeddedMedia[e];\n    var embeddedUrl = embedded.getAttribute('data') || embedded.getAttribute('src');\n    var embeddedType = embedded.getAttribute('type') || '';\n    if (mediaPattern.test(embeddedUrl || '') || /^(video|audio)\\//i.test(embeddedType)) {\n      push(embeddedUrl, embeddedType, /^audio\\//i.test(embeddedType) ? 'audio' : 'video', 'document');\n    }\n  }\n  var links = document.querySelectorAll('a[href]');\n  for (var k = 0; k < links.length && out.length < 100; k++) {\n    var link = links[k];\n    var href = link.href || link.getAttribute('href');\n    var type = link.getAttribute('type') || '';\n    if (link.hasAttribute('download') || mediaPattern.test(href) || /^(video|audio)\\//i.test(type)) {\n      var linkKind = /^audio\\//i.test(type) ? 'audio' : (/^video\\//i.test(type) ? 'video' : '');\n      push(href, type, linkKind, 'document');\n    }\n  }\n  var metadata = document.querySelectorAll(\n    'meta[property=\"og:video\"],meta[property=\"og:video:url\"],meta[property=\"og:video:secure_url\"],' +\n    'meta[property=\"og:audio\"],meta[property=\"og:audio:url\"],meta[property=\"og:audio:secure_url\"],' +\n    'meta[name=\"twitter:player:stream\"]'\n  );\n  for (var m = 0; m < metadata.length && out.length < 100; m++) {\n    var property = (metadata[m].getAttribute('property') || metadata[m].getAttribute('name') || '').toLowerCase();\n    push(metadata[m].content, metadata[m].getAttribute('type'), property.indexOf('audio') >= 0 ? 'audio' : 'video', 'metadata');\n  }\n  var structured = document.querySelectorAll('script[type=\"application/ld+json\"]');\n  function scanStructured(value, inheritedKind, depth) {\n    if (!value || depth > 6 || out.length >= 100) return;\n    if (Array.isArray(value)) {\n      for (var n = 0; n < value.length && out.length < 100; n++) scanStructured(value[n], inheritedKind, depth + 1);\n      return;\n    }\n    if (typeof value !== 'object') return;\n    var schemaType = String(value['@type'] || '').toLowerCase();\n    var schemaKind = schemaType.indexOf('audio') >= 0 ? 'audio' : (schemaType.indexOf('video') >= 0 ? 'video' : inheritedKind);\n    if (schemaKind) {\n      var contentUrls = Array.isArray(value.contentUrl) ? value.contentUrl : [value.contentUrl];\n      for (var c = 0; c < contentUrls.length && out.length < 100; c++) {\n        if (typeof contentUrls[c] === 'string') push(contentUrls[c], value.encodingFormat, schemaKind, 'metadata');\n      }\n    }\n    for (var key in value) {\n      if (Object.prototype.hasOwnProperty.call(value, key)) scanStructured(value[key], schemaKind, depth + 1);\n    }\n  }\n  for (var q = 0; q < structured.length && q < 24 && out.length < 100; q++) {\n    try { scanStructured(JSON.parse(structured[q].textContent || ''), '', 0); } catch (_) { }\n  }\n  if (window.performance && typeof window.performance.getEntriesByType === 'function') {\n    var resources = window.performance.getEntriesByType('resource');\n    for (var r = 0; r < resources.length && out.length < 100; r++) {\n      var entry = resources[r];\n      var initiator = String(entry.initiatorType || '').toLowerCase();\n      var resourceKind = initiator === 'audio' ? 'audio' : (initiator === 'video' ? 'video' : '');\n      if (resourceKind || mediaPattern.test(entry.name)) push(entry.name, '', resourceKind, 'performance');\n    }\n  }\n  return JSON.stringify(out);\n})();", new MediaScanCallback(mapper, this.stateHolder));
            // The retry check runs before the delayed check, so a safe reload it schedules marks a
            // pending load that blocks the delayed check below.
            this.maybeRetry(view, url);
            // A delayed page check is scheduled once per page, only in NORMAL mode with blocked
            // ads, no pending load, and no earlier rescheduling.
            if (this.state.mode == SafetyMode.NORMAL && this.state.blockedAds != 0 && !this.state.hasPendingLoad && !this.state.rescheduled) {
                // The navigation id is captured now, so the task, running 350 ms later, receives
                // the id of the page that finished.
                long scheduledNavId = this.state.navigationId;
                this.state = SafetyContext.copy(this.state, 0, 0, 2047);
                view.postDelayed(new DelayedPageCheck(this, scheduledNavId, view, url), 350L);
            }

            boolean webGpuCheck = this.config.webGpuCheck;
        }

        if (TimingUtils.isEnabled()) {
            // A null URL becomes an empty string, so the URI parse fails into the empty catch
            // instead of throwing.
            String pageAddress = url == null ? "" : url;
            try {
                String host = new URI(pageAddress).getHost();
                if (host != null) {
                    host.toLowerCase(Locale.US);
                }
            } catch (Exception ignored) {
            }
            TimingUtils.isEnabled();
        }

        // Settings are reapplied only when a URL is known and the holder is usable.
        if (url != null) {
            FileChooserClient webViewHolder = this.webViewHolder;
            if (webViewHolder != null && !webViewHolder.isRecent()) {
                BrowserWebView sv = webViewHolder.host;
                AtomicBoolean flushedOnce = TimingUtils.flushedOnce;
                if (TimingUtils.isEnabled() && flushedOnce.compareAndSet(false, true)) {
                    TimingUtils.logElapsedMillis();
                }

                WebContentSettings pageSettings = sv.settingsState;
                if (pageSettings != null) {
                    // The host's current settings are applied again for the finished URL, the same
                    // way as in onPageStarted.
                    sv.applySettings(pageSettings, url);
                }

                if (TimingUtils.isEnabled()) {
                    Object parsedHost;
                    try {
                        Uri uri = Uri.parse(url);
                        parsedHost = uri.getHost();
                    } catch (Throwable throwable) {
                        parsedHost = new FailureResult(throwable);
                    }

                    // A URL that fails to parse yields a null host instead of an exception.
                    String pageHost = (String) (parsedHost instanceof FailureResult ? null : parsedHost);
                    PerformancePolicy safetyFlags = sv.safetyFlags;
                    PolicyMode mode = safetyFlags.mode;
                    ProtectionLevel protectionLevel = safetyFlags.protectionLevel;
                    GpuInfo gpuInfo = ((WebGpuCapability) sv.getWebGpuCapability().getValue()).gpuInfo;
                    Objects.toString(mode);
                    Objects.toString(protectionLevel);
                    Objects.toString(gpuInfo);
                    TimingUtils.isEnabled();
                }

                webViewHolder.isRecent();
            }
        }

        // As with page commit, the delegate is notified last and has no base-class fallback.
        WebViewClient parent = this.delegate;
        if (parent != null) {
            parent.onPageFinished(view, url);
        }
    }

    /**
     * The steps run in order: record the URL, reset the caches, apply settings, start a new
     * navigation id, inject fallback shims, build the new SafetyContext, schedule the deferred
     * check, publish the WebGPU CHECKING status, clear media entries, and finally call the
     * delegate.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.pageUrl = url;
        // Clearing before the new state is built means interception for the new page cannot reuse
        // the previous page's decisions; resourceDecision is also keyed by page URL, as a second
        // guard.
        this.resetDecisionCache();
        FileChooserClient holder = this.webViewHolder;
        if (holder != null) {
            BrowserWebView host = holder.host;
            WebContentSettings settings = host.settingsState;
            if (settings != null) {
                host.applySettings(settings, url);
            }
        }

        // Incremented before the state is built and the deferred task is posted, so both carry
        // this navigation's id and notifyNavigation may fire again once.
        ++this.navigationId;
        // Shims are injected here only when DocumentStartScripts reports a fallback is needed; a
        // null script is skipped, and a failure is only logged.
        if (view != null && DocumentStartScripts.getNeedsFallbackInjection()) {
            Context viewContext = view.getContext();
            String shimScript = DocumentStartScripts.load(viewContext);
            if (shimScript != null) {
                Object result;
                try {
                    view.evaluateJavascript(shimScript, null);
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = new FailureResult(throwable);
                }

                Throwable failure = ResultUtils.exceptionOrNull(result);
                if (failure != null) {
                    Log.w("WebViewCompatSupport", "injectShimsFallback: failed", failure);
                }
            }
        }

        SafetyMode mode = null;
        if (url != null && Intrinsics.areEqual(this.pendingUrl, url)) {
            mode = this.pendingMode;
        }

        // Holding this lock serializes the replacement with the counter updates in
        // shouldInterceptRequest, which also lock on this, so an increment cannot overwrite the
        // new page's state with an old copy.
        synchronized (this) {
            this.state = new SafetyContext(this.navigationId, url, mode != null ? mode : SafetyMode.NORMAL, mode != null, 4080);
        }
        if (mode != null) {
            this.pendingUrl = null;
            this.pendingMode = null;
        }

        long navigationId = this.navigationId;
        if (view != null) {
            // The deferred task runs 5000 ms later with the id captured here, so it can tell
            // whether another navigation has started in the meantime.
            view.postDelayed(new DeferredTask2(this, navigationId, view, (byte) 0), 5000L);
        }

        FileChooserClient currentHolder = this.webViewHolder;
        if (currentHolder != null && !currentHolder.isRecent()) {
            BrowserWebView host = currentHolder.host;
            AtomicBoolean reportedOnce = TimingUtils.reportedOnce;
            if (TimingUtils.isEnabled() && reportedOnce.compareAndSet(false, true)) {
                TimingUtils.logElapsedMillis();
            }

            if (host.safetyFlags.webGpuCheck) {
                SharedStateHolder webGpuHolder = host.webGpuHolder;
                // A new CHECKING status is published for every started page, so a result from the
                // previous page is not shown for this one.
                WebGpuCapability capability = new WebGpuCapability(WebGpuStatus.CHECKING, url, false, false, false, false, null, 1020);
                webGpuHolder.latest = capability;
                webGpuHolder.updateSettings(capability, kotlinx.coroutines.Dispatchers.getMain());
            }

            currentHolder.isRecent();
        }

        // Entries recorded for the previous page are dropped; onLoadResource and the finish scan
        // refill them for this one.
        this.stateHolder.state.entries.clear();
        WebViewClient parent = this.delegate;
        if (parent != null) {
            parent.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        WebViewClient parent = this.delegate;
        if (parent != null) {
            parent.onReceivedClientCertRequest(view, request);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        WebViewClient parent = this.delegate;
        if (parent != null) {
            parent.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse error) {
        // Only main-frame responses with a status of 400 or more touch state; the delegate still
        // sees every HTTP error.
        if (request.isForMainFrame() && error.getStatusCode() >= 400) {
            // A 401 is reported through notifyNavigation, so the listener fires at most once per
            // navigation, as with authentication load errors.
            if (error.getStatusCode() == 401) {
                String navUrl = request.getUrl().toString();
                this.notifyNavigation(navUrl);
            }

            // The copy is stored before scheduleSafeReload reads this.state.
            this.state = SafetyContext.copy(this.state, 0, 0, 3583);
            this.scheduleSafeReload(view, request.getUrl().toString());
        }

        WebViewClient parent = this.delegate;
        if (parent != null) {
            parent.onReceivedHttpError(view, request, error);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        WebViewClient parent = this.delegate;
        if (parent != null) {
            parent.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The load is always cancelled before any UI is shown, so the page never continues past a
        // certificate error, even when no dialog can appear.
        handler.cancel();
        Context context = this.context;
        Function0 provider = this.activityProvider;
        Activity hostActivity = provider != null ? (Activity) provider.invoke() : null;
        // When the provider gives no Activity, the context is used only if it is an Activity
        // itself; otherwise the error passes without a dialog.
        if (hostActivity == null) {
            hostActivity = context instanceof Activity ? (Activity) context : null;
        }

        if (hostActivity != null && !hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
            // The SslError primary codes 0 to 5 (not yet valid, expired, host mismatch, untrusted,
            // invalid date, invalid) each select their own string resource; any other value gets a
            // generic one.
            int primaryError = error.getPrimaryError();
            String errorMessage;
            if (primaryError == 1) {
                errorMessage = context.getString(NPFog.d(2091190767));
            } else if (primaryError == 0) {
                errorMessage = context.getString(NPFog.d(2091190762));
            } else if (primaryError == 2) {
                errorMessage = context.getString(NPFog.d(2091190764));
            } else if (primaryError == 3) {
                errorMessage = context.getString(NPFog.d(2091190763));
            } else if (primaryError == 4) {
                errorMessage = context.getString(NPFog.d(2091190752));
            } else if (primaryError == 5) {
                errorMessage = context.getString(NPFog.d(2091190765));
            } else {
                errorMessage = context.getString(NPFog.d(2091190766));
            }

            (new AlertDialogBuilder(hostActivity, 0, 2, null)).setTitle(R.string.ssl_dialog_title).setMessage(errorMessage).setPositiveButton(android.R.string.ok, null).show();
        }
    }

    /**
     * Detaches and destroys the dead WebView and returns true, which tells the platform the app
     * handled the crash and should keep running. The view must not be used after this.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        ViewParent parent = view.getParent();
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (group != null) {
            group.removeView(view);
        }

        view.destroy();
        return true;
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        WebViewClient parent = this.delegate;
        if (parent != null) {
            parent.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        WebViewClient parent = this.delegate;
        if (parent != null) {
            parent.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    /**
     * Returning null lets the WebView load normally; an empty response blocks. Main-frame
     * requests, non-HTTP schemes, and disabled protection go straight to delegateInterceptRequest,
     * and other requests are checked first against the decision cache and then against the custom
     * blocklist and the rule classifiers.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Object urlResult;
        try {
            urlResult = request.getUrl();
        } catch (Throwable throwable) {
            urlResult = new FailureResult(throwable);
        }

        Throwable urlFailure = ResultUtils.exceptionOrNull(urlResult);
        if (urlFailure != null) {
            Log.w(TAG, "shouldInterceptRequest: request url unavailable", urlFailure);
        }

        // If the request URL cannot be read, the method returns null and the WebView handles the
        // request itself.
        Uri requestUri = (Uri) (urlResult instanceof FailureResult ? null : urlResult);
        if (requestUri == null) {
            return null;
        }

        String scheme = requestUri.getScheme();
        if (scheme == null) {
            scheme = "";
        }

        if (request.isForMainFrame()) {
            // A main-frame request whose scheme matches a scheme name read from a string resource,
            // ignoring case, is answered with an empty UTF-8 HTML document instead of any network
            // load.
            String blankScheme = this.context.getString(NPFog.d(2091190354));
            if (scheme.equalsIgnoreCase(blankScheme)) {
                byte[] bytes = "<!doctype html><html><head><meta charset=\"utf-8\"></head><body></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8);
                ByteArrayInputStream stream = new ByteArrayInputStream(Objects.requireNonNull(bytes));
                WebResourceResponse response = new WebResourceResponse("text/html", "utf-8", stream);
                Map headers = Collections.singletonMap("Content-Type", "text/html; charset=utf-8");
                response.setResponseHeaders(headers);
                return response;
            }
        }

        boolean isHttp = scheme.equalsIgnoreCase("https") || scheme.equalsIgnoreCase("http");
        // Main-frame navigations and non-HTTP resources never reach the blocking logic.
        if (request.isForMainFrame() || !isHttp) {
            return this.delegateInterceptRequest(view, request);
        }
        if (!this.policy.isEnabled() || this.config.protectionLevel == ProtectionLevel.DISABLED) {
            return this.delegateInterceptRequest(view, request);
        }

        TimingUtils.isEnabled();
        String requestUrl = requestUri.toString();
        // With no page URL yet, the request URL itself serves as the page context.
        String pageUrl = this.pageUrl;
        if (pageUrl == null) {
            pageUrl = requestUrl;
        }

        // The page-level decision is reused until the page URL changes.
        ResourceDecision cachedDecision = this.resourceDecision;
        // The decision is rebuilt only when none is cached or the page URL changed; otherwise
        // every subresource of the same page reuses it.
        if (cachedDecision == null || !cachedDecision.url.equals(pageUrl)) {
            boolean allowedUrl = UrlUtils.isAllowedUrl(pageUrl);
            // Pages allowed by UrlUtils.isAllowedUrl, or requests arriving while protection is
            // off, get a decision with blocking disabled.
            if (this.policy.isEnabled() && this.config.protectionLevel != ProtectionLevel.DISABLED && !allowedUrl) {
                BlockingDecision evaluation = BlockingPolicy.evaluate(pageUrl, this.adBlocking, this.privacyBlocking, this.blockThirdParty);
                String host;
                try {
                    String rawHost = new URI(pageUrl).getHost();
                    if (rawHost != null) {
                        host = rawHost.toLowerCase(Locale.US);
                    } else {
                        host = null;
                    }
                } catch (Exception e) {
                    host = null;
                }

                String site = SiteKeyResolver.INSTANCE.siteOf(pageUrl);
                ContentBlockingPolicy blockingPolicy = this.policy;
                // Each effective flag needs both the policy switch and BlockingPolicy's verdict
                // for the page; for example, the policy has ads on but the evaluation says no ads
                // blocked, so ad blocking is inactive.
                boolean adBlockingActive = blockingPolicy.adBlocking && evaluation.adsBlocked;
                boolean privacyBlockingActive = blockingPolicy.privacyBlocking && evaluation.trackersBlocked;
                cachedDecision = new ResourceDecision(pageUrl, host, site, true, adBlockingActive, privacyBlockingActive);
            } else {
                String host;
                try {
                    String rawHost = new URI(pageUrl).getHost();
                    if (rawHost != null) {
                        host = rawHost.toLowerCase(Locale.US);
                    } else {
                        host = null;
                    }
                } catch (Exception e) {
                    host = null;
                }

                String site = SiteKeyResolver.INSTANCE.siteOf(pageUrl);
                // The disabled decision is cached as well, so later requests on this page go
                // straight to the delegate without evaluating again.
                cachedDecision = new ResourceDecision(pageUrl, host, site, false, false, false);
            }

            this.resourceDecision = cachedDecision;
        }

        if (!cachedDecision.enabled) {
            return this.delegateInterceptRequest(view, request);
        }

        String siteKey = cachedDecision.host;
        String method = request.getMethod();
        // Block decisions are cached per page host, method and request URL.
        String cacheKey = StringConcat.concat(siteKey == null ? "" : siteKey, " ", method, " ", requestUrl);
        TaggedWrapper cache = this.decisionCache;
        Boolean cached;
        synchronized (cache) {
            cached = (Boolean) ((DecisionMap) cache.target).get(cacheKey);
        }

        // A cache hit repeats the earlier verdict without classifying again, so the same request
        // on one page never increments the blocked counters twice.
        if (cached != null) {
            boolean cachedBlocked = cached;
            TimingUtils.isEnabled();
            WebResourceResponse response;
            if (cachedBlocked) {
                byte[] empty = new byte[0];
                ByteArrayInputStream stream = new ByteArrayInputStream(empty);
                response = new WebResourceResponse("text/plain", "utf-8", stream);
            } else {
                response = this.delegateInterceptRequest(view, request);
            }
            return response;
        }

        TimingUtils.isEnabled();
        boolean customBlocked;
        // The custom blocklist is consulted only when adBlocking and its feature flag are on; with
        // the whitelist flag on, a whitelisted page or request URL exempts the request. A custom
        // hit blocks without classification and without counting.
        if (this.adBlocking) {
            FeatureFlag customBlocklist = BrowserFeatureFlags.customBlocklist;
            if ((Boolean) FeatureFlags.get(customBlocklist)) {
                FeatureFlag whitelist = BrowserFeatureFlags.whitelist;
                if ((!(Boolean) FeatureFlags.get(whitelist) || !SitePrivacyRules.isInWhitelist(pageUrl))
                        && (!(Boolean) FeatureFlags.get(whitelist) || !SitePrivacyRules.isInWhitelist(requestUrl))) {
                    customBlocked = SitePrivacyRules.isInCustomBlocklist(requestUrl);
                } else {
                    customBlocked = false;
                }
            } else {
                customBlocked = false;
            }
        } else {
            customBlocked = false;
        }

        boolean blocked;
        if (customBlocked) {
            blocked = true;
        } else {
            boolean decisionAdBlocking = cachedDecision.adBlocking;
            // Rule classification runs only when the page decision enables ad or privacy blocking
            // and AdFlags.appliesTo agrees.
            if ((decisionAdBlocking || cachedDecision.privacyBlocking) && AdFlags.appliesTo(decisionAdBlocking, cachedDecision.privacyBlocking)) {
                String pageSite = cachedDecision.site;
                boolean adBlockingEnabled = cachedDecision.adBlocking;
                boolean privacyBlockingEnabled = cachedDecision.privacyBlocking;
                SiteKeyResolver resolver = SiteKeyResolver.INSTANCE;
                String requestHost = request.getUrl().getHost();
                String normalizedHost = requestHost != null ? requestHost.toLowerCase(Locale.US) : null;
                String requestSite = normalizedHost != null ? resolver.siteOfHost(normalizedHost) : null;
                // A request counts as third party when either site is unknown or the two sites
                // differ; only when siteOfHost gives equal sites for both is it first party.
                boolean thirdParty = requestSite == null || pageSite == null || !requestSite.equals(pageSite);
                Map requestHeaders = request.getRequestHeaders();
                int capacity = kotlin.collections.MapsKt.mapCapacity(requestHeaders.size());
                // Header names are lower-cased so the lookups below ignore case; names that differ
                // only in case collapse, and the last value wins.
                LinkedHashMap headers = new LinkedHashMap(capacity);
                for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                    String headerName = (String) entry.getKey();
                    headers.put(headerName.toLowerCase(Locale.US), entry.getValue());
                }

                String resourceUrl = request.getUrl().toString();
                String fetchDestHeader = (String) headers.get("sec-fetch-dest");
                String fetchDest = fetchDestHeader != null ? fetchDestHeader.toLowerCase(Locale.US) : null;
                String acceptHeader = (String) headers.get("accept");
                String accept = acceptHeader != null ? acceptHeader.toLowerCase(Locale.US) : null;
                if (accept == null) {
                    accept = "";
                }

                // Classify the request from Sec-Fetch-Dest, then from the path extension and Accept header.
                ResourceType resourceType = null;
                // Sec-Fetch-Dest decides first. "empty" becomes XMLHTTPREQUEST only when an
                // X-Requested-With header is present, and unknown values leave the type unset for
                // the fallback below.
                if (fetchDest != null) {
                    switch (fetchDest) {
                        case "iframe":
                        case "frame":
                            resourceType = ResourceType.SUBDOCUMENT;
                            break;
                        case "serviceworker":
                        case "script":
                        case "worker":
                        case "sharedworker":
                            resourceType = ResourceType.SCRIPT;
                            break;
                        case "font":
                            resourceType = ResourceType.FONT;
                            break;
                        case "audio":
                        case "track":
                        case "video":
                            resourceType = ResourceType.MEDIA;
                            break;
                        case "empty":
                            if (headers.containsKey("x-requested-with")) {
                                resourceType = ResourceType.XMLHTTPREQUEST;
                            }
                            break;
                        case "image":
                            resourceType = ResourceType.IMAGE;
                            break;
                        case "style":
                            resourceType = ResourceType.STYLESHEET;
                            break;
                        case "document":
                            resourceType = ResourceType.DOCUMENT;
                            break;
                        default:
                            break;
                    }
                }

                // Without a usable destination, the type comes from the extension after the last
                // dot in the encoded path, then from the Accept header, in the order shown.
                // Example: "/lib/app.min.js" gives "js", which is tested against the script set
                // first; a path without a dot gives "".
                if (resourceType == null) {
                    if (request.isForMainFrame()) {
                        resourceType = ResourceType.DOCUMENT;
                    } else {
                        String encodedPath = request.getUrl().getEncodedPath();
                        String rawExtension = StringUtils.substringAfterLast('.', encodedPath == null ? "" : encodedPath, "");
                        String extension = rawExtension.toLowerCase(Locale.US);
                        if (ResourceExtensions.scripts.contains(extension)) {
                            resourceType = ResourceType.SCRIPT;
                        } else if (ResourceExtensions.images.contains(extension)) {
                            resourceType = ResourceType.IMAGE;
                        } else if (ResourceExtensions.styles.contains(extension)) {
                            resourceType = ResourceType.STYLESHEET;
                        } else if (ResourceExtensions.fonts.contains(extension)) {
                            resourceType = ResourceType.FONT;
                        } else if (ResourceExtensions.media.contains(extension)) {
                            resourceType = ResourceType.MEDIA;
                        } else if (StringUtils.contains(accept, "text/css", false)) {
                            resourceType = ResourceType.STYLESHEET;
                        } else if (StringUtils.contains(accept, "javascript", false) || StringUtils.contains(accept, "ecmascript", false)) {
                            resourceType = ResourceType.SCRIPT;
                        } else if (kotlin.text.StringsKt.startsWith(accept, "image/", false) || StringUtils.contains(accept, ",image/", false)) {
                            resourceType = ResourceType.IMAGE;
                        } else if (StringUtils.contains(accept, "font/", false)) {
                            resourceType = ResourceType.FONT;
                        } else if (StringUtils.contains(accept, "video/", false) || StringUtils.contains(accept, "audio/", false)) {
                            resourceType = ResourceType.MEDIA;
                        } else if (StringUtils.contains(accept, "application/json", false)
                                || StringUtils.contains(accept, "text/plain", false)
                                || headers.get("x-requested-with") != null) {
                            resourceType = ResourceType.XMLHTTPREQUEST;
                        } else {
                            resourceType = ResourceType.OTHER;
                        }
                    }
                }

                WebRequestContext requestInfo = new WebRequestContext(resourceUrl, pageUrl, resourceType, thirdParty, headers, requestSite, pageSite);
                // The state is read once, so both classifiers see the same mode and counters for
                // this request.
                SafetyContext current = this.state;
                SafetyResult result;
                classification:
                {
                    // The privacy list is tried first and a match there ends the search; otherwise
                    // the ad list is tried. Without any match, the result is the default copy
                    // carrying the current mode.
                    if (!AdFlags.appliesTo(adBlockingEnabled, privacyBlockingEnabled)) {
                        result = SafetyResult.copy(SafetyResult.DEFAULT, null, null, 0.0F, current.mode, 127);
                    } else {
                        HitBudget privacyHits = (HitBudget) AdFlags.firstResult.get();
                        // A list is used only when its blocking kind is enabled for the page, it
                        // is ready and active, and its hit budget still has entries remaining.
                        if (privacyBlockingEnabled && AdFlags.firstReady && AdFlags.trackerBlockingActive && privacyHits.remaining() > 0) {
                            result = SafetyRuleEvaluator.classify(requestInfo, SafetyHelper.collectHits(privacyHits, requestInfo), current);
                            if (result.matched) {
                                break classification;
                            }
                        }

                        HitBudget adHits = (HitBudget) AdFlags.secondResult.get();
                        if (adBlockingEnabled && AdFlags.secondReady && AdFlags.adBlockingActive && adHits.remaining() > 0) {
                            result = SafetyRuleEvaluator.classify(requestInfo, SafetyHelper.collectHits(adHits, requestInfo), current);
                            if (!result.matched) {
                                result = SafetyResult.copy(SafetyResult.DEFAULT, null, null, 0.0F, current.mode, 127);
                            }
                        } else {
                            result = SafetyResult.copy(SafetyResult.DEFAULT, null, null, 0.0F, current.mode, 127);
                        }
                    }
                }

                // Ordinal 0 leaves the counters, 1 increments blockedPrivacy, and 2 increments
                // blockedAds. The lock and the re-read of this.state keep concurrent increments
                // from being lost; for example, blockedAds going from 0 to 1 makes
                // scheduleSafeReload eligible.
                if (result.matched) {
                    int ordinal = result.action.ordinal();
                    synchronized (this) {
                        SafetyContext updated;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Any other action ordinal returns null, so the request loads
                                    // normally and nothing is cached.
                                    BranchErrors.noMatch();
                                    return null;
                                }
                                SafetyContext latest = this.state;
                                updated = SafetyContext.copy(latest, latest.blockedAds + 1, 0, 4063);
                            } else {
                                SafetyContext latest = this.state;
                                updated = SafetyContext.copy(latest, 0, latest.blockedPrivacy + 1, 4031);
                            }
                        } else {
                            updated = this.state;
                        }
                        this.state = updated;
                    }
                }

                // Any match blocks, whichever action the rule carried, including actions that
                // leave the counters unchanged.
                blocked = result.matched;
            } else {
                blocked = false;
            }
        }

        // Negative verdicts are cached too, so identical requests on the same page skip
        // classification.
        synchronized (cache) {
            ((DecisionMap) cache.target).put(cacheKey, blocked);
        }

        // Blocked requests get an empty text/plain body instead of reaching the network or the
        // delegate.
        if (blocked) {
            TimingUtils.isEnabled();
            byte[] empty = new byte[0];
            ByteArrayInputStream stream = new ByteArrayInputStream(empty);
            return new WebResourceResponse("text/plain", "utf-8", stream);
        }

        return this.delegateInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        WebViewClient parent = this.delegate;
        // Key events go to the delegate when present and otherwise to the base class.
        return parent != null ? parent.shouldOverrideKeyEvent(view, event) : super.shouldOverrideKeyEvent(view, event);
    }

    /**
     * Returning true means the app took over the navigation; returning false lets the WebView load
     * the original URL.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String requestUrl = request.getUrl().toString();
        boolean forceHttpsLinks = this.forceHttps;
        LinkMode linkMode = this.linkMode;
        boolean preferBrowser = this.preferBrowser;
        String url = requestUrl;
        if (!kotlin.text.StringsKt.startsWith(requestUrl, "http://", false) && !kotlin.text.StringsKt.startsWith(requestUrl, "https://", false)) {
            ExternalNavigator navigator = this.externalNavigator;
            if (kotlin.text.StringsKt.startsWith(requestUrl, "intent://", false)) {
                Object parsed;
                try {
                    // Flag 1 is Intent.URI_INTENT_SCHEME, which parses the intent: URI syntax; a
                    // parse failure is logged and leaves the intent null.
                    parsed = Intent.parseUri(requestUrl, 1);
                } catch (Throwable throwable) {
                    parsed = new FailureResult(throwable);
                }

                Throwable parseFailure = ResultUtils.exceptionOrNull(parsed);
                if (parseFailure != null) {
                    Log.w("WebViewExternalNavigation", "intent fallback could not be parsed", parseFailure);
                }

                Intent intent = (Intent) (parsed instanceof FailureResult ? null : parsed);
                // The fallback comes from the browser_fallback_url extra, or else is cut from the
                // raw URL between the marker and the next ';' or the end. Example:
                // "...;S.browser_fallback_url=VALUE;end" gives "VALUE", and both paths pass
                // through sanitizeFallbackUrl.
                String fallbackUrl = ExternalNavigator.sanitizeFallbackUrl(intent != null ? intent.getStringExtra("browser_fallback_url") : null);
                if (fallbackUrl == null) {
                    int markerIndex = StringUtils.indexOf(requestUrl, "S.browser_fallback_url=", 0, false, 6);
                    if (markerIndex >= 0) {
                        int valueStart = markerIndex + "S.browser_fallback_url=".length();
                        int valueEnd = StringUtils.indexOfChar(requestUrl, ';', valueStart, 4);
                        fallbackUrl = ExternalNavigator.sanitizeFallbackUrl(requestUrl.substring(valueStart, valueEnd >= 0 ? valueEnd : requestUrl.length()));
                    } else {
                        fallbackUrl = null;
                    }
                }

                if (fallbackUrl != null) {
                    Function1 beforeNavigation = (Function1) navigator.boundary;
                    // When the before-navigation callback returns true, the fallback is not loaded
                    // here; a load failure is only logged.
                    if (beforeNavigation == null || !(Boolean) beforeNavigation.invoke(fallbackUrl)) {
                        Object loadResult;
                        try {
                            view.loadUrl(fallbackUrl);
                            loadResult = Unit.INSTANCE;
                        } catch (Throwable throwable) {
                            loadResult = new FailureResult(throwable);
                        }

                        Throwable loadFailure = ResultUtils.exceptionOrNull(loadResult);
                        if (loadFailure != null) {
                            Log.w("WebViewExternalNavigation", "intent fallback could not be loaded", loadFailure);
                        }
                    }
                } else if (intent != null) {
                    intent.addCategory("android.intent.category.BROWSABLE");
                    if (!navigator.startExternal(intent)) {
                        String packageName = intent.getPackage();
                        if (packageName != null && !StringUtils.isBlank(packageName)) {
                            Intent storeIntent = new Intent("android.intent.action.VIEW",
                                    (Uri) Objects.requireNonNull(Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s",
                                            Arrays.copyOf(new Object[]{packageName}, 1)))));
                            storeIntent.addCategory("android.intent.category.BROWSABLE");
                            navigator.startExternal(storeIntent);
                        }
                    }
                }
            } else {
                // Other schemes become a BROWSABLE VIEW intent; failing to build one is logged and
                // the URL ignored, but the method still returns true, so the WebView never loads
                // it itself.
                Object created;
                try {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", (Uri) Objects.requireNonNull(Uri.parse(requestUrl)));
                    created = viewIntent;
                    viewIntent.addCategory("android.intent.category.BROWSABLE");
                } catch (Throwable throwable) {
                    created = new FailureResult(throwable);
                }

                Throwable createFailure = ResultUtils.exceptionOrNull(created);
                if (createFailure != null) {
                    Log.w("WebViewExternalNavigation", "external url ignored", createFailure);
                }

                Intent viewIntent = (Intent) (created instanceof FailureResult ? null : created);
                if (viewIntent != null) {
                    navigator.startExternal(viewIntent);
                }
            }

            return true;
        }

        String targetUrl = url;
        if (forceHttpsLinks && kotlin.text.StringsKt.startsWith(url, "http://", false)) {
            int start = StringUtils.indexOf(url, "http://", 0, false, 2);
            if (start >= 0) {
                int end = 7 + start;
                if (end < start) {
                    DebugLog.logError("End index (" + end + ") is less than start index (" + start + ").");
                    return false;
                }
                targetUrl = new StringBuilder().append(url, 0, start).append((CharSequence) "https://").append(url, end, url.length()).toString();
            }
        }

        Context context = this.context;
        String domain = context.getString(R.string.domain_name);
        String host = request.getUrl().getHost();
        // Links to the app's own domain stay in the WebView; they are reloaded only when the https
        // rewrite changed them, and otherwise the method returns false.
        if (host != null && host.equals(domain)) {
            if (!targetUrl.equals(url)) {
                view.loadUrl(targetUrl);
                return true;
            }
        } else if (preferBrowser && linkMode == LinkMode.BROWSER) {
            if (!targetUrl.equals(url)) {
                view.loadUrl(targetUrl);
                return true;
            }
        } else {
            // The link mode's ordinal picks the action: 0 loads in place, reloading only a
            // rewritten URL; 1 asks the user in a dialog; 2 hands the URL to startViewIntent.
            int ordinal = linkMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        return this.startViewIntent(view, targetUrl);
                    }
                    BranchErrors.noMatch();
                    return false;
                }

                Function0 provider = this.activityProvider;
                Activity hostActivity = provider != null ? (Activity) provider.invoke() : null;
                // Without an Activity the dialog cannot be shown, so the method returns false and
                // the WebView loads the link itself.
                if (hostActivity == null) {
                    hostActivity = context instanceof Activity ? (Activity) context : null;
                    if (hostActivity == null) {
                        return false;
                    }
                }

                // The dialog offers to continue in the WebView or to open an app, both with the
                // possibly rewritten URL; a finishing or destroyed Activity falls through to
                // returning false.
                if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                    (new AlertDialogBuilder(hostActivity, 0, 2, null)).setTitle(R.string.browser_external_link_dialog_title)
                            .setMessage(R.string.browser_external_link_dialog_message)
                            .setNegativeButton(R.string.browser_external_link_continue, new DialogClickAction(view, targetUrl, (byte) 2))
                            .setPositiveButton(R.string.browser_external_link_open_app, new DialogClickHandler(this, view, targetUrl, (byte) 0))
                            .show();
                    return true;
                }
            } else if (!targetUrl.equals(url)) {
                view.loadUrl(targetUrl);
                return true;
            }
        }

        // Reached when nothing was intercepted; the WebView loads the original request URL itself.
        return false;
    }
}
