/*
 * Exposes static methods that mostly forward their arguments unchanged to HttpEngine, UrlRequest,
 * BidirectionalStream, their exceptions, upload sinks or camera2, returning the platform result. A
 * request is set up by newUrlRequestBuilder, configured with the request setters and finished by
 * buildUrlRequest; streams follow the same builder pattern ending in buildStream. No method keeps
 * state, so each call acts only on the objects passed in. openConnection is the one method that
 * changes error handling, passing checked exceptions through as undeclared.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.net.Network;
import android.net.http.BidirectionalStream;
import android.net.http.HttpEngine;
import android.net.http.HttpException;
import android.net.http.NetworkException;
import android.net.http.QuicException;
import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandlerFactory;
import java.util.concurrent.Executor;

/**
 * Static wrappers around newer platform APIs (android.net.http HttpEngine and camera2),
 * so that callers only touch them through this class.
 */
public abstract class CronetHelper {
    public static URLStreamHandlerFactory createUrlStreamHandlerFactory(HttpEngine httpEngine) {
        return httpEngine.createUrlStreamHandlerFactory();
    }

    /**
     * True when the platform reports that the failed request may succeed if retried at once.
     */
    public static boolean isNetworkExceptionRetryable(NetworkException e) {
        return e.isImmediatelyRetryable();
    }

    /**
     * Returns the key constant itself, not a setting value.
     */
    public static CaptureRequest.Key getControlSettingsOverrideKey() {
        return CaptureRequest.CONTROL_SETTINGS_OVERRIDE;
    }

    /**
     * Separate getters exist because each takes a distinct exception type; all three return
     * getMessage() unchanged.
     */
    public static String getHttpExceptionMessage(HttpException e) {
        return e.getMessage();
    }

    public static String getNetworkExceptionMessage(NetworkException e) {
        return e.getMessage();
    }

    public static String getQuicExceptionMessage(QuicException e) {
        return e.getMessage();
    }

    /**
     * Static query that needs no engine instance.
     */
    public static String getVersionString() {
        return HttpEngine.getVersionString();
    }

    /**
     * The callback receives request events on the given executor; setters must be applied to the
     * builder before buildUrlRequest, as later changes do not reach a built request.
     */
    public static UrlRequest.Builder newUrlRequestBuilder(
            HttpEngine httpEngine, String url, Executor executor, UrlRequest.Callback callback) {
        return httpEngine.newUrlRequestBuilder(url, executor, callback);
    }

    public static UrlRequest buildUrlRequest(UrlRequest.Builder builder) {
        return builder.build();
    }

    public static BidirectionalStream buildStream(BidirectionalStream.Builder builder) {
        return builder.build();
    }

    /**
     * Tag and uid (next method) attribute the stream's traffic in platform traffic statistics.
     */
    public static void setStreamTrafficStatsTag(BidirectionalStream.Builder builder, int tag) {
        builder.setTrafficStatsTag(tag);
    }

    public static void setStreamTrafficStatsUid(BidirectionalStream.Builder builder, int uid) {
        builder.setTrafficStatsUid(uid);
    }

    public static int getNetworkErrorCode(NetworkException networkException) {
        return networkException.getErrorCode();
    }

    public static void setRequestTrafficStatsTag(UrlRequest.Builder builder, int tag) {
        builder.setTrafficStatsTag(tag);
    }

    /**
     * Permits the request to use an executor that runs tasks directly on the calling thread.
     */
    public static void setRequestDirectExecutorAllowed(UrlRequest.Builder builder, boolean allowDirectExecutor) {
        builder.setDirectExecutorAllowed(allowDirectExecutor);
    }

    public static void setRequestCacheDisabled(UrlRequest.Builder builder, boolean disableCache) {
        builder.setCacheDisabled(disableCache);
    }

    public static void addRequestHeader(UrlRequest.Builder builder, String name, String value) {
        builder.addHeader(name, value);
    }

    public static void setRequestHttpMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    /**
     * The provider supplies the request body and its callbacks run on the executor; it reports
     * each filled buffer through onUploadReadSucceeded.
     */
    public static void setUploadDataProvider(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider,
                                      Executor executor) {
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static void bindRequestToNetwork(UrlRequest.Builder builder, Network network) {
        builder.bindToNetwork(network);
    }

    public static void setRequestPriority(UrlRequest.Builder builder, int priority) {
        builder.setPriority(priority);
    }

    /**
     * Binds all later requests of this engine to the network, unlike bindRequestToNetwork, which
     * affects one request.
     */
    public static void bindEngineToNetwork(HttpEngine httpEngine, Network network) {
        httpEngine.bindToNetwork(network);
    }

    /**
     * After shutdown the engine cannot start new requests.
     */
    public static void shutdownEngine(HttpEngine httpEngine) {
        httpEngine.shutdown();
    }

    /**
     * Reports a filled buffer back to the sink; lastChunk true marks the final chunk of the body.
     */
    public static void onUploadReadSucceeded(UploadDataSink sink, boolean lastChunk) {
        sink.onReadSucceeded(lastChunk);
    }

    /**
     * When enabled, request headers are held back and sent with the first flush instead of at
     * stream start.
     */
    public static void setStreamDelayRequestHeadersUntilFirstFlushEnabled(
            BidirectionalStream.Builder builder, boolean enabled) {
        builder.setDelayRequestHeadersUntilFirstFlushEnabled(enabled);
    }

    public static void setStreamHttpMethod(BidirectionalStream.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static void addStreamHeader(BidirectionalStream.Builder builder, String name, String value) {
        builder.addHeader(name, value);
    }

    public static void setStreamPriority(BidirectionalStream.Builder builder, int priority) {
        builder.setPriority(priority);
    }

    public static URLConnection openConnection(HttpEngine httpEngine, URL url) {
        // HttpEngine.openConnection declares IOException; routing it through rethrowUnchecked lets
        // this method throw it without a throws clause.
        try {
			return httpEngine.openConnection(url);
		} catch (Throwable thrown) {
			// Java requires a return or throw on this path; rethrowUnchecked never returns
			// normally, so its own throw is the one that happens.
			throw rethrowUnchecked(thrown);
		}
    }

    /**
     * Takes Object so callers can test any exception without naming QuicException themselves.
     */
    public static boolean isQuicException(Object exception) {
        return exception instanceof QuicException;
    }

    // Rethrows any throwable (including checked ones) without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original throwable, checked
        // or not, propagates unchanged.
        throw (T) thrown;
    }
}
