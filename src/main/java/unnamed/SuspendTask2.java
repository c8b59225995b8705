/*
 * Runs one of three coroutine bodies chosen by kind. The first attaches a newly configured banner
 * view to a container, the second loads a host's cached image into a card view holder through
 * Glide, and the third opens a socket to a host through loopback, DNS-over-HTTPS and system
 * lookups. Each constructor fixes kind and packs its inputs into the shared subject, arg and extra
 * fields. invoke builds a copy with create and runs invokeSuspend on that copy. The banner body
 * records results in static BannerAdDelegate maps, and the socket body tracks consecutive failures
 * in the proxy's queuedCount.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.torlelio.nextui.elements.ShapeableImageView;

import java.io.File;
import java.net.InetAddress;
import java.net.Socket;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SuspendTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the container for kind 0 and the view holder for kind 1; for kind 2 the constructor
     * leaves it unset and create fills it with its result argument.
     */
    public Object subject;
    public final Object arg;
    /**
     * Kind 0 uses it to decide whether a detached container is still served, kind 1 hands it to
     * the image request, and kind 2 passes it to every connectAny call.
     */
    public final int limit;
    public final Object extra;
    /**
     * The constructors set only 0, 1 or 2; every switch sends anything other than 0 and 1 to the
     * socket body.
     */
    public final byte kind;

    public SuspendTask2(int limit, Continuation continuation, CardItemViewHolder2 viewHolder, Context context, String url) {
        super(2, continuation);
        this.kind = 1;
        this.subject = viewHolder;
        this.arg = url;
        this.extra = context;
        this.limit = limit;
    }

    public SuspendTask2(ViewGroup viewGroup, int limit, Activity activity, AdSizeConfig config, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.subject = viewGroup;
        this.limit = limit;
        this.arg = activity;
        this.extra = config;
    }

    public SuspendTask2(String host, WebViewProxyServer proxy, int limit, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.arg = host;
        this.extra = proxy;
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        switch(kind){
            case 0:{
                return new SuspendTask2((ViewGroup)subject,limit,(Activity)arg,(AdSizeConfig)extra,continuation);
            }

            case 1:{
                return new SuspendTask2(limit,continuation,(CardItemViewHolder2) subject,(Context)extra,(String)arg);
            }

        }
        SuspendTask2 task=new SuspendTask2((String)arg,(WebViewProxyServer)extra,limit,continuation);
        task.subject=result;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object object) {
        switch(kind){
            case 0:{
                return ((SuspendTask2)create(scope,(Continuation)object)).invokeSuspend(Unit.INSTANCE);
            }

            case 1:{
                CoroutineScope result=(CoroutineScope)scope;
                Continuation continuation=(Continuation)object;
                ((SuspendTask2)create(result,continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

        }
        return ((SuspendTask2)create(scope,(Continuation)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        switch(kind) {
            case 0: {
                ResultKt.throwOnFailure(arg);
                ViewGroup viewGroup = (ViewGroup) subject;
                // With a positive limit, a detached container gets its loading flag set to false
                // and no view is created; with limit 0 or less the banner is built even when
                // detached.
                if (!viewGroup.isAttachedToWindow() && limit > 0) {
                    Map flags = BannerAdDelegate.loadingFlags;
                    flags.getClass();
                    flags.put(viewGroup, false);
                    return null;
                }
                // disposeBanner is called for the container before a new view is made for it.
                BannerAdDelegate.disposeBanner(viewGroup);

                Object view = new BannerAdView((Activity) this.arg);
                AdSizeConfig config = (AdSizeConfig) extra;
                ((BannerAdView) view).config = config;
                ((BannerAdView) view).setup();

                AdEventCallbackSource callbackSource = ((BannerAdView) view).callbackSource;
                if (callbackSource != null) {
                    ads_mobile_sdk.el el = (ads_mobile_sdk.el) callbackSource;
                    ads_mobile_sdk.vw2 _adManager = el.c;
                    _adManager.a(config);
                    ads_mobile_sdk.vb1 _bannerManagerCompletable = el.b();
                    Context context = _adManager.getContext();
                    context.getClass();
                    _bannerManagerCompletable.getClass();
                    // Size is passed on only when both the callback source and the value from
                    // valueOrNull exist; otherwise the view is added without this step.
                    ads_mobile_sdk.tx0 view2 = (ads_mobile_sdk.tx0) ValueUtils.valueOrNull(_bannerManagerCompletable.k()); 
               
                    if (view2 != null) {
                        ads_mobile_sdk.fs3 view4;
                
                        int w = config.width;
                        int h = config.height;
                        boolean isManaged = config.usesDefaultSize();
                
                        // Such configs fall back to a standard 320x50 banner size.
                        if (isManaged) {
                            w = 320;
                            h = 50;
                        }
        
                        // Both sides are converted from dp with the ad manager's context, so a
                        // default config always converts 320 by 50, whatever config.width and
                        // config.height hold.
                        int scaledW = (int) DisplayUtils.dpToPx(context, w);
                        int scaledH = (int) DisplayUtils.dpToPx(context, h);
                
                        if (isManaged) {
                            view4 = new ads_mobile_sdk.fs3(3, scaledW, scaledH, true);
                        } else {
                            view4 = new ads_mobile_sdk.fs3(2, scaledW, scaledH, 8);
                        }

                        view2.a(view4);
                    }
                }

                // Full width, height fitted to the banner.
                viewGroup.addView((BannerAdView) view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                Map adViews = BannerAdDelegate.adViews;
                adViews.getClass();
                // Map.put replaces any earlier view stored for the same container.
                adViews.put(viewGroup, view);

                // The container is shown after the banner is added.
                viewGroup.setVisibility(View.VISIBLE);

                return view;
            }

            case 1: {
                Unit result = Unit.INSTANCE;
                String url = (String) this.arg;
                ResultKt.throwOnFailure(arg);

                CardItemViewHolder2 viewHolder = (CardItemViewHolder2) subject;
                ShapeableImageView imageView = viewHolder.imageView;

                // The image is set only if the holder is still bound, still expects this url and
                // is attached; a recycled holder now showing another url is left untouched.
                if (viewHolder.boundPosition() != -1 && Intrinsics.areEqual(viewHolder.imageUrl, url) && viewHolder.itemView.isAttachedToWindow()) {
                    Object context=extra;
                    ((Context)context).getClass();

                    String host = null;
                    // A url that fails to parse, or has no host, leaves host null, so no cache
                    // file is looked up.
                    try {
                        Uri uri = Uri.parse(url);
                        uri.getClass();
                        host = uri.getHost();
                    } catch (Exception e) {
                        host=null;
                    }

                    Object cacheFile = null;
                    if (host != null) {
                        // The pattern matches characters other than ASCII letters, digits, dot and
                        // dash, with underscore as replacement, so a host such as cdn.example.com
                        // maps to cdn.example.com.webp in the files directory.
                        String safeHost = StringFormatter.replaceAll("[^a-zA-Z0-9.-]", host, "_");

                        File storedFile = new File(((Context)context).getFilesDir(), safeHost + ".webp");
                        if (storedFile.exists()) {
                            cacheFile = storedFile;
                        }
                    }
                    ((ImageRequest)com.bumptech.glide.Glide.with(imageView.getContext()).as(Drawable.class).load(cacheFile).e(limit)).into(imageView);
                }
                return result;
            }

        }

        CoroutineScope scope = (CoroutineScope) subject;
        ResultKt.throwOnFailure(arg);

        ArrayList validHosts = HostNames.hosts;
        // A null from normalize rejects the host, and the task returns null without any connection
        // attempt.
        String host = HostNames.normalize((String) this.arg);
        if (host == null) {
            Log.w("WebViewDnsProxyServer", "openRemoteSocket: rejected malformed hostname");
            return null;
        }
        Socket connected;

        // The labelled block lets the loopback path and the final retry share the return below;
        // breaking out from the loopback path skips the counter reset.
        found: {
            // Loopback hosts are tried directly before any DNS-over-HTTPS lookup.
            if (host.equals("localhost") || host.equals("::1") || host.equals("127.0.0.1")) {
                InetAddress address;
                try {
                    address = InetAddress.getByName(host);
                } catch (Throwable e) {
                    address = null;
                }

                if (address != null) {
                    connected = WebViewProxyServer.connectAny(CollectionsKt.listOf(address), limit);

                    if (connected != null) {
                        break found;
                    }
                }
            }

            ResolverConfig config = WebViewProxyServer.sharedConfig;
            // A connection to any DoH candidate clears the consecutive-failure counter.
            List candidates = ((WebViewProxyServer) extra).clientGate.resolve(config, host);
            if (!((Collection) candidates).isEmpty()) {
                Socket socket = WebViewProxyServer.connectAny(candidates, limit);
                if (socket != null) {
                    ((WebViewProxyServer) extra).queuedCount.set(0);
                    return socket;
                }
            }

            WebViewProxyServer proxy = (WebViewProxyServer) extra;
            Object systemResult;
            try {
                // Any throwable from the system lookup is treated as an empty candidate list; a
                // connection on this path returns without resetting the counter.
                systemResult = proxy.dispatcher.lookup(host);
            } catch (Throwable e) {
                systemResult = EmptyList.INSTANCE;
            }
            List systemCandidates = (List) systemResult;
            if (!((Collection) systemCandidates).isEmpty()) {
                Socket socket = WebViewProxyServer.connectAny(systemCandidates, limit);
                if (socket != null) {
                    Log.w("WebViewDnsProxyServer", "openRemoteSocket: using system DNS fallback host=" + host);
                    return socket;
                }
            }

            // After repeated failures the resolver's whole cache is dropped, otherwise only this host's entry.
            int failCount = ((WebViewProxyServer) extra).queuedCount.incrementAndGet();
            DohResolver resolver = ((WebViewProxyServer) extra).clientGate;
            if (failCount >= 2) {
                String key = DohResolver.cacheKey(config);
                resolver.transportCache.remove(key);
                Collection keys = ((AbstractMap) resolver.responseCache).keySet();
                WorkDatabaseAction action = new WorkDatabaseAction(key, (byte) 3);
                keys.removeIf(new TypeMatchPredicate(action, (byte) 1));
                ((WebViewProxyServer) extra).queuedCount.set(0);
            } else {
                // The per-host key pairs the config key with what tailAfter returns for '.',
                // lowercased with Locale.US; both the stored response and any in-flight entry
                // under that key are removed.
                String label = StringUtils.tailAfter(host, '.');
                Locale lc = Locale.US;
                String lcLabel = Errors.lower(lc, label, lc);
                CacheKey cacheKey = new CacheKey(DohResolver.cacheKey(config), lcLabel);
                resolver.responseCache.remove(cacheKey);
                resolver.inFlight.remove(cacheKey);
            }
            // After eviction the resolver is asked once more; the failure log reports candidate
            // counts from the earlier DoH and system attempts, not from this retry.
            connected = WebViewProxyServer.connectAny(((WebViewProxyServer) extra).clientGate.resolve(config, host), limit);
            if (connected == null) {
                int resolverSize = candidates.size();
                int systemSize = systemCandidates.size();
                Object message = StringFormatter.format(resolverSize, "openRemoteSocket: no reachable address host=", host, " dohCandidates=", " fallbackCandidates=").append(systemSize).toString();
                Log.w("WebViewDnsProxyServer", (String) message);
                return null;
            }
            ((WebViewProxyServer) extra).queuedCount.set(0);
        }

        return connected;
    }
}
