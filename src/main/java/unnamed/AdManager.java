package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Coordinates consent, policy setup and teardown; the atomics stop concurrent callers from
 * starting the same work twice.
 */
public final class AdManager {
    public final Application application;
    public volatile AppOpenAdManager adController;
    public final AtomicBoolean initialized;
    public final AtomicBoolean loading;
    public final AtomicBoolean pending;
    public final AtomicBoolean inProgress;
    public final kotlin.Lazy consentHelper;
    public volatile AdAdvisor policy;
    public final AtomicBoolean observing;
    public final CoroutineScope scope;
    public kotlinx.coroutines.Job policyJob;

    /**
     * restrictedPackages is blockedPackages plus three more names.
     */
    public static final Set blockedPackages = SetFactory.setOf(new String[]{"com.aospstudio.center", "com.aospstudio.plus"});
    public static final LinkedHashSet restrictedPackages = (LinkedHashSet) SetOperations.plus(blockedPackages, (Iterable) SetFactory.setOf(new String[]{"com.aospstudio.tvsearch", "com.aospstudio.downloader", "com.soundwave.tv"}));

    public AdManager(Application application, CoroutineScope scope) {
        this.application = application;
        this.scope = scope;
        this.initialized = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
        this.pending = new AtomicBoolean(false);
        this.inProgress = new AtomicBoolean(false);
        this.observing = new AtomicBoolean(false);
        AdManagerSupplier supplier = new AdManagerSupplier(this, (byte) 0);
        // ThreadSafetyMode.NONE: first access is not synchronised, so the helper is expected to be
        // built from a single thread.
        this.consentHelper = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, supplier);
    }

    /**
     * Destroy errors are swallowed, so the reference and the loading flag are always reset.
     */
    public final void clearAd() {
        AppOpenAdManager controller = this.adController;
        if (controller != null) {
            try {
                controller.destroy();
            } catch (Throwable e) {
            }
        }
        this.adController = null;
        this.loading.set(false);
    }

    /**
     * adsDisabled is set before caches are cleared; errors while clearing are ignored.
     */
    public final void shutdownSdks() {
        AdPolicyRuntime a = AdPolicyRuntime.INSTANCE;
        MutableStateFlow<Boolean> flagState = AdPolicyRuntime.suppressedFlow;
        Boolean b = Boolean.TRUE;
        flagState.getClass();
        flagState.setValue(b);
        clearAd();
        try {
            AdSlotCache a1 = AdSlotCache.INSTANCE;
            AdSlotCache.clear();
            AdViewCache a2 = AdViewCache.INSTANCE;
            AdViewCache.clear();
            AdLoaderCache a3 = AdLoaderCache.INSTANCE;
            AdLoaderCache.clear();
        } catch (Throwable e) {
        }
    }

    public final ConsentHelper getConsentHelper() {
        return (ConsentHelper) this.consentHelper.getValue();
    }

    public final void launchAdFlow() {
        AdManagerCoroutine coroutine = new AdManagerCoroutine(this, null, (byte) 0);
        CoroutineLauncher.launch(this.scope, null, null, coroutine, 3);
    }

    public final void reset() {
        this.clearAd();
    }

}
