/*
 * Keeps one shared Play Billing client for the process and the entitlement state derived from its
 * purchases. initialize stores the Application, builds the client once and starts its connection
 * once, guarded by atomic flags. runWithClient runs a callback right away when the client is
 * ready; otherwise it queues the callback in pendingCalls and triggers initialize, or fails at
 * once if no Application can be found. notifyEntitlements turns a successful purchase list into
 * snapshots, resolves them against the product catalog, and saves the result in a coroutine on the
 * app's main scope.
 */
package unnamed;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingModule implements ApplicationModule {
    /**
     * Null until the first initialize call builds it, and never rebuilt after that because the
     * initialized flag stays set.
     */
    public static BillingClient client = null;
    public static Application application = null;
    public static final BillingModule INSTANCE = new BillingModule();
    /**
     * Won by compareAndSet, so only one caller builds the client, even when initialize runs on
     * several threads at once.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Nothing here resets this flag, so a later initialize call while the first connection is
     * still pending does not start a second one.
     */
    public static final AtomicBoolean connectStarted = new AtomicBoolean(false);
    public static final AtomicBoolean bindStarted = new AtomicBoolean(false);
    /** Set while a query of the existing purchases runs. */
    public static final AtomicBoolean queryRunning = new AtomicBoolean(false);
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    /**
     * Holds PendingClientAction entries for runWithClient callers that arrived before the client
     * was ready.
     */
    public static final ConcurrentLinkedQueue pendingCalls = new ConcurrentLinkedQueue();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Error responses and a null resolution both leave the saved entitlement untouched. If a value
     * is resolved but the main scope is missing, this throws IllegalStateException instead.
     */
    public static final void notifyEntitlements(BillingResult billingResponse, List list) {
        int responseCode = billingResponse.getResponseCode();
        // Only successful responses update the entitlement state.
        if (responseCode == 0) {
            Iterable iterable = (Iterable) list;
            // The list is presized from the collection's size, with 10 as the fallback.
            ArrayList snapshots = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            for (Purchase purchaseRecord : (Iterable<Purchase>) iterable) {
                snapshots.add(EntitlementResolver.toSnapshot(purchaseRecord));
            }
            // The resolver receives the response code, the catalog products and one snapshot per
            // purchase, in the order the purchases arrived.
            Boolean entitled = EntitlementResolver.resolveEntitlement(responseCode, ProductCatalog.products, snapshots);
            if (entitled != null) {
                boolean entitledValue = entitled;
                CoroutineScope scope = FontCompat.mainScope;
                if (scope != null) {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The captured boolean is written by saveLicenseAccess inside a coroutine
                    // launched on mainScope, with BackgroundDispatcher.instance as its context.
                    CoroutineLauncher.launch(scope, BackgroundDispatcher.instance, null, (launchScope, launchContinuation) -> FeatureFlagCoroutineKt.saveLicenseAccess(entitledValue, (kotlin.coroutines.Continuation) launchContinuation), 2);
                    return;
                }
                throw new IllegalStateException("Application runtime is not initialized yet.");
            }
        }
    }

    @Override
    public final void initialize(Application application2) {
        application = application2;
        Object result;
        // Any exception from binding the policy is wrapped in a FailureResult, so exceptionOrNull
        // can pull it out. Client setup then continues after a warning is logged.
        try {
            IntelligenceManager.INSTANCE.setEntitlementPolicy(new TypedDelegate(this, (byte) 5));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        Throwable failure = ResultUtils.exceptionOrNull(result);
        if (failure != null) {
            Log.w("BillingModule", "Intelligence entitlement binding deferred", failure);
        }
        // A caller that loses this race may still read a null client below and return without
        // connecting.
        if (initialized.compareAndSet(false, true)) {
            // BillingPurchaseListener receives purchase updates, and pending purchases are allowed
            // only for one-time products.
            client = BillingClient.newBuilder(application2)
                    .setListener(new BillingPurchaseListener())
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }
        BillingClient billingClient = client;
        // The method ends here when the client is already connected or has not been built yet.
        if (billingClient == null || billingClient.isReady()) {
            return;
        }
        if (connectStarted.compareAndSet(false, true)) {
            billingClient.startConnection(new BillingConnectionCallback());
        }
    }

    /**
     * When the client is ready, onReady runs synchronously on the calling thread and nothing is
     * queued.
     */
    public final void runWithClient(final Function1 onFailure, final Function1 onReady) {
        BillingClient billingClient = client;
        if (billingClient != null && billingClient.isReady()) {
            onReady.invoke(billingClient);
            return;
        }
        // The action is queued before initialize runs, so it is already in pendingCalls when the
        // connection is started.
        final PendingClientAction pendingClientAction = new PendingClientAction(onFailure, onReady);
        pendingCalls.add(pendingClientAction);
        Application application2 = application;
        // With no stored Application, it falls back to FontCompat.application. A null value or a
        // thrown error both end up as null through the FailureResult check.
        if (application2 == null) {
            Object runtimeApplication;
            try {
                runtimeApplication = FontCompat.application;
                if (runtimeApplication == null) {
                    throw new IllegalStateException("Application runtime is not initialized yet.");
                }
            } catch (Throwable th) {
                runtimeApplication = new FailureResult(th);
            }
            if (runtimeApplication instanceof FailureResult) {
                runtimeApplication = null;
            }
            application2 = (Application) runtimeApplication;
        }
        if (application2 != null) {
            // Neither callback runs here; the queued action carries both of them.
            initialize(application2);
            return;
        }
        // The action is taken out of the queue first, so it cannot fire later after onFailure has
        // already reported a failure.
        pendingCalls.remove(pendingClientAction);
        BillingResult.Builder billingResponseBuilder = BillingResult.newBuilder();
        // -1 is the billing library's SERVICE_DISCONNECTED response code.
        billingResponseBuilder.setResponseCode(-1);
        billingResponseBuilder.setDebugMessage("Application is not initialized");
        onFailure.invoke(billingResponseBuilder.build());
    }
}
