package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import unnamed.FeatureFlags;
import unnamed.CoroutineLauncher;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.util.LruCache;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;
import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment;
import com.torlelio.superapp.app.settings.fragment.SoundWaveSettingsFragment;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;
import com.torlelio.superapp.features.devicecare.fragment.StorageFragment;
import com.torlelio.superapp.features.devicecare.fragment.SuggestionsFragment;
import com.torlelio.superapp.features.soundwave.SoundWaveActivity;
import com.torlelio.superapp.features.webapp.WebAppActivity;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The bodies R8 merged into ContinuationDispatcher that nothing in the tree builds (kinds 0, 2, 6-9, 13, 15-29:
 * the security settings' ad status, the device-care suggestions start-up, the subscription state load, the reader
 * script load, the web client refresh, the URL check, and the ads SDK's internals), split out of
 * ContinuationDispatcher with the same kinds and payloads; ContinuationDispatcher keeps the kinds the tree builds
 * (3, 4, 5, 11, 12, 14; kind 1 is PresenterStateNotifyTask). A caller written later builds this class.
 * Not in compile-list.txt: it stays out of the build, since several of its classes exist nowhere.
 */
public final class ContinuationDispatcherBranches extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte stateTag;
    public final Object payload;

    public ContinuationDispatcherBranches(Object payload, Continuation continuation, byte kind) {
        super(2, continuation);
        this.stateTag = kind;
        this.payload = payload;
    }

    /**
     * Body for tag 15. It resets the web client, empties the shared resource cache, and reloads
     * search engine, incognito and user agent from preferences. It then recomputes ad and tracker
     * blocking. With no client it does nothing and returns unit. If stateError returns instead of
     * throwing, the method returns null.
     */
    private Object refreshClientState(Object obj) {
        ResultKt.throwOnFailure(obj);
        BrowserWebView browserWebView = (BrowserWebView) payload;
        BrowserWebViewClient browserWebViewClient = browserWebView.browserClient;
        if (browserWebViewClient != null) {
            browserWebViewClient.resetDecisionCache();
            LruCache lruCache = ResourceCache.cache;
            synchronized (lruCache) {
                lruCache.evictAll();
            }
            CoreRepositories coreRepositories = CoreRepositories2.repositories;
            if (coreRepositories == null) {
                Errors.stateError("Core repositories are not initialized yet.");
                return null;
            }
            PreferenceManager preferenceManager = coreRepositories.preferences;
            browserWebViewClient.searchEngine = preferenceManager.getSearchEngine();
            browserWebViewClient.incognito = PrivacyMode.isIncognito();
            browserWebViewClient.userAgent = preferenceManager.getUserAgent();
            ContentBlockingPolicy featureFlags3 = browserWebViewClient.policy;
            if (featureFlags3.isEnabled()) {
                CoreRepositories coreRepositories2 = CoreRepositories2.repositories;
                if (coreRepositories2 == null) {
                    Errors.stateError("Core repositories are not initialized yet.");
                    return null;
                }
                browserWebViewClient.adBlocking = coreRepositories2.subscriptions.isActive();
                browserWebViewClient.privacyBlocking = preferenceManager.isAdBlockEnabled();
                boolean trackerBlocking = preferenceManager.isTrackerBlockEnabled();
                browserWebViewClient.blockThirdParty = trackerBlocking;
                boolean subscribed = browserWebViewClient.adBlocking;
                boolean adBlocking = browserWebViewClient.privacyBlocking;
                FeatureFlag featureFlag = BrowserFeatureFlags.CONTENT_BLOCKING;
                featureFlag.getClass();
                FeatureFlags flagStore = FeatureFlags.INSTANCE;
                boolean blockingEnabled = ((Boolean) FeatureFlags.get(featureFlag)).booleanValue();
                // Each kind of blocking needs all three: the content-blocking flag, an active
                // subscription, and that kind's own preference. Example: flag on, subscribed, ad
                // preference off and tracker preference on gives blockAds false and blockTrackers
                // true.
                boolean blockAds = blockingEnabled && subscribed && adBlocking;
                boolean blockTrackers = blockingEnabled && subscribed && trackerBlocking;
                SitePrivacyRules.ensureLoaded();
                AdFlags adFlags = AdFlags.INSTANCE;
                // These globals are written on every refresh, including when both are false, so
                // turning blocking off clears the earlier state.
                AdFlags.adBlockingActive = blockAds;
                AdFlags.trackerBlockingActive = blockTrackers;
                if (blockAds || blockTrackers) {
                    Context context = browserWebViewClient.context;
                    // Loading a list also requires that list's feature switch on the client. With
                    // blocking active but both switches off, nothing is loaded.
                    boolean startAdList = featureFlags3.adBlocking && blockAds;
                    boolean startTrackerList = featureFlags3.privacyBlocking && blockTrackers;
                    if (startAdList || startTrackerList) {
                        Context applicationContext = context.getApplicationContext();
                        ServiceHolder3 serviceHolder3 = ServiceHolder3.INSTANCE;
                        applicationContext.getClass();
                        // The service is created lazily, once, under the holder's lock. If
                        // construction throws, it stays null, so a later refresh tries again.
                        // Entries are cleared only after a successful creation.
                        synchronized (serviceHolder3) {
                            if (ServiceHolder3.service == null) {
                                try {
                                    ServiceHolder3.service = new AppUtilities(applicationContext, (byte) 16);
                                    ServiceHolder3.entries.clear();
                                } catch (Exception e) {
                                    ServiceHolder3.service = null;
                                }
                            }
                        }
                        if (startAdList) {
                            SwitchFunction action = new SwitchFunction((byte) 28);
                            DefaultSupplier supplier = new DefaultSupplier((byte) 17);
                            VersionedConfig config = new VersionedConfig(applicationContext, null, (byte) 1);
                            boolean launchAdList = false;
                            // Double-checked start. The unlocked read of adListLoaded skips the
                            // lock once the list is loaded. Inside the lock, adListLoading is set
                            // before launching, so two concurrent refreshes start at most one
                            // loader. The launch itself happens outside the lock. This method
                            // never clears adListLoading.
                            if (!AdFlags.firstReady) {
                                synchronized (AdFlags.LOCK) {
                                    if (!AdFlags.firstReady && !AdFlags.firstPending) {
                                        AdFlags.firstPending = true;
                                        launchAdList = true;
                                    }
                                }
                                if (launchAdList) {
                                    CoroutineLauncher.launch(AdFlags.scope, null, null, new MultiTaskCoroutine(action, config, supplier, null, (byte) 7), 3);
                                }
                            }
                        }
                        if (startTrackerList) {
                            SwitchFunction action2 = new SwitchFunction((byte) 29);
                            DefaultSupplier supplier2 = new DefaultSupplier((byte) 18);
                            VersionedConfig config2 = new VersionedConfig(applicationContext, null, (byte) 0);
                            boolean launchTrackerList = false;
                            // Same guard as the ad list, using the tracker flags, so the two lists
                            // load independently.
                            if (!AdFlags.secondReady) {
                                synchronized (AdFlags.LOCK) {
                                    if (!AdFlags.secondReady && !AdFlags.secondPending) {
                                        AdFlags.secondPending = true;
                                        launchTrackerList = true;
                                    }
                                }
                                if (launchTrackerList) {
                                    CoroutineLauncher.launch(AdFlags.scope, null, null, new MultiTaskCoroutine(action2, config2, supplier2, null, (byte) 7), 3);
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for tag 20. The nested lock on holder.f is the same monitor, so re-entering it cannot
     * deadlock. The previous value of holder.i is captured before it is overwritten with 4, and
     * both are handed to the launched task. That task runs later, after the lock is released.
     */
    private Object advanceSdkState(Object obj) {
        ResultKt.throwOnFailure(obj);
        ads_mobile_sdk.sy0 holder = (ads_mobile_sdk.sy0) this.payload;
        Unit done;
        synchronized (holder.f) {
            boolean flag;
            synchronized (holder.f) {
                flag = holder.m;
            }
            int previousState = holder.i;
            holder.i = 4;
            CoroutineLauncher.launch(holder.a, null, null, new ads_mobile_sdk.ny0(holder, previousState, 4, flag, flag, null), 3);
            done = Unit.INSTANCE;
        }
        return done;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte id = this.stateTag;
        Object captured = this.payload;
        switch (id) {
            case 0:
                return new ContinuationDispatcherBranches((SecuritySettingsFragment) captured, continuation, (byte) 0);
            case 2:
                return new ContinuationDispatcherBranches((Holder) captured, continuation, (byte) 2);
            case 6:
                return new ContinuationDispatcherBranches((StorageFragment) captured, continuation, (byte) 6);
            case 7:
                return new ContinuationDispatcherBranches((SubscriptionActivity) captured, continuation, (byte) 7);
            case 8:
                return new ContinuationDispatcherBranches((SuggestionsFragment) captured, continuation, (byte) 8);
            case 9:
                return new ContinuationDispatcherBranches((FetchTask) captured, continuation, (byte) 9);
            case 13:
                return new ContinuationDispatcherBranches((ClientConfig) captured, continuation, (byte) 13);
            case 15:
                return new ContinuationDispatcherBranches((BrowserWebView) captured, continuation, (byte) 15);
            case 16:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.b30) captured, continuation, (byte) 16);
            case 17:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.b43) captured, continuation, (byte) 17);
            case 18:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.ba1) captured, continuation, (byte) 18);
            case 19:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.fb2) captured, continuation, (byte) 19);
            case 20:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.sy0) captured, continuation, (byte) 20);
            case 21:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.i80) captured, continuation, (byte) 21);
            case 22:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.of1) captured, continuation, (byte) 22);
            case 23:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.k80) captured, continuation, (byte) 23);
            case 24:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.nr0) captured, continuation, (byte) 24);
            case 25:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.x52) captured, continuation, (byte) 25);
            case 26:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.et0) captured, continuation, (byte) 26);
            case 27:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.zg2) captured, continuation, (byte) 27);
            case 28:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.yj3) captured, continuation, (byte) 28);
            default:
                return new ContinuationDispatcherBranches((ads_mobile_sdk.c92) captured, continuation, (byte) 29);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id1 = this.stateTag;
        Object captured = this.payload;
        Unit unit = Unit.INSTANCE;
        switch (id1) {
            case 0:
                return ((ContinuationDispatcherBranches) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((ContinuationDispatcherBranches) create((Holder) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                ((ContinuationDispatcherBranches) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ContinuationDispatcherBranches) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ContinuationDispatcherBranches) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((ContinuationDispatcherBranches) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 13:
                return ((ContinuationDispatcherBranches) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 15:
                ((ContinuationDispatcherBranches) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16: {
                CoroutineScope scope = (CoroutineScope) obj;
                ContinuationDispatcherBranches created = new ContinuationDispatcherBranches((ads_mobile_sdk.b30) captured, (Continuation) obj2, (byte) 16);
                created.invokeSuspend(unit);
                return unit;
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) obj;
                ContinuationDispatcherBranches created = new ContinuationDispatcherBranches((ads_mobile_sdk.b43) captured, (Continuation) obj2, (byte) 17);
                created.invokeSuspend(unit);
                return unit;
            }
            // Tag 18 does not run the body. It checks the unit result and returns the captured
            // payload, which is the same value the tag 18 body would return.
            case 18: {
                ads_mobile_sdk.ba1 argument = (ads_mobile_sdk.ba1) obj;
                Continuation continuation = (Continuation) obj2;
                ads_mobile_sdk.ba1 capturedResult;
                new ContinuationDispatcherBranches(capturedResult = (ads_mobile_sdk.ba1) captured, continuation, (byte) 18);
                ResultKt.throwOnFailure(unit);
                return capturedResult;
            }
            case 19: {
                CoroutineScope scope = (CoroutineScope) obj;
                ContinuationDispatcherBranches created = new ContinuationDispatcherBranches((ads_mobile_sdk.fb2) captured, (Continuation) obj2, (byte) 19);
                created.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                CoroutineScope scope = (CoroutineScope) obj;
                ContinuationDispatcherBranches created = new ContinuationDispatcherBranches((ads_mobile_sdk.sy0) captured, (Continuation) obj2, (byte) 20);
                created.invokeSuspend(unit);
                return unit;
            }
            case 21: {
                CoroutineScope scope = (CoroutineScope) obj;
                ContinuationDispatcherBranches created = new ContinuationDispatcherBranches((ads_mobile_sdk.i80) captured, (Continuation) obj2, (byte) 21);
                created.invokeSuspend(unit);
                return unit;
            }
            case 22: {
                CoroutineScope scope = (CoroutineScope) obj;
                ContinuationDispatcherBranches created = new ContinuationDispatcherBranches((ads_mobile_sdk.of1) captured, (Continuation) obj2, (byte) 22);
                created.invokeSuspend(unit);
                return unit;
            }
            case 23: {
                CoroutineScope scope = (CoroutineScope) obj;
                ContinuationDispatcherBranches created = new ContinuationDispatcherBranches((ads_mobile_sdk.k80) captured, (Continuation) obj2, (byte) 23);
                created.invokeSuspend(unit);
                return unit;
            }
            case 24: {
                CoroutineScope scope = (CoroutineScope) obj;
                ContinuationDispatcherBranches created = new ContinuationDispatcherBranches((ads_mobile_sdk.nr0) captured, (Continuation) obj2, (byte) 24);
                created.invokeSuspend(unit);
                return unit;
            }
            case 25: {
                CoroutineScope scope = (CoroutineScope) obj;
                ContinuationDispatcherBranches created = new ContinuationDispatcherBranches((ads_mobile_sdk.x52) captured, (Continuation) obj2, (byte) 25);
                created.invokeSuspend(unit);
                return unit;
            }
            case 26: {
                CoroutineScope scope = (CoroutineScope) obj;
                ContinuationDispatcherBranches created = new ContinuationDispatcherBranches((ads_mobile_sdk.et0) captured, (Continuation) obj2, (byte) 26);
                created.invokeSuspend(unit);
                return unit;
            }
            case 27: {
                CoroutineScope scope = (CoroutineScope) obj;
                ContinuationDispatcherBranches created = new ContinuationDispatcherBranches((ads_mobile_sdk.zg2) captured, (Continuation) obj2, (byte) 27);
                created.invokeSuspend(unit);
                return unit;
            }
            case 28: {
                CoroutineScope scope = (CoroutineScope) obj;
                ContinuationDispatcherBranches created = new ContinuationDispatcherBranches((ads_mobile_sdk.yj3) captured, (Continuation) obj2, (byte) 28);
                created.invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) obj;
                ContinuationDispatcherBranches created = new ContinuationDispatcherBranches((ads_mobile_sdk.c92) captured, (Continuation) obj2, (byte) 29);
                return created.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit result = null;
            int index = 0;
            switch (this.stateTag) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    SecuritySettingsFragment settingsFragment = (SecuritySettingsFragment) this.payload;
                    // A detached fragment, or one with no context, returns false. Otherwise the
                    // result is true only when the controller status is 0.
                    if (!settingsFragment.isAdded() || settingsFragment.getContext() == null) {
                        return Boolean.FALSE;
                    }
                    boolean idle = false;
                    AdController adController = AdController.getInstance(settingsFragment.requireContext());
                    if (adController.getStatus() == 0) {
                        idle = true;
                    }
                    return Boolean.valueOf(idle);
                }

                case 2:
                    ResultKt.throwOnFailure(obj);
                    return (Holder) this.payload;

                case 6: {
                    ResultKt.throwOnFailure(obj);
                    boolean hasAccess = ServiceLocator.getReminderSettings().hasAnyReminderPref();
                    ((StorageFragment) this.payload).setReminderChecked(hasAccess);
                    return Unit.INSTANCE;
                }

                case 7: {
                    ResultKt.throwOnFailure(obj);
                    SubscriptionActivity activity = (SubscriptionActivity) this.payload;
                    activity.appSettings.getClass();
                    activity.subscriptionState = AppSettings.getSubscriptionState();
                    return Unit.INSTANCE;
                }

                case 8: {
                    ResultKt.throwOnFailure(obj);
                    SuggestionsFragment suggestionsFragment = (SuggestionsFragment) this.payload;
                    AdController adController = suggestionsFragment.adController;
                    // A detached fragment stops here, before the binding is touched. Each
                    // getClass() call below acts as a null check and throws NullPointerException
                    // if the binding is null.
                    if (!suggestionsFragment.isAdded()) {
                        return Unit.INSTANCE;
                    }
                    SuggestionBinding binding = suggestionsFragment.binding;
                    binding.getClass();
                    binding.storageCard.setOnClickListener(new SuggestionClickListener(suggestionsFragment, (byte) 0));
                    SuggestionBinding binding2 = suggestionsFragment.binding;
                    binding2.getClass();
                    binding2.updatesCard.setOnClickListener(new SuggestionClickListener(suggestionsFragment, (byte) 5));
                    SuggestionBinding binding3 = suggestionsFragment.binding;
                    binding3.getClass();
                    binding3.batteryCard.setOnClickListener(new SuggestionClickListener(suggestionsFragment, (byte) 6));
                    SuggestionBinding binding4 = suggestionsFragment.binding;
                    binding4.getClass();
                    binding4.wifiCard.setOnClickListener(new SuggestionClickListener(suggestionsFragment, (byte) 7));
                    SuggestionBinding binding5 = suggestionsFragment.binding;
                    binding5.getClass();
                    binding5.appsCard.setOnClickListener(new SuggestionClickListener(suggestionsFragment, (byte) 8));
                    SuggestionBinding binding6 = suggestionsFragment.binding;
                    binding6.getClass();
                    binding6.securityCard.setOnClickListener(new SuggestionClickListener(suggestionsFragment, (byte) 9));
                    SuggestionBinding binding7 = suggestionsFragment.binding;
                    binding7.getClass();
                    binding7.privacyCard.setOnClickListener(new SuggestionClickListener(suggestionsFragment, (byte) 10));
                    SuggestionBinding binding8 = suggestionsFragment.binding;
                    binding8.getClass();
                    binding8.notificationsCard.setOnClickListener(new SuggestionClickListener(suggestionsFragment, (byte) 11));
                    SuggestionBinding binding9 = suggestionsFragment.binding;
                    binding9.getClass();
                    binding9.cleanerCard.setOnClickListener(new SuggestionClickListener(suggestionsFragment, (byte) 1));
                    SuggestionBinding binding10 = suggestionsFragment.binding;
                    binding10.getClass();
                    binding10.boosterCard.setOnClickListener(new SuggestionClickListener(suggestionsFragment, (byte) 2));
                    SuggestionBinding binding11 = suggestionsFragment.binding;
                    binding11.getClass();
                    binding11.duplicatesCard.setOnClickListener(new SuggestionClickListener(suggestionsFragment, (byte) 3));
                    SuggestionBinding binding12 = suggestionsFragment.binding;
                    binding12.getClass();
                    binding12.largeFilesCard.setOnClickListener(new SuggestionClickListener(suggestionsFragment, (byte) 4));
                    LifecycleHost viewLifecycleOwner = suggestionsFragment.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    // The controller is attached to the view lifecycle before the ad load is
                    // requested.
                    adController.attach(viewLifecycleOwner, AdPlacement.DEVICE_CARE_SUGGESTIONS);
                    AdController.loadAdWithDefaults(adController, new ObserverCallback(suggestionsFragment, (byte) 0), new ObserverCallback(suggestionsFragment, (byte) 1), 4);
                    return Unit.INSTANCE;
                }

                case 9: {
                    ResultKt.throwOnFailure(obj);
                    FetchTask fetchTask = (FetchTask) this.payload;
                    okhttp3.OkHttpClient sharedClient = FetchTask.client;
                    // Body for tag 9. A null URL returns false without any request. The result is
                    // true only for HTTP 204. The response is closed on both the success and the
                    // failure path. IO errors, bad URLs and NullPointerException are logged and
                    // return false; any other exception propagates.
                    String url = fetchTask.getCheckUrl();
                    if (url == null) {
                        return Boolean.FALSE;
                    }
                    try {
                        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                        requestBuilder.url(url);
                        // no-cache makes any HTTP cache revalidate with the server, so the status
                        // code comes from the server.
                        requestBuilder.header("Cache-Control", "no-cache");
                        okhttp3.Request httpCallRequest = requestBuilder.build();
                        okhttp3.OkHttpClient client = FetchTask.client;
                        client.getClass();
                        okhttp3.Response httpResponse = client.newCall(httpCallRequest).execute();
                        boolean noContent;
                        try {
                            noContent = httpResponse.code() == 204;
                        } catch (Throwable failure) {
                            CloseUtils.closeFinally(httpResponse, failure);
                            throw failure;
                        }
                        httpResponse.close();
                        return Boolean.valueOf(noContent);
                    } catch (IOException e) {
                        Log.e("URLConnectionTask", "executeExpectedStatus: io error", e);
                    } catch (IllegalArgumentException e2) {
                        Log.e("URLConnectionTask", "executeExpectedStatus: invalid url", e2);
                    } catch (NullPointerException e3) {
                        Log.e("URLConnectionTask", "executeExpectedStatus: invalid host", e3);
                    }
                    return Boolean.FALSE;
                }

                case 13: {
                    ResultKt.throwOnFailure(obj);
                    Context context2 = ((ClientConfig) this.payload).context;
                    String script;
                    // Both branches read the same asset into a string. On failure, each reader
                    // layer is closed with the original throwable passed along, so that throwable
                    // is the one that propagates.
                    if (!ArrayHashing.isActive(PrivacyTypes.DEFAULT)) {
                        InputStream stream = context2.getAssets().open("web/readability.js");
                        try {
                            InputStreamReader reader = new InputStreamReader(stream);
                            try {
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                try {
                                    script = TextStreamsKt.readText(bufferedReader);
                                } catch (Throwable failure) {
                                    CloseUtils.closeFinally(bufferedReader, failure);
                                    throw failure;
                                }
                                bufferedReader.close();
                            } catch (Throwable failure) {
                                CloseUtils.closeFinally(reader, failure);
                                throw failure;
                            }
                            reader.close();
                        } catch (Throwable failure) {
                            CloseUtils.closeFinally(stream, failure);
                            throw failure;
                        }
                        CloseUtils.closeFinally(stream, null);
                        return script;
                    }
                    // Same read, bracketed by elapsed-time samples.
                    SystemClock.elapsedRealtimeNanos();
                    try {
                        InputStream stream2 = context2.getAssets().open("web/readability.js");
                        try {
                            InputStreamReader reader2 = new InputStreamReader(stream2);
                            try {
                                BufferedReader bufferedReader2 = new BufferedReader(reader2);
                                try {
                                    script = TextStreamsKt.readText(bufferedReader2);
                                } catch (Throwable failure) {
                                    CloseUtils.closeFinally(bufferedReader2, failure);
                                    throw failure;
                                }
                                bufferedReader2.close();
                            } catch (Throwable failure) {
                                CloseUtils.closeFinally(reader2, failure);
                                throw failure;
                            }
                            reader2.close();
                        } catch (Throwable failure) {
                            CloseUtils.closeFinally(stream2, failure);
                            throw failure;
                        }
                        CloseUtils.closeFinally(stream2, null);
                        return script;
                    } finally {
                        SystemClock.elapsedRealtimeNanos();
                    }
                }

                case 15:
                    return refreshClientState(obj);

                case 16:
                    ResultKt.throwOnFailure(obj);
                    ((ads_mobile_sdk.b30) this.payload).c();
                    return Unit.INSTANCE;

                case 17: {
                    ResultKt.throwOnFailure(obj);
                    ads_mobile_sdk.b43 shakeDetector = (ads_mobile_sdk.b43) this.payload;
                    ads_mobile_sdk.w81 inspectorHost = shakeDetector.i;
                    if (inspectorHost != null) {
                        // The inspector opens only when the count equals the configured value
                        // exactly; the default is 3. For example, with the default, a count of 3
                        // launches it, while 2 or 4 does nothing.
                        int shakeCount = shakeDetector.h;
                        ads_mobile_sdk.jr0 flags = inspectorHost.i;
                        if (shakeCount == ((Number) flags.a("gads:inspector:shake_count",
                                FlagDefaults.intDefault(flags, "gads:inspector:shake_count", 3), ads_mobile_sdk.ao.a$11)).intValue()) {
                            CoroutineScope scope = inspectorHost.d;
                            ads_mobile_sdk.d81 openInspector = new ads_mobile_sdk.d81(inspectorHost, null, (byte) 1);
                            WarmUpDispatcher dispatcher = WarmUpDispatcher.INSTANCE;
                            scope.getClass();
                            CoroutineLauncher.launch(scope, dispatcher, null, new ads_mobile_sdk.t12(openInspector, null), 2);
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 18:
                    ResultKt.throwOnFailure(obj);
                    return (ads_mobile_sdk.ba1) this.payload;

                case 19: {
                    ResultKt.throwOnFailure(obj);
                    // A null job list throws an uninitialized-property error. Otherwise every job
                    // is cancelled with the same message. index starts at 0 from the top of the
                    // method.
                    ArrayList jobs = ((ads_mobile_sdk.fb2) this.payload).g;
                    if (jobs == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renderingJobs");
                        throw null;
                    }
                    int size = jobs.size();
                    while (index < size) {
                        Object job = jobs.get(index);
                        index++;
                        ((kotlinx.coroutines.Job) job)
                                .cancel(new CancellationException("Best possible ad config has been rendered, cancelling inflight renderers."));
                    }
                    return Unit.INSTANCE;
                }

                case 20:
                    return advanceSdkState(obj);

                case 21: {
                    ResultKt.throwOnFailure(obj);
                    ads_mobile_sdk.i80 configLoader = (ads_mobile_sdk.i80) this.payload;
                    Context context = configLoader.a;
                    // Runs only when configLoader.e is null. The suffix is applied only when the
                    // current process name is known and differs from the package name; on Android
                    // that is the name of the app's main process.
                    if (configLoader.e == null) {
                        String processName = AppNameHelper.currentProcessName(context);
                        if (processName != null && !processName.equals(context.getPackageName())) {
                            AppNameHelper.applyProcessSuffix(context, processName, configLoader);
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 22: {
                    ResultKt.throwOnFailure(obj);
                    ads_mobile_sdk.of1 configChecker = (ads_mobile_sdk.of1) this.payload;
                    TestDeviceChecker deviceChecker = configChecker.p.a();
                    Context context = configChecker.a;
                    // Only logs. Devices that are not configured as test devices get a hint
                    // containing their hashed device id.
                    if (deviceChecker.isTestDevice(context)) {
                        ads_mobile_sdk.mu0.a("This RequestConfiguration is configured as a test device.", null, 6);
                    } else {
                        ads_mobile_sdk.mu0 logger = ads_mobile_sdk.mu0.a;
                        ads_mobile_sdk.rw0 deviceIds = ads_mobile_sdk.rw0.f;
                        ads_mobile_sdk.mu0.a("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\""
                                + DeviceIds.hashedDeviceId(context) + "\")) to get test ads on this device.", null, 6);
                    }
                    return Unit.INSTANCE;
                }

                case 23: {
                    ResultKt.throwOnFailure(obj);
                    ads_mobile_sdk.i80 configLoader = ((ads_mobile_sdk.k80) this.payload).c;
                    // Sets the flag to true first, then does the same process-suffix step as tag
                    // 21.
                    configLoader.f.getAndSet(true);
                    Context context = configLoader.a;
                    if (configLoader.e == null) {
                        String processName = AppNameHelper.currentProcessName(context);
                        if (processName != null && !processName.equals(context.getPackageName())) {
                            AppNameHelper.applyProcessSuffix(context, processName, configLoader);
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 24: {
                    ResultKt.throwOnFailure(obj);
                    ads_mobile_sdk.nr0 flickDetector = (ads_mobile_sdk.nr0) this.payload;
                    ads_mobile_sdk.w81 inspectorHost = flickDetector.m;
                    if (inspectorHost != null) {
                        // Same rule as tag 17, but with the flick count, whose default is 2.
                        // Example: with the default, only a count of 2 opens the inspector.
                        int flickCount = flickDetector.j;
                        ads_mobile_sdk.jr0 flags = inspectorHost.i;
                        if (flickCount == ((Number) flags.a("gads:inspector:flick_count",
                                FlagDefaults.intDefault(flags, "gads:inspector:flick_count", 2), ads_mobile_sdk.ao.a$11)).intValue()) {
                            CoroutineScope scope = inspectorHost.d;
                            ads_mobile_sdk.d81 openInspector = new ads_mobile_sdk.d81(inspectorHost, null, (byte) 0);
                            WarmUpDispatcher dispatcher = WarmUpDispatcher.INSTANCE;
                            scope.getClass();
                            CoroutineLauncher.launch(scope, dispatcher, null, new ads_mobile_sdk.t12(openInspector, null), 2);
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 25: {
                    ResultKt.throwOnFailure(obj);
                    Context context = ((ads_mobile_sdk.x52) this.payload).c;
                    ads_mobile_sdk.z62 activation = SdkActivation.state;
                    Context applicationContext = context.getApplicationContext();
                    // A null application context leads to argumentError, and result stays null.
                    // Otherwise the one-time setup is guarded by activation.a, which is set before
                    // any work, so later calls skip straight to returning unit.
                    if (applicationContext != null) {
                        if (!activation.a) {
                            activation.a = true;
                            ads_mobile_sdk.p72 displayHelper = ads_mobile_sdk.p72.a();
                            FileActions callbacks = new FileActions((byte) 17);
                            Handler handler = new Handler();
                            displayHelper.d = new ads_mobile_sdk.si0(handler, applicationContext, callbacks, displayHelper);
                            ads_mobile_sdk.i6 activityCallbacks = ads_mobile_sdk.i6.d;
                            boolean isApplication = applicationContext instanceof Application;
                            // Lifecycle callbacks can only be registered when the context is an
                            // Application instance. For other context types this step is skipped.
                            if (isApplication) {
                                ((Application) applicationContext).registerActivityLifecycleCallbacks(activityCallbacks);
                            }
                            // Falls back to the given context when it has no application context
                            // of its own.
                            if ((ads_mobile_sdk.f62.a_3 = applicationContext.getApplicationContext()) == null) {
                                ads_mobile_sdk.f62.a_3 = applicationContext;
                            }
                            ads_mobile_sdk.f62.b = 0;
                            ExecutorService executorService = ads_mobile_sdk.c72.a;
                            ads_mobile_sdk.c72.f = applicationContext.getResources().getDisplayMetrics().density;
                            ads_mobile_sdk.c72.b = (WindowManager) applicationContext.getSystemService("window");
                            ads_mobile_sdk.c72.c = null;
                            ads_mobile_sdk.c72.a.submit(new DisplayRefresh(false));
                            DisplayManager displayManager = (DisplayManager) applicationContext.getSystemService("display");
                            if (displayManager != null) {
                                // Any earlier display listener is unregistered before the new one
                                // is registered, so at most one listener from this code stays
                                // registered.
                                DisplayManager.DisplayListener previousListener = ads_mobile_sdk.c72.d;
                                if (previousListener != null) {
                                    displayManager.unregisterDisplayListener(previousListener);
                                    ads_mobile_sdk.c72.d = null;
                                }
                                displayManager.registerDisplayListener(ads_mobile_sdk.c72.d = new DisplayChangeListener(), null);
                            }
                            IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                            applicationContext.registerReceiver(new ReceiverCallback((byte) 2), intentFilter);
                            ads_mobile_sdk.ib1.b.a = applicationContext.getApplicationContext();
                            ads_mobile_sdk.p processTracker = ads_mobile_sdk.p.f;
                            // processTracker.c guards its own one-time setup. The tracker's
                            // back-reference and state are set before c becomes true.
                            if (!processTracker.c) {
                                ads_mobile_sdk.zj lifecycleTracker = processTracker.d;
                                if (isApplication) {
                                    ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleTracker);
                                }
                                ads_mobile_sdk.zj lifecycleTracker2 = processTracker.d;
                                lifecycleTracker2.c = processTracker;
                                lifecycleTracker2.a = true;
                                lifecycleTracker2.b = lifecycleTracker2.a();
                                processTracker.e = processTracker.d.b;
                                processTracker.c = true;
                            }
                            ads_mobile_sdk.w13.d.a = new WeakReference<>(applicationContext);
                            IntentFilter intentFilter2 = new IntentFilter("android.intent.action.SCREEN_OFF");
                            intentFilter2.addAction("android.intent.action.SCREEN_ON");
                            applicationContext.registerReceiver(new ReceiverCallback((byte) 1), intentFilter2);
                            Executors.newSingleThreadExecutor()
                                    .execute(new ads_mobile_sdk.qj3(applicationContext, (byte) 2));
                        }
                        result = Unit.INSTANCE;
                    } else {
                        Errors.argumentError("Application Context cannot be null");
                    }
                    return result;
                }

                case 26:
                    ResultKt.throwOnFailure(obj);
                    ((ads_mobile_sdk.et0) this.payload).a$1(3);
                    return Unit.INSTANCE;

                case 27:
                    ResultKt.throwOnFailure(obj);
                    ads_mobile_sdk.zg2.a((ads_mobile_sdk.zg2) this.payload);
                    return Unit.INSTANCE;

                case 28: {
                    ads_mobile_sdk.yj3 tokenTask = (ads_mobile_sdk.yj3) this.payload;
                    ResultKt.throwOnFailure(obj);
                    try {
                        TrustlessTokenService service = (TrustlessTokenService) tokenTask.d.getService();
                        ads_mobile_sdk.gg0 tokenRequest = new ads_mobile_sdk.gg0(Objects.requireNonNull(tokenTask.b.getPackageName()));
                        ((TrustlessTokenServiceProxy) service).requestToken(tokenRequest, tokenTask);
                    } catch (Throwable e) {
                        ads_mobile_sdk.qu0 tokenError = new ads_mobile_sdk.qu0(e, 0, null, 6);
                        int marker = ads_mobile_sdk.yj3.k;
                        // getAndSet means the error reaches h only once, even if the token request
                        // fails repeatedly. The log line is written on every failure.
                        if (!tokenTask.f.getAndSet(true)) {
                            tokenTask.h.S(tokenError);
                        }
                        tokenTask.c.a("Throwable caught getting trustless token", e);
                    }
                    return Unit.INSTANCE;
                }

                default: {
                    ResultKt.throwOnFailure(obj);
                    ads_mobile_sdk.c92 adView = (ads_mobile_sdk.c92) this.payload;
                    ads_mobile_sdk.sq3 insertion = adView.R;
                    // With no pending insertion, result stays null and null is returned.
                    if (insertion != null) {
                        ViewGroup container = insertion.c;
                        ((ads_mobile_sdk.tx0) adView.H.getValue()).n.set(false);
                        // The view is added only when it is not already a child of the container;
                        // indexOfChild returns -1 for a view that is not a child. Adding it twice
                        // would throw.
                        if (container.indexOfChild(adView.g()) == -1) {
                            container.addView(adView.g(), insertion.b, insertion.a);
                        }
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw ContinuationDispatcher.sneakyThrow(thrown);
        }
    }
}
