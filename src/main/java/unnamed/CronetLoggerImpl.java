/*
 * Turns Cronet engine-creation, initialization and per-request traffic events into
 * CronetStatsReporter calls, first converting enums, cache modes, sizes and booleans into small
 * integer codes. Engine-creation and traffic reporting catch any Exception, so a logging failure
 * stays away from the caller. The two initialization reports let exceptions escape after closing
 * their trace section. Traffic events pass a once-per-second rate limiter guarded by the
 * rateLimiter lock, and the events it drops are tallied in droppedTrafficCount and attached to the
 * next event that is logged. Each report runs inside a trace section that is ended on both the
 * success and the failure path.
 */
package unnamed;

import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.impl.CronetLogger;
import org.json.JSONException;
import org.json.JSONObject;

/** Cronet implementaton of {@code CronetLogger}. */
public final class CronetLoggerImpl extends CronetLogger {
    // Rate limiting for `writeCronetTrafficReported`: at most one traffic event
    // is logged per second; further events in that second are dropped and
    // counted.
    public final UrlEntry rateLimiter;

    // Number of traffic events dropped since the last logged one; it is
    // reported with the next logged event.
    public final AtomicInteger droppedTrafficCount;

    /** Creates a {@link CronetLoggerImpl} instance */
    public CronetLoggerImpl() {
        this.rateLimiter = new UrlEntry();
        this.droppedTrafficCount = new AtomicInteger();
    }

    /**
     * Draws from [-9223372036854775807, 9223372036854775805) and then shifts part of that range.
     * For example, a draw of -1 becomes 1 and a draw of 0 becomes 2, so results cover every long
     * except Long.MIN_VALUE, -1, 0 and Long.MAX_VALUE.
     */
    @Override
    public long generateId() {
        // Generate a random 64-bit id that is never -1 or 0.
        long id = ThreadLocalRandom.current().nextLong(-9223372036854775807L, 9223372036854775805L);
        // The exclusive upper bound keeps the shift from overflowing: the largest possible draw,
        // 9223372036854775804, becomes 9223372036854775806.
        if (id < -1) {
            // Values below -1 are used as they are.
            return id;
        } else {
            // Values from -1 upwards are shifted by 2 so -1 and 0 are skipped.
            return 2 + id;
        }
    }

    /**
     * Maps statically linked to 1, Play Services to 2, fallback to 3 and platform to 4, and any
     * other constant to 0; every report below that carries a source goes through this method.
     */
    public static int encodeSource(CronetSource source) {
        switch (source) {
            case CRONET_SOURCE_STATICALLY_LINKED:
                return 1;
            case CRONET_SOURCE_PLAY_SERVICES:
                return 2;
            case CRONET_SOURCE_FALLBACK:
                return 3;
            case CRONET_SOURCE_PLATFORM:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Returns without reporting when any argument is null. Otherwise it parses the experimental
     * options once and pulls each QUIC, AsyncDNS and StaleDNS setting from them, with -1 as the
     * default for absent integer options and null handed to BooleanCodec.encode for absent boolean
     * ones.
     */
    @Override
    public void logCronetEngineCreation(
            long cronetInitializationRef,
            CronetEngineBuilderInfo builder,
            CronetVersion version,
            CronetSource source) {
        if (builder == null || version == null || source == null) return;

        // If there is an exception, we do not create the event.
        try {
            // The section opened here must be ended exactly once: the inner catch ends it on
            // failure, and the line after the inner try ends it on success.
            TraceUtil.beginSection("CronetLoggerImpl#writeCronetEngineCreation");
            try {
                ExperimentalOptions options = new ExperimentalOptions(builder.getExperimentalOptions());

                // Both the cronetInitializationRef argument and
                // builder.getCronetInitializationRef() are sent. The cache mode goes through
                // getHttpCacheModeCode, whose IllegalArgumentException for a mode outside 0 to 3
                // drops the whole event through the outer catch.
                CronetStatsReporter.reportEngineCreation(
                        /* long */ cronetInitializationRef,
                        /* int */ version.getMajorVersion(),
                        /* int */ version.getMinorVersion(),
                        /* int */ version.getBuildVersion(),
                        /* int */ version.getPatchVersion(),
                        /* int */ encodeSource(source),
                        /* boolean */ builder.isBrotliEnabled(),
                        /* boolean */ builder.isHttp2Enabled(),
                        /* int */ getHttpCacheModeCode(
                                builder.getHttpCacheMode()),
                        /* boolean */ builder.isPublicKeyPinningBypassForLocalTrustAnchorsEnabled(),
                        /* boolean */ builder.isQuicEnabled(),
                        /* boolean */ builder.isNetworkQualityEstimatorEnabled(),
                        /* int */ builder.getThreadPriority(),
                        /* String */ options.toJsonString(),
                        /* byte */
                                BooleanCodec.encode((Boolean) options.getOption("QUIC", "store_server_configs_in_properties", null, Boolean.class)).code,
                        /* int */ (Integer) options.getOption("QUIC", "max_server_configs_stored_in_properties", -1, Integer.class),
                        /* int */ (Integer) options.getOption("QUIC", "idle_connection_timeout_seconds", -1, Integer.class),
                        /* byte */
                                BooleanCodec.encode((Boolean) options.getOption("QUIC", "goaway_sessions_on_ip_change", null, Boolean.class)).code,
                        /* byte */
                                BooleanCodec.encode((Boolean) options.getOption("QUIC", "close_sessions_on_ip_change", null, Boolean.class)).code,
                        /* byte */
                                BooleanCodec.encode((Boolean) options.getOption("QUIC", "migrate_sessions_on_network_change_v2", null, Boolean.class)).code,
                        /* byte */
                                BooleanCodec.encode((Boolean) options.getOption("QUIC", "migrate_sessions_early_v2", null, Boolean.class)).code,
                        /* byte */
                                BooleanCodec.encode((Boolean) options.getOption("QUIC", "disable_bidirectional_streams", null, Boolean.class)).code,
                        /* int */ (Integer) options.getOption("QUIC", "max_time_before_crypto_handshake_seconds", -1, Integer.class),
                        /* int */ (Integer) options.getOption("QUIC", "max_idle_time_before_crypto_handshake_seconds", -1, Integer.class),
                        /* byte */
                                BooleanCodec.encode((Boolean) options.getOption("QUIC", "enable_socket_recv_optimization", null, Boolean.class)).code,
                        /* byte */
                                BooleanCodec.encode((Boolean) options.getOption("AsyncDNS", "enable", null, Boolean.class)).code,
                        /* byte */
                                BooleanCodec.encode((Boolean) options.getOption("StaleDNS", "enable", null, Boolean.class)).code,
                        /* int */ (Integer) options.getOption("StaleDNS", "delay_ms", -1, Integer.class),
                        /* int */ (Integer) options.getOption("StaleDNS", "max_expired_time_ms", -1, Integer.class),
                        /* int */ (Integer) options.getOption("StaleDNS", "max_stale_uses", -1, Integer.class),
                        /* byte */
                                BooleanCodec.encode((Boolean) options.getOption("StaleDNS", "allow_other_network", null, Boolean.class)).code,
                        /* byte */
                                BooleanCodec.encode((Boolean) options.getOption("StaleDNS", "persist_to_disk", null, Boolean.class)).code,
                        /* int */ (Integer) options.getOption("StaleDNS", "persist_delay_ms", -1, Integer.class),
                        /* byte */
                                BooleanCodec.encode((Boolean) options.getOption("StaleDNS", "use_stale_on_name_not_resolved", null, Boolean.class)).code,
                        /* byte */
                                BooleanCodec.encode(getDisableIpv6OnWifi(options)).code,
                        /* long */ builder.getCronetInitializationRef(),
                        /* int */ Process.myUid());
            } catch (Throwable e) {
                // Ends the trace section before rethrowing; a failure here is attached as
                // suppressed, so the original exception is the one that surfaces.
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                // The outer catch swallows any Exception, but an Error is not caught there and
                // reaches the caller.
                throw e;
            }
            // Reached only when the inner block finished normally, so the section is never ended
            // twice.
            Trace.endSection();
        } catch (Exception e) {
            // Every Exception ends here, so the event is dropped and engine creation carries on
            // unaffected; only a debug-level check runs.
            if (Log.isLoggable("gj1", Log.DEBUG)) {
                e.getMessage();
            }
        }
    }

    // Reads the top-level "disable_ipv6_on_wifi" option; null when it is absent
    // or not a boolean.
    private static Boolean getDisableIpv6OnWifi(ExperimentalOptions options) {
        JSONObject json = options.json;
        // An empty options object returns null at once, instead of making a lookup that would
        // throw JSONException for the missing key.
        if (json.length() == 0) {
            return null;
        }
        try {
            // Boolean.class.cast rejects non-boolean values. For example, the string "true" throws
            // ClassCastException and yields null below, as a missing key does through
            // JSONException.
            return Boolean.class.cast(json.get("disable_ipv6_on_wifi"));
        } catch (JSONException | ClassCastException e) {
            if (Log.isLoggable("vj2", Log.VERBOSE)) {
                e.getMessage();
            }
            return null;
        }
    }

    /**
     * Shifts cache modes 0 to 3 up by one, so mode 2 is reported as 3; any other mode throws
     * rather than being sent.
     */
    private int getHttpCacheModeCode(int httpCacheMode) {
        switch (httpCacheMode) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                throw new IllegalArgumentException("Expected httpCacheMode to range from 0 to 3");
        }
    }

    // When an Exception occurs while logging the event, it is not propagated
    // to the caller.
    @Override
    public void logCronetTrafficInfo(long cronetInitializationRef, CronetTrafficInfo trafficInfo) {
        // A null traffic record is ignored without touching the rate limiter or the dropped count.
        if (trafficInfo == null) return;

        boolean shouldLog = false;
        int droppedCount = 0;
        // Holding the lock makes reading and updating lastUpdated and sampledInCount one step, so
        // two threads cannot both open a new window.
        synchronized (this.rateLimiter.urlEntryLock) {
            long currentTime = SystemClock.elapsedRealtime();
            // A new one-second window opens once 1000 ms of elapsedRealtime have passed since the
            // last one opened. For example, with lastUpdated at 4500, an event at 5200 is dropped,
            // and one at 5500 is logged and moves lastUpdated to 5500.
            boolean sampledIn = ((this.rateLimiter.lastUpdated + 1000) <= currentTime);
            if (sampledIn) {
                this.rateLimiter.sampledInCount = 1;
                this.rateLimiter.lastUpdated = currentTime;
                shouldLog = true;
            } else if (this.rateLimiter.sampledInCount < 1) {
                this.rateLimiter.sampledInCount++;
                shouldLog = true;
            }
        }

        // This will only be hit when rate limits are hit.
        if (!shouldLog) {
            // Counted outside the lock; the AtomicInteger alone keeps concurrent increments from
            // being lost.
            this.droppedTrafficCount.incrementAndGet();
            return;
        }

        // Takes and clears the tally in one atomic step, so two logged events cannot both report
        // the same drops.
        droppedCount = this.droppedTrafficCount.getAndSet(0);

        // At this point, we are sampled in and we can try logging.
        try {
            TraceUtil.beginSection("CronetLoggerImpl#writeCronetTrafficReported");
            try {
                // The negotiated protocol is hashed into a 64-bit value; 0 when
                // there is no digest or no protocol.
                String negotiatedProtocol = trafficInfo.getNegotiatedProtocol();
                MessageDigest digest = DigestHolder.digest;
                long nativeUrlHash = 0L;
                if (digest != null && negotiatedProtocol != null && !negotiatedProtocol.isEmpty()) {
                    byte[] bytes = negotiatedProtocol.getBytes(StandardCharsets.UTF_8);
                    if (bytes != null && bytes.length != 0) {
                        // ByteBuffer reads the first eight bytes of the digest in big-endian order
                        // as the long.
                        nativeUrlHash = ByteBuffer.wrap(digest.digest(bytes)).getLong();
                    }
                }

                // Sizes are sent as bucket codes from the four helpers below rather than as byte
                // counts, and latencies are sent as Duration milliseconds cast to int.
                CronetStatsReporter.reportTrafficInfo(
                        /* long */ cronetInitializationRef,
                        /* int */ getRequestHeaderSizeBucket(trafficInfo.getRequestHeaderSizeInBytes()),
                        /* int */ getRequestBodySizeBucket(trafficInfo.getRequestBodySizeInBytes()),
                        /* int */ getResponseHeaderSizeBucket(trafficInfo.getResponseHeaderSizeInBytes()),
                        /* int */ getResponseBodySizeBucket(trafficInfo.getResponseBodySizeInBytes()),
                        /* int */ trafficInfo.getResponseStatusCode(),
                        /* long */ nativeUrlHash,
                        /* int */ (int) trafficInfo.getHeadersLatency().toMillis(),
                        /* int */ (int) trafficInfo.getTotalLatency().toMillis(),
                        /* boolean */ trafficInfo.wasConnectionMigrationAttempted(),
                        /* boolean */ trafficInfo.didConnectionMigrationSucceed(),
                        /* int */ droppedCount,
                        /* int */
                                    getTerminalStateCode(trafficInfo.getTerminalState()),
                        /* int */ trafficInfo.getNonfinalUserCallbackExceptionCount(),
                        /* int */ trafficInfo.getReadCount(),
                        /* int */ trafficInfo.getOnUploadReadCount(),
                        /* byte */ BooleanCodec.encode(trafficInfo.getIsBidiStream()).code,
                        /* byte */ BooleanCodec.encode(
                                trafficInfo.getFinalUserCallbackThrew()).code,
                        /* int */ trafficInfo.getUid(),
                        /* int */ trafficInfo.getNetworkInternalErrorCode(),
                        /* int */ trafficInfo.getQuicErrorCode(),
                        /* int */
                                    getConnectionCloseSourceCode(trafficInfo.getConnectionCloseSource()),
                        /* int */ getFailureReasonCode(trafficInfo.getFailureReason()),
                        /* byte */ BooleanCodec.encode(trafficInfo.getIsSocketReused()).code,
                        /* Cronet version */ trafficInfo.getCronetVersion(),
                        /* int */ encodeSource(trafficInfo.getCronetSource()),
                        /* int */ trafficInfo.getTimeToEstablishDNSMillis(),
                        /* int */ trafficInfo.getTimeToEstablishSSLMillis(),
                        /* int */ trafficInfo.getTimeToConnectMillis(),
                        /* int */ trafficInfo.getTimeToSendFirstByteMillis()
                );
            } catch (Throwable e) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                // Rethrown to the outer catch, which swallows it and puts the taken dropped count
                // back.
                throw e;
            }
            Trace.endSection();
        } catch (Exception e) {
            // If an exception occurs, we do not create the event.
            // The dropped events taken out above are counted again.
            this.droppedTrafficCount.addAndGet(droppedCount);
            if (Log.isLoggable("gj1", Log.DEBUG)) {
                e.getMessage();
            }
        }
    }

    /**
     * NETWORK maps to 1 and OTHER to 100; any other constant maps to 0.
     */
    private static int getFailureReasonCode(CronetTrafficInfo.RequestFailureReason reason) {
        switch (reason) {
            case NETWORK:
                return 1;
            case OTHER:
                return 100;
            default:
                return 0;
        }
    }

    /**
     * Swaps the two known sources: input 1 is reported as 2 and input 2 as 1. Every other value, 0
     * included, becomes 0.
     */
    private static int getConnectionCloseSourceCode(int source) {
        switch (source) {
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * SUCCEEDED, ERROR and CANCELLED map to 1, 2 and 3, and any other state maps to 0.
     */
    private static int getTerminalStateCode(CronetTrafficInfo.RequestTerminalState state) {
        switch (state) {
            case SUCCEEDED:
                return 1;
            case ERROR:
                return 2;
            case CANCELLED:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Reports only on API level 33 and above. Unlike the traffic and engine-creation paths, it
     * does not catch exceptions: a failing report ends the trace section and then propagates to
     * the caller.
     */
    @Override
    public void logCronetInitializedInfo(CronetInitializedInfo initInfo) {
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        TraceUtil.beginSection("CronetLoggerImpl#logCronetInitializedInfo");
        try {
            // Both long[] arguments are sent as empty arrays.
            CronetStatsReporter.reportInitialized(
                    /* long */ initInfo.cronetInitializationRef,
                    /* int */ initInfo.engineCreationLatencyMillis,
                    /* int */ initInfo.engineAsyncLatencyMillis,
                    /* long[] */ new long[0],
                    /* long[] */ new long[0],
                    /* int */ initInfo.cronetImplVersion,
                    /* int */ encodeSource(initInfo.source),
                    /* int */ Process.myUid());
        } catch (Throwable e) {
            try {
                Trace.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Trace.endSection();
    }

    /**
     * Runs on every API level and, like logCronetInitializedInfo, lets a reporting failure reach
     * the caller after closing the trace section. apiVersion is read directly, while a null
     * implVersion sends -1 for all four of its parts.
     */
    @Override
    public void logCronetEngineBuilderInitializedInfo(
            CronetEngineBuilderInitializedInfo engineBuilderInitializedInfo) {
        TraceUtil.beginSection("CronetLoggerImpl#logCronetEngineBuilderInitializedInfo");
        try {
            CronetStatsReporter.reportEngineBuilderInitialized(
                    /* long */ engineBuilderInitializedInfo.cronetInitializationRef,
                    /* int */
                                getCronetInitializedInfoAuthor(engineBuilderInitializedInfo.author),
                    /* int */ engineBuilderInitializedInfo.engineBuilderCreatedLatencyMillis,
                    /* int */
                                encodeSource(engineBuilderInitializedInfo.source),
                    /* byte */ BooleanCodec.encode(engineBuilderInitializedInfo.creationSuccessful).code,
                    /* int */ engineBuilderInitializedInfo.apiVersion.getMajorVersion(),
                    /* int */ engineBuilderInitializedInfo.apiVersion.getMinorVersion(),
                    /* int */ engineBuilderInitializedInfo.apiVersion.getBuildVersion(),
                    /* int */ engineBuilderInitializedInfo.apiVersion.getPatchVersion(),
                    // -1 when the implementation version is unknown.
                    /* int */ engineBuilderInitializedInfo.implVersion == null
                            ? -1
                            : engineBuilderInitializedInfo.implVersion.getMajorVersion(),
                    /* int */ engineBuilderInitializedInfo.implVersion == null
                            ? -1
                            : engineBuilderInitializedInfo.implVersion.getMinorVersion(),
                    /* int */ engineBuilderInitializedInfo.implVersion == null
                            ? -1
                            : engineBuilderInitializedInfo.implVersion.getBuildVersion(),
                    /* int */ engineBuilderInitializedInfo.implVersion == null
                            ? -1
                            : engineBuilderInitializedInfo.implVersion.getPatchVersion(),
                    /* int */ engineBuilderInitializedInfo.uid
            );
        } catch (Throwable e) {
            try {
                Trace.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Trace.endSection();
    }

    /**
     * API maps to 1, IMPL to 2 and any other author to 0.
     */
    private static int getCronetInitializedInfoAuthor(CronetEngineBuilderInitializedInfo.Author author) {
        switch (author) {
            case API:
                return 1;
            case IMPL:
                return 2;
            default:
                return 0;
        }
    }

    // Header size buckets:
    // 1: 0 - 1KB
    // 2: 1 - 10KB
    // 3: 10 - 25KB
    // 4: 25 - 50KB
    // 5: 50 - 100KB
    // 6: larger
    private int getRequestHeaderSizeBucket(long requestHeaderSizeInBytes) {
        RangeUtil.checkNotNegative(requestHeaderSizeInBytes, "Request header size is negative");
        // Dividing by 1024.0 keeps fractions, so 1536 bytes becomes 1.5. Where two ranges share an
        // edge, the order of the checks decides, because the first match returns.
        double requestHeaderSizeInKb = requestHeaderSizeInBytes / 1024.0;
        if (RangeUtil.inRange(requestHeaderSizeInKb, 0, 1)) {
            return 1;
        } else if (RangeUtil.inRange(requestHeaderSizeInKb, 1, 10)) {
            return 2;
        } else if (RangeUtil.inRange(requestHeaderSizeInKb, 10, 25)) {
            return 3;
        } else if (RangeUtil.inRange(requestHeaderSizeInKb, 25, 50)) {
            return 4;
        } else if (RangeUtil.inRange(requestHeaderSizeInKb, 50, 100)) {
            return 5;
        } else {
            return 6;
        }
    }

    /**
     * Body sizes use eight buckets. Exactly zero bytes is 1, and anything above zero but under 10
     * KB is 2; for example, 512 bytes is 0.5 KB. Then 10-50, 50-200, 200-500, 500-1000 and
     * 1000-5000 KB give 3 to 7, and anything larger gives 8.
     */
    private int getRequestBodySizeBucket(long requestBodySizeInBytes) {
        RangeUtil.checkNotNegative(requestBodySizeInBytes, "Request body size is negative");
        double requestBodySizeInKb = requestBodySizeInBytes / 1024.0;
        // An exact comparison works because a zero byte count divides to exactly 0.0; the next
        // branch uses strict bounds, so the two never overlap.
        if (requestBodySizeInKb == 0) {
            return 1;
        } else if (requestBodySizeInKb > 0 && requestBodySizeInKb < 10) {
            return 2;
        } else if (RangeUtil.inRange(requestBodySizeInKb, 10, 50)) {
            return 3;
        } else if (RangeUtil.inRange(requestBodySizeInKb, 50, 200)) {
            return 4;
        } else if (RangeUtil.inRange(requestBodySizeInKb, 200, 500)) {
            return 5;
        } else if (RangeUtil.inRange(requestBodySizeInKb, 500, 1000)) {
            return 6;
        } else if (RangeUtil.inRange(requestBodySizeInKb, 1000, 5000)) {
            return 7;
        } else {
            return 8;
        }
    }

    /**
     * Uses the same six KB buckets as request headers, listed above getRequestHeaderSizeBucket.
     */
    private int getResponseHeaderSizeBucket(long responseHeaderSizeInBytes) {
        RangeUtil.checkNotNegative(responseHeaderSizeInBytes, "Response header size is negative");
        double responseHeaderSizeInKb = responseHeaderSizeInBytes / 1024.0;
        if (RangeUtil.inRange(responseHeaderSizeInKb, 0, 1)) {
            return 1;
        } else if (RangeUtil.inRange(responseHeaderSizeInKb, 1, 10)) {
            return 2;
        } else if (RangeUtil.inRange(responseHeaderSizeInKb, 10, 25)) {
            return 3;
        } else if (RangeUtil.inRange(responseHeaderSizeInKb, 25, 50)) {
            return 4;
        } else if (RangeUtil.inRange(responseHeaderSizeInKb, 50, 100)) {
            return 5;
        } else {
            return 6;
        }
    }

    /**
     * Same eight buckets as request bodies: an empty body is 1, and 20480 bytes (20 KB) passes the
     * first two checks and reaches the 10 to 50 KB check.
     */
    private int getResponseBodySizeBucket(long responseBodySizeInBytes) {
        RangeUtil.checkNotNegative(responseBodySizeInBytes, "Response body size is negative");
        double responseBodySizeInKb = responseBodySizeInBytes / 1024.0;
        if (responseBodySizeInKb == 0) {
            return 1;
        } else if (responseBodySizeInKb > 0 && responseBodySizeInKb < 10) {
            return 2;
        } else if (RangeUtil.inRange(responseBodySizeInKb, 10, 50)) {
            return 3;
        } else if (RangeUtil.inRange(responseBodySizeInKb, 50, 200)) {
            return 4;
        } else if (RangeUtil.inRange(responseBodySizeInKb, 200, 500)) {
            return 5;
        } else if (RangeUtil.inRange(responseBodySizeInKb, 500, 1000)) {
            return 6;
        } else if (RangeUtil.inRange(responseBodySizeInKb, 1000, 5000)) {
            return 7;
        } else {
            return 8;
        }
    }
}
