package unnamed;

import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/*
 * Stand-ins for Play Billing's client internals (BillingClientImpl and its helpers) that R8 merged
 * into DeferredTask kind 4 (show in-app messages) and ServiceCallable kind 4. The library keeps them
 * package-private and obfuscated. Billing answers unpaid: the client is never connected to the Play
 * service, so kind 4 stops at "Service disconnected".
 */

/** The billing client: connection state, versions and executors. */
final class ServiceClient {
    final Object lock = new Object();
    final boolean inAppMessagesSupported = false;
    final String libraryVersion = "8.0.0";
    final String wrapperVersion = null;
    final Handler uiHandler;
    private ExecutorService executor;
    /** The app context the library keeps; never set here, as the client never connects. */
    android.content.Context context;
    /** The bound Play billing service; null, as the client never connects. */
    ServiceInterface service;

    ServiceClient(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    /** The library logs a failed service call (response code, call site) before the listener sees it. */
    void reportError(int responseCode, int callSite, Exception error) {
        Log.w("BillingClient", "Service call failed: response " + responseCode + ", call site " + callSite, error);
    }

    /** Never connected to the Play service. */
    boolean isServiceReady(int callSite) {
        return false;
    }

    synchronized ExecutorService backgroundExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    /** Submits a service call; the timeout and its handler are the library's and not used here. */
    static Future<?> submitTask(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        return executor.submit(call);
    }
}

/** Receives the in-app message result on the client's handler. */
class ServiceCallback extends ResultReceiver {
    ServiceCallback(Handler handler) {
        super(handler);
    }
}

/** The outcome of a billing call: its response code. */
final class BillingCallOutcome {
    final int responseCode;

    BillingCallOutcome(int responseCode) {
        this.responseCode = responseCode;
    }
}

/** The billing response outcomes kind 4 uses (Play Billing's response codes). */
final class BillingResponses {
    static final BillingCallOutcome OK = new BillingCallOutcome(0);
    static final BillingCallOutcome SERVICE_DISCONNECTED = new BillingCallOutcome(-1);
    static final BillingCallOutcome FEATURE_NOT_SUPPORTED = new BillingCallOutcome(-2);

    private BillingResponses() {
    }
}

/** Play Billing's logging helper. */
final class ResponseCodes {
    /** Read by BillingResult.toString only to initialise this class; its value is not used. */
    static final int DEFAULT_CODE = 0;

    private ResponseCodes() {
    }

    static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
