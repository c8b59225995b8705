package unnamed;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import kotlin.collections.MapsKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Triple;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import com.google.gson.JsonObject;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ads_mobile_sdk.AdChoicesInfo;
import ads_mobile_sdk.AdChoicesView;
import ads_mobile_sdk.AdEventHandler;
import ads_mobile_sdk.AdHolder;
import ads_mobile_sdk.AdImage;
import ads_mobile_sdk.AdImageHolder;
import ads_mobile_sdk.AdRenderRequest;
import ads_mobile_sdk.AdRenderer;
import ads_mobile_sdk.AdSlot;
import ads_mobile_sdk.AdState;
import ads_mobile_sdk.AdStateHolder;
import ads_mobile_sdk.AdViewHolder;
import ads_mobile_sdk.Inspector;

import com.torlelio.nextui.elements.LinearProgressIndicator;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.fragment.GeneralSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.TorlelioOSRuntimeFragment;
import com.torlelio.superapp.features.devicecare.fragment.MemoryFragment;
import com.torlelio.superapp.features.mainhub.MainActivity;
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;
import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;
import com.torlelio.superapp.features.webapp.WebAppActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.IDN;
import java.net.Socket;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLSocket;

import np.NPFog;

/*
 * OUT OF THE BUILD (not in compile-list.txt). CoroutineTask5's kinds 0, 2-4, 7, 8, 10-12, 14, 15, 17, 18, 20-24 and 27
 * (ads SDK copies: ad views, sessions, AdChoices placement; camera, wallpaper and video-quality bodies), their cases of
 * create, invoke and invokeSuspend and the two helpers only they call (saveWallpaperFromUri, attachAdChoices), moved
 * here unchanged: the app's WallpaperManager, AdContainer, Corner, AdViewHost, AdHolder's session, CameraErrorHolder
 * and some forty more stand nowhere, and nothing in the tree (compiled or not) constructs a CoroutineTask5. Moved out
 * so CoroutineTask5 (the other kinds) compiles.
 */
final class CoroutineTask5Kinds extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte stateId;
    public Object subject;
    public final Object argument;

    CoroutineTask5Kinds(byte stateId, Object subject, Object argument, Continuation continuation) {
        super(2, continuation);
        this.stateId = stateId;
        this.subject = subject;
        this.argument = argument;
    }

    private Object saveWallpaperFromUri(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            WallpaperManager wallpaperManager = (WallpaperManager) subject;
            Context applicationContext = wallpaperManager.context;
            Uri src = (Uri) argument;
            if (PerfTrace.isEnabled()) {
                SystemClock.elapsedRealtimeNanos();
                try {
                    boolean saved = false;
                    try {
                        InputStream openInputStream = applicationContext.getContentResolver().openInputStream(src);
                        if (openInputStream != null) {
                            File target = wallpaperManager.wallpaperFile();
                            File parent = target.getParentFile();
                            if (parent != null && !parent.exists()) {
                                parent.mkdirs();
                            }
                            FileOutputStream fileOutputStream;
                            try {
                                fileOutputStream = new FileOutputStream(target);
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(openInputStream, th);
                                throw th;
                            }
                            try {
                                try {
                                    kotlin.io.ByteStreamsKt.copyTo(openInputStream, fileOutputStream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                                } catch (Throwable th) {
                                    kotlin.io.CloseableKt.closeFinally(openInputStream, th);
                                    throw th;
                                }
                                openInputStream.close();
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                            target.getAbsolutePath();
                            saved = true;
                        }
                    } catch (Exception e) {
                        Log.e("WallpaperManager", "saveUriToLocal error", e);
                    }
                    return saved;
                } finally {
                    SystemClock.elapsedRealtimeNanos();
                }
            }
            boolean saved = false;
            try {
                InputStream openInputStream = applicationContext.getContentResolver().openInputStream(src);
                if (openInputStream != null) {
                    File target = wallpaperManager.wallpaperFile();
                    File parent = target.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    FileOutputStream fileOutputStream;
                    try {
                        fileOutputStream = new FileOutputStream(target);
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(openInputStream, th);
                        throw th;
                    }
                    try {
                        try {
                            kotlin.io.ByteStreamsKt.copyTo(openInputStream, fileOutputStream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                        } catch (Throwable th) {
                            kotlin.io.CloseableKt.closeFinally(openInputStream, th);
                            throw th;
                        }
                        openInputStream.close();
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                    target.getAbsolutePath();
                    saved = true;
                }
            } catch (Exception e) {
                Log.e("WallpaperManager", "saveUriToLocal error", e);
            }
            return saved;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private Object attachAdChoices(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdRenderer adRenderer = (AdRenderer) subject;
        AdRenderRequest request = (AdRenderRequest) argument;
        JsonObject responseConfig = adRenderer.responseConfig;
        AdSlot adSlot = adRenderer.slot;
        JsonObject configData;
        if (responseConfig != null) {
            try {
                configData = responseConfig.getAsJsonObject("attribution");
            } catch (Exception unused) {
                configData = null;
            }
        } else {
            configData = null;
        }
        // Publisher-provided container for the AdChoices icon, if rendering by the publisher is allowed.
        ViewGroup publisherContainer = null;
        if (configData != null) {
            boolean allowed;
            try {
                allowed = configData.get("allow_pub_rendering").getAsBoolean();
            } catch (Exception unused) {
                allowed = false;
            }
            if (allowed) {
                View view = request.getAssetView("3011");
                if (view instanceof AdContainer) {
                    publisherContainer = (AdContainer) view;
                }
            }
        }
        boolean z = publisherContainer != null;
        View c = request.getAdView();
        Context context = c != null ? c.getContext() : null;
        if (context != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            View adChoices = adSlot.adChoicesView;
            if (adChoices != null) {
                if (!z) {
                    Corner corner = adSlot.adChoicesCorner;
                    if (corner != null) {
                        switch (corner) {
                            case TOP_LEFT:
                                params.addRule(10);
                                params.addRule(9);
                                break;
                            case BOTTOM_LEFT:
                                params.addRule(12);
                                params.addRule(9);
                                break;
                            case BOTTOM_RIGHT:
                                params.addRule(12);
                                params.addRule(11);
                                break;
                            case TOP_RIGHT:
                                params.addRule(10);
                                params.addRule(11);
                                break;
                            default:
                                break;
                        }
                        adChoices.setLayoutParams(params);
                    }
                }
            } else {
                AdChoicesInfo adChoicesInfo = adSlot.adChoicesInfo;
                if (adChoicesInfo == null) {
                    adChoices = null;
                } else {
                    if (!z) {
                        Corner corner = adChoicesInfo.corner;
                        switch (corner) {
                            case TOP_LEFT:
                                params.addRule(10);
                                params.addRule(9);
                                break;
                            case BOTTOM_LEFT:
                                params.addRule(12);
                                params.addRule(9);
                                break;
                            case BOTTOM_RIGHT:
                                params.addRule(12);
                                params.addRule(11);
                                break;
                            case TOP_RIGHT:
                                params.addRule(10);
                                params.addRule(11);
                                break;
                            default:
                                break;
                        }
                    }
                    adChoices = new AdChoicesView(context, adChoicesInfo, params);
                    AbstractAndroidBackend2 abstractAndroidBackend2 = adRenderer.flags;
                    abstractAndroidBackend2.getClass();
                    adChoices.setContentDescription((String) abstractAndroidBackend2.read("gads:ad_choices_content_description", "Ad Choices Icon", Inspector.STRING_FLAG_TYPE));
                }
            }
            if (adChoices != null) {
                ViewGroup parent = (ViewGroup) adChoices.getParent();
                if (parent != null) {
                    parent.removeView(adChoices);
                }
                if (z) {
                    if (publisherContainer != null) {
                        publisherContainer.removeAllViews();
                    }
                    if (publisherContainer != null) {
                        publisherContainer.addView(adChoices);
                    }
                } else {
                    AdContainer wrapper = new AdContainer(context);
                    wrapper.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    wrapper.addView(adChoices);
                    ViewGroup overlay = request.getOverlayContainer();
                    if (overlay != null) {
                        overlay.addView(wrapper);
                    }
                }
                request.setAssetView(adChoices, "3012");
            }
        }
        View b = request.getAssetView("3010");
        ViewGroup mediaContainer;
        if (b instanceof ViewGroup) {
            mediaContainer = (ViewGroup) b;
        } else {
            mediaContainer = null;
        }
        CoroutineLauncher.launch(adRenderer.scope, null, null, new CoroutineTask(adRenderer, mediaContainer, null, (byte) 21), 3);
        if (mediaContainer != null) {
            if (adRenderer.attachMediaView(mediaContainer)) {
                AdState mediaState = adSlot.mediaState;
                if (mediaState != null) {
                    mediaState.mediaListener = new CallbackDispatcher(request, (byte) 22);
                }
            } else {
                mediaContainer.removeAllViews();
                View c2 = request.getAdView();
                if (c2 != null) {
                    Context context2 = c2.getContext();
                    context2.getClass();
                    AdImageHolder holder2 = adRenderer.imageHolder;
                    holder2.getClass();
                    AdImage image = holder2.content.image;
                    Drawable drawable = image != null ? image.drawable : null;
                    if (drawable != null) {
                        ImageView adView = new ImageView(context2);
                        adView.setImageDrawable(drawable);
                        ImageView.ScaleType scaleType = request.getMediaScaleType();
                        adView.setScaleType(scaleType == null ? AdRenderer.DEFAULT_SCALE_TYPE : scaleType);
                        adView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        mediaContainer.addView(adView);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final Continuation create(Object settingsHub, Continuation continuation) {
        switch (this.stateId) {
            case 0: {
                CoroutineTask5 coroutineTask5 = new CoroutineTask5((GeneralSettingsFragment) argument, continuation, (byte) 0);
                coroutineTask5.subject = settingsHub;
                return coroutineTask5;
            }
            case 2:
                return new CoroutineTask5((RemoteSessionClient) subject, (PairedTvDevice) argument, continuation, (byte) 2);
            case 3: {
                CoroutineTask5 coroutineTask52 = new CoroutineTask5((RemoteSessionClient) argument, continuation, (byte) 3);
                coroutineTask52.subject = settingsHub;
                return coroutineTask52;
            }
            case 4: {
                CoroutineTask5 coroutineTask53 = new CoroutineTask5((HistoryActivity) argument, continuation, (byte) 4);
                coroutineTask53.subject = settingsHub;
                return coroutineTask53;
            }
            case 7:
                return new CoroutineTask5((LowLightBoostController) subject, (List) argument, continuation, (byte) 7);
            case 8:
                return new CoroutineTask5((MainActivity) subject, (String) argument, continuation, (byte) 8);
            case 10: {
                CoroutineTask5 coroutineTask56 = new CoroutineTask5((SessionHandle) argument, continuation, (byte) 10);
                coroutineTask56.subject = settingsHub;
                return coroutineTask56;
            }
            case 11:
                return new CoroutineTask5((MemoryFragment) subject, (MemoryInfo) argument, continuation, (byte) 11);
            case 12:
                return new CoroutineTask5((ModelSessionManager) subject, (ModelInput) argument, continuation, (byte) 12);
            case 14:
                return new CoroutineTask5((PipePresenceSource) subject, (PipePresenceListener) argument, continuation, (byte) 14);
            case 15:
                return new CoroutineTask5((AppUtilities) subject, (String) argument, continuation, (byte) 15);
            case 17:
                return new CoroutineTask5(continuation, (Set) subject, (CameraSession) argument, (byte) 17);
            case 18:
                return new CoroutineTask5(continuation, (CameraSession) subject, (RequestToken) argument, (byte) 18);
            case 20:
                return new CoroutineTask5((VideoQualitySelector) subject, (CameraErrorHolder) argument, continuation, (byte) 20);
            case 21:
                return new CoroutineTask5((WallpaperManager) subject, (Uri) argument, continuation, (byte) 21);
            case 22: {
                CoroutineTask5 coroutineTask58 = new CoroutineTask5((ViewStateHolder) argument, continuation, (byte) 22);
                coroutineTask58.subject = settingsHub;
                return coroutineTask58;
            }
            case 23:
                return new CoroutineTask5((AdViewHost) subject, (AdEventCallbackSource) argument, continuation, (byte) 23);
            case 24:
                return new CoroutineTask5(continuation, (AdHolder) subject, (Signal) argument, (byte) 24);
            case 27:
                return new CoroutineTask5((AdRenderer) subject, (AdRenderRequest) argument, continuation, (byte) 27);
        }
        throw new IllegalStateException();
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.stateId) {
            case 0:
                ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                ((CoroutineTask5) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                throw null;
            case 11:
                ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                return ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 14:
                ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                return ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 17:
                ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 20:
                ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 21:
                return ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 22:
                ((CoroutineTask5) create((MutableStateFlow) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                new CoroutineTask5((AdViewHost) subject, (AdEventCallbackSource) argument, (Continuation) obj2, (byte) 23).invokeSuspend(unit);
                return unit;
            case 24:
                new CoroutineTask5((Continuation) obj2, (AdHolder) subject, (Signal) argument, (byte) 24).invokeSuspend(unit);
                return unit;
            case 27:
                new CoroutineTask5((AdRenderer) subject, (AdRenderRequest) argument, (Continuation) obj2, (byte) 27).invokeSuspend(unit);
                return unit;
        }
        throw new IllegalStateException();
    }

    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.stateId) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    GeneralSettingsFragment generalSettingsFragment = (GeneralSettingsFragment) argument;
                    CoroutineLauncher.launch((CoroutineScope) subject, null, null, new SettingsLoader(generalSettingsFragment, null, (byte) 0), 3);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    RemoteSessionClient remoteSessionClient = (RemoteSessionClient) subject;
                    ClientIdentity identity = remoteSessionClient.config.identityFor(remoteSessionClient.clientName);
                    PairedTvDevice pairedTvDevice = (PairedTvDevice) argument;
                    if (StringUtils.isBlank(pairedTvDevice.getServerCertificateSha256())) {
                        throw new WrappedException("The saved pairing has no trusted TV identity. Pair this TV again.", null);
                    }
                    Integer[] ports = new Integer[2];
                    ports[0] = new Integer(pairedTvDevice.getApiPort());
                    ports[1] = new Integer(6466);
                    Iterable candidates = (Iterable) ArrayUtils.asList(ports);
                    ArrayList validPorts = new ArrayList<>();
                    for (Object candidate : candidates) {
                        if (((Number) candidate).intValue() > 0) {
                            validPorts.add(candidate);
                        }
                    }
                    Exception exc = null;
                    for (Number number : (List<Number>) CollectionUtils.toList(CollectionUtils.toSet(validPorts))) {
                        int port = number.intValue();
                        String fingerprint = pairedTvDevice.getServerCertificateSha256();
                        fingerprint.getClass();
                        Object connected = null;
                        if (CertificateFingerprint.normalize(fingerprint) != null) {
                            SSLSocket sslSocket = null;
                            try {
                                Socket createSocket = identity.sslContext(new PinnedTrustManager(fingerprint)).getSocketFactory().createSocket(pairedTvDevice.getHost(), port);
                                createSocket.getClass();
                                sslSocket = (SSLSocket) createSocket;
                                sslSocket.setSoTimeout(20000);
                                sslSocket.startHandshake();
                                connected = sslSocket;
                            } catch (Exception e4) {
                                exc = e4;
                                try {
                                    if (sslSocket != null) sslSocket.close();
                                    continue;
                                } catch (Throwable closeError) {
                                    continue;
                                }
                            }
                        } else {
                            CryptoComponentFactory.illegalArgument("A valid TV certificate fingerprint is required.");
                        }
                        return connected;
                    }
                    throw new WrappedException("This TV does not expose the Google TV remote service.", exc);
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    RemoteSessionClient remoteSessionClient2 = (RemoteSessionClient) argument;
                    Object outcome = null;
                    try {
                        Socket socket = remoteSessionClient2.socket;
                        if (socket != null) {
                            socket.close();
                            outcome = Unit.INSTANCE;
                        }
                    } catch (Throwable th) {
                        outcome = new FailureResult3(th);
                    }
                    return new ResultUtils(outcome);
                }
                case 4: {
                    List list = (List) subject;
                    ResultKt.throwOnFailure(obj);
                    HistoryActivity historyActivity = (HistoryActivity) argument;
                    Collection sorted = (Collection) CollectionUtils.sortedWith((Iterable) list, new EntryKeyComparator((byte) 17));
                    historyActivity.historyItems = new ArrayList<>(sorted);
                    historyActivity.historyItems.size();
                    PerfTrace.INSTANCE.getClass();
                    AppServiceHub.getLazyInstance().getClass();
                    historyActivity.updateList();
                    historyActivity.updateEmptyState();
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    Collection descriptors = (Collection) (List) argument;
                    ValueHolder valueHolder = new ValueHolder();
                    for (UseCaseDescriptor descriptor : (Collection<UseCaseDescriptor>) descriptors) {
                        valueHolder.add(descriptor.targetFrameRate);
                    }
                    return ((Number) valueHolder.resolve().selection.getFrameRateRange().getUpper()).intValue() > 30;
                }
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    MainActivity mainActivity = (MainActivity) subject;
                    Intent intent = new Intent(mainActivity, WebAppActivity.class);
                    intent.putExtra("app_url", UrlUtils2.normalizeUrl((String) argument));
                    mainActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) subject;
                    throw null;
                }
                case 11: {
                    MemoryInfo memoryInfo = (MemoryInfo) argument;
                    ResultKt.throwOnFailure(obj);
                    MemoryFragment memoryFragment = (MemoryFragment) subject;
                    QuickSearchBinding binding = memoryFragment.binding;
                    if (binding != null) {
                        ((TextView) binding.name).setText(StorageUtils.formatBytes(memoryInfo.availBytes));
                        QuickSearchBinding binding2 = memoryFragment.binding;
                        binding2.getClass();
                        ((TextView) binding2.offset).setText(StorageUtils.formatBytes(memoryInfo.totalBytes));
                        QuickSearchBinding binding3 = memoryFragment.binding;
                        binding3.getClass();
                        ((LinearProgressIndicator) binding3.uptime).setMax(100);
                        QuickSearchBinding binding4 = memoryFragment.binding;
                        binding4.getClass();
                        ((LinearProgressIndicator) binding4.uptime).setProgress(memoryInfo.usedPercent);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    ResultKt.throwOnFailure(obj);
                    ModelSessionManager modelSessionManager = (ModelSessionManager) subject;
                    return modelSessionManager.process(((ModelInput) argument).samples);
                }
                case 14: {
                    PipePresenceListener pipePresenceListener = (PipePresenceListener) argument;
                    PipePresenceSource pipePresenceSource = (PipePresenceSource) subject;
                    ResultKt.throwOnFailure(obj);
                    try {
                        String[] cameraIdList = ((CameraManager) pipePresenceSource.cameraManager).getCameraIdList();
                        cameraIdList.getClass();
                        ArrayList cameras = new ArrayList<>();
                        for (String str2 : cameraIdList) {
                            CameraIdentifierImpl identifier;
                            try {
                                str2.getClass();
                                identifier = CameraIdentifiers.create(str2, null, null);
                            } catch (IllegalArgumentException e6) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + str2, e6);
                                identifier = null;
                            }
                            if (identifier != null) {
                                cameras.add(identifier);
                            }
                        }
                        cameras.toString();
                        pipePresenceSource.publish(cameras, null);
                        pipePresenceListener.onSuccess(cameras);
                    } catch (Exception e7) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e7);
                        pipePresenceSource.publish(null, e7);
                        pipePresenceListener.onError(e7);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultKt.throwOnFailure(obj);
                    DomainMatcher domainMatcher = (DomainMatcher) ((Lazy) ((AppUtilities) subject).domainMatcher).getValue();
                    String domain = (String) argument;
                    domainMatcher.getClass();
                    List defaultRule = DomainMatcher.DEFAULT_RULE;
                    SuffixResult result;
                    if (domain.length() != 0) {
                        String unicode = IDN.toUnicode(domain);
                        unicode.getClass();
                        List labels = StringUtils.split(unicode, new char[]{'.'}, 6);
                        Iterable labelIterable = (Iterable) labels;
                        Iterator it3 = labelIterable.iterator();
                        Object emptyLabel;
                        do {
                            if (!it3.hasNext()) {
                                emptyLabel = null;
                                break;
                            }
                            emptyLabel = it3.next();
                        } while (((String) emptyLabel).length() != 0);
                        if (emptyLabel == null) {
                            List emptyRule = DomainMatcher.EMPTY_RULE;
                            byte[] rules = domainMatcher.rules;
                            int capacity = CollectionsKt.collectionSizeOrDefault(labelIterable, 10);
                            ArrayList labelBytes = new ArrayList<>(capacity);
                            for (String label : (Iterable<String>) labelIterable) {
                                byte[] bytes = label.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                                bytes.getClass();
                                labelBytes.add(bytes);
                            }
                            int labelCount = labelBytes.size();
                            String exactMatch = null;
                            for (int index = 0; index < labelCount; index++) {
                                exactMatch = SuffixMatcher.findMatch(rules, labelBytes, index);
                                if (exactMatch != null) {
                                    break;
                                }
                            }
                            // Replace labels one by one with the wildcard label to find wildcard rules.
                            String wildcardMatch = null;
                            if (labelBytes.size() > 1) {
                                ArrayList wildcardLabels = new ArrayList<>(labelBytes);
                                int wildcardCount = wildcardLabels.size();
                                for (int index = 0; index < wildcardCount; index++) {
                                    wildcardLabels.set(index, DomainMatcher.WILDCARD_LABEL);
                                    wildcardMatch = SuffixMatcher.findMatch(rules, wildcardLabels, index);
                                    if (wildcardMatch != null) {
                                        break;
                                    }
                                }
                            }
                            String exceptionMatch = null;
                            if (wildcardMatch != null) {
                                int exceptionCount = labelBytes.size();
                                for (int index = 0; index < exceptionCount; index++) {
                                    exceptionMatch = SuffixMatcher.findMatch(domainMatcher.exceptionRules, labelBytes, index);
                                    if (exceptionMatch != null) {
                                        break;
                                    }
                                }
                            }
                            List matchedRule;
                            if (exceptionMatch != null) {
                                matchedRule = StringUtils.split("!".concat(exceptionMatch), new char[]{'.'}, 6);
                            } else if (exactMatch == null && wildcardMatch == null) {
                                matchedRule = defaultRule;
                            } else {
                                if (exactMatch != null) {
                                    matchedRule = StringUtils.split(exactMatch, new char[]{'.'}, 6);
                                } else {
                                    matchedRule = emptyRule;
                                }
                                List wildcardRule = emptyRule;
                                if (wildcardMatch != null) {
                                    wildcardRule = StringUtils.split(wildcardMatch, new char[]{'.'}, 6);
                                }
                                if (matchedRule.size() <= wildcardRule.size()) {
                                    matchedRule = wildcardRule;
                                }
                            }
                            if (labels.size() == matchedRule.size() && ((String) matchedRule.get(0)).charAt(0) != '!') {
                                if (matchedRule.equals(defaultRule)) {
                                    result = SuffixOnly.DEFAULT;
                                } else {
                                    result = SuffixOnly.LISTED;
                                }
                            } else if (((String) matchedRule.get(0)).charAt(0) == '!') {
                                result = new RegistrableDomain(labels.size() - matchedRule.size());
                            } else {
                                result = new RegistrableDomain(labels.size() - (matchedRule.size() + 1));
                            }
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                    return result instanceof RegistrableDomain
                            ? CollectionUtils.joinToString((Iterable) CollectionUtils.drop((Iterable) StringUtils.split(domain, new char[]{'.'}, 6), ((RegistrableDomain) result).droppedLabels), ".",
                            null, null, 0, null, 62) : null;
                }
                case 17: {
                    ResultKt.throwOnFailure(obj);
                    if (!((Set) subject).isEmpty()) {
                        Collection set = (Collection) (Set) subject;
                        VideoQualitySelector videoQualitySelector = new VideoQualitySelector(set, true);
                        PresenterState presenterState;
                        if (((ValueHolder) videoQualitySelector.lazyMedium.getValue()).isValid()) {
                            presenterState = videoQualitySelector.select();
                        } else {
                            presenterState = null;
                        }
                        int targetMode;
                        if (presenterState != null) {
                            int id = presenterState.selection.id;
                            targetMode = id != -1 ? id : 1;
                        } else {
                            targetMode = 1;
                        }
                        CameraSession cameraSession;
                        boolean changed;
                        synchronized (((CameraSession) argument).lock) {
                            cameraSession = (CameraSession) argument;
                            if (cameraSession.targetMode != targetMode) {
                                cameraSession.targetMode = targetMode;
                                changed = true;
                            } else {
                                changed = false;
                            }
                        }
                        if (changed) {
                            cameraSession.reconfigure();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    ResultKt.throwOnFailure(obj);
                    CameraSession cameraSession4 = (CameraSession) subject;
                    long requestId = ((RequestToken) argument).id;
                    Integer one = 1;
                    QueryDataSource pipeline = cameraSession4.dataSource;
                    if (pipeline == null) {
                        cameraSession4.emitError(new CameraError("Camera is not active.", (byte) 0));
                    } else {
                        boolean current;
                        synchronized (cameraSession4.lock) {
                            current = requestId == cameraSession4.lastRequestId;
                        }
                        if (current) {
                            int sceneMode;
                            int targetMode;
                            boolean torchEnabled;
                            Integer whiteBalance;
                            synchronized (cameraSession4.lock) {
                                sceneMode = cameraSession4.sceneMode;
                                targetMode = cameraSession4.targetMode;
                                torchEnabled = cameraSession4.torchEnabled;
                                whiteBalance = cameraSession4.whiteBalance;
                            }
                            int aeMode = cameraSession4.resolveAeMode(sceneMode, torchEnabled, whiteBalance);
                            int preferredAfMode = 3;
                            if (targetMode == 1 || targetMode != 3) {
                                preferredAfMode = 4;
                            }
                            kotlin.Pair keyValuePair = new kotlin.Pair(CaptureRequest.CONTROL_AE_MODE, Utf8Encoder.supportedAeMode(cameraSession4.config.cameraInfo, aeMode));
                            CameraInfo cameraInfo = cameraSession4.config.cameraInfo;
                            cameraInfo.getClass();
                            int afMode = 4;
                            if (Utf8Encoder.afModes(cameraInfo).contains(preferredAfMode)) {
                                afMode = preferredAfMode;
                            } else if (!Utf8Encoder.afModes(cameraInfo).contains(4)) {
                                afMode = Utf8Encoder.afModes(cameraInfo).contains(one) ? 1 : 0;
                            }
                            kotlin.Pair keyValuePair2 = new kotlin.Pair(CaptureRequest.CONTROL_AF_MODE, afMode);
                            CameraInfo cameraInfo3 = cameraSession4.config.cameraInfo;
                            cameraInfo3.getClass();
                            int awbMode = !Utf8Encoder.awbModes(cameraInfo3).contains(one) && !Utf8Encoder.awbModes(cameraInfo3).contains(one) ? 0 : 1;
                            Map requestParameters = MapsKt.mapOf(new kotlin.Pair[]{keyValuePair, keyValuePair2, new kotlin.Pair(CaptureRequest.CONTROL_AWB_MODE, awbMode)});
                            try {
                                QueryCoroutine queryCoroutine = pipeline.submit(requestParameters, CaptureMode.DEFAULT, CaptureOptions.STANDARD);
                                List pending;
                                synchronized (cameraSession4.lock) {
                                    pending = CollectionUtils.toList(cameraSession4.pendingRequests);
                                }
                                queryCoroutine.invokeOnCompletion(new SwitchLambda(pending, cameraSession4, (byte) 0));
                            } catch (Exception e8) {
                                cameraSession4.emitError(e8);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20:
                    ResultKt.throwOnFailure(obj);
                    ((VideoQualitySelector) subject).reportError(((CameraErrorHolder) argument).error);
                    return Unit.INSTANCE;
                case 21:
                    return saveWallpaperFromUri(obj);
                case 22: {
                    MutableStateFlow stateFlow = (MutableStateFlow) subject;
                    ResultKt.throwOnFailure(obj);
                    ViewStateHolder viewStateHolder = (ViewStateHolder) argument;
                    viewStateHolder.applyState((PopupAnchor) viewStateHolder.anchor, stateFlow);
                    return Unit.INSTANCE;
                }
                case 23: {
                    ResultKt.throwOnFailure(obj);
                    AdViewHost adViewHost = (AdViewHost) subject;
                    AdEventCallbackSource callbackSource = (AdEventCallbackSource) argument;
                    int mode = AdViewHost.mode;
                    Activity activity = null;
                    Context context = adViewHost.getContext();
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    adViewHost.bind(callbackSource, activity);
                    return Unit.INSTANCE;
                }
                case 24: {
                    ResultKt.throwOnFailure(obj);
                    AdSession adSession = ((AdHolder) subject).getSession();
                    if (adSession != null) {
                        adSession.onSignal((Signal) argument);
                    }
                    return Unit.INSTANCE;
                }
                case 27:
                    return attachAdChoices(obj);
            }
            throw new IllegalStateException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
