/*
 * Manages one model's inference session through the states UNLOADED, LOADING, READY, FAILED,
 * DEGRADED and CLOSED. runInference first gets quota from IntelligenceManager and records use in
 * its LRU index. Then, under this object's lock, it calls ensureReady, which validates the asset
 * with loadModel on first use and builds a LiteRtModelRunner3 with createSession. A failed run
 * closes the runner, sets DEGRADED and reports telemetry and an error, and every unavailable
 * result refunds the quota. close() and shutdown() both release the runner and invoke onUnloaded,
 * but only shutdown() forces CLOSED, after which close() returns at once.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelSessionManager implements AutoCloseable {
    public final Context context;
    public final ModelConfig modelConfig;
    public final ActionDispatcher runtimeRegistry;
    public final BarActionHandler failureRegistry;
    public final ActionInvoker2 onUnloaded;
    public final ActionDispatcher eventReporter;
    public final ActionDispatcher errorReporter;
    public final LazyResourceLoader delegateProvider;

    /**
     * Volatile, so a thread that reads the state without holding the monitor still sees the latest
     * write.
     */
    public volatile SessionState state;

    /**
     * The live runner. It is null until ensureReady stores one and is set back to null whenever
     * the runner is closed, and while it is non-null ensureReady returns at once.
     */
    public LiteRtModelRunner3 session;

    /**
     * Asset byte count measured by loadModel and passed to the runner in createSession; it stays 0
     * until a load succeeds and keeps its last value afterwards.
     */
    public long modelSize;

    public ModelSessionManager(Context context, ModelConfig modelConfig, ActionDispatcher runtimeRegistry, BarActionHandler failureRegistry, Function0 telemetry, ActionInvoker2 onUnloaded, ActionDispatcher eventReporter, ActionDispatcher errorReporter, Function0 inferenceQueue, LazyResourceLoader delegateProvider, Function0 tokenStore) {
        this.context = context;
        this.modelConfig = modelConfig;
        this.runtimeRegistry = runtimeRegistry;
        this.failureRegistry = failureRegistry;
        this.onUnloaded = onUnloaded;
        this.eventReporter = eventReporter;
        this.errorReporter = errorReporter;
        this.delegateProvider = delegateProvider;

        // Starting in UNLOADED makes the first ensureReady run loadModel before it creates a
        // session.
        state = SessionState.UNLOADED;
    }

    @Override
    public final synchronized void close() {
        // After shutdown() has set CLOSED, close() neither touches the runner nor calls onUnloaded
        // a second time.
        if (state == SessionState.CLOSED) {
            return;
        }

        // Any error from closing the runner is swallowed, so the reference is still cleared and
        // onUnloaded still runs.
        try {
            LiteRtModelRunner3 liteRtModelRunner3 = this.session;
            if (liteRtModelRunner3 != null) {
                liteRtModelRunner3.close();
            }
        } catch (Throwable th) {
        }
        this.session = null;

        // Only READY and LOADING fall back to UNLOADED, so the next ensureReady reloads and
        // revalidates the asset; FAILED and DEGRADED are kept as they are.
        if (this.state == SessionState.READY || this.state == SessionState.LOADING) {
            this.state = SessionState.UNLOADED;
        }

        onUnloaded.invoke();
    }

    /**
     * Turns the configured input and output shapes into element counts and then builds the runner.
     * A missing shape returns UnavailableState before the state changes. The caller stores the
     * returned runner, as ensureReady does under the lock.
     */
    public final InferenceResult createSession() {
        Asset2 asset2 = this.modelConfig.asset;

        Asset asset = new Asset(asset2.path);
        int[] iArr = this.modelConfig.inputShape;
        if (iArr != null) {
            int length = iArr.length;
            // The product starts at 1, so an empty shape gives 1 and {1, 224, 224, 3} gives
            // 150528; it is an int, so a product above Integer.MAX_VALUE wraps around.
            int i = 1;
            for (int i2 = 0; i2 < length; i2++) {
                i *= iArr[i2];
            }
            int i3 = i;

            int[] iArr2 = this.modelConfig.outputShape;
            if (iArr2 != null) {
                int length2 = iArr2.length;
                int i4 = 1;
                for (int i5 = 0; i5 < length2; i5++) {
                    i4 *= iArr2[i5];
                }

                // LOADING is set only after both shapes are found, so a missing shape leaves the
                // state as it was.
                setState(SessionState.LOADING);
                Object obj;
                // Any Throwable from the runner constructor is captured as a FailureResult3
                // instead of being thrown to the caller.
                try {
                    obj = new LiteRtModelRunner3(context, asset, i3, i4, IntelligenceManager.settings.options, this.modelConfig.modelKey, this.modelSize, IntelligenceManager.telemetryRecorder, (RuntimeFactory) this.delegateProvider.invoke(), new CompositeHandler(context));
                } catch (Throwable th) {
                    obj = new FailureResult3(th);
                }
                Throwable failure = ResultUtils.exceptionOrNull(obj);
                if (failure == null) {
                    return new AvailableState((LiteRtModelRunner3) obj);
                }
                // FAILED makes every later ensureReady return "Model is degraded" without trying
                // again, and close() keeps FAILED.
                setState(SessionState.FAILED);
                String message = failure.getMessage();
                return new UnavailableState(message == null ? "Model session could not be created" : message);
            }
            return new UnavailableState("Expected output shape is required for float execution");
        }

        return new UnavailableState("Expected input shape is required for float execution");
    }

    /**
     * The checks run in a fixed order: FAILED first, then an existing session short-circuits, and
     * only UNLOADED triggers asset validation. DEGRADED and CLOSED go straight to createSession.
     */
    public final synchronized InferenceResult ensureReady() {
        if (this.state == SessionState.FAILED) {
            return new UnavailableState("Model is degraded");
        }
        if (this.session != null) {
            return new AvailableState(Unit.INSTANCE);
        }
        if (this.state == SessionState.UNLOADED) {
            InferenceResult load = loadModel();
            // A validation failure has already set FAILED and reported the error, so its result is
            // returned unchanged.
            if (load instanceof UnavailableState) {
                return load;
            }
        }
        InferenceResult createSession = createSession();
        if (createSession instanceof AvailableState) {

            // On success loadModel has already set READY, createSession then set LOADING, and this
            // path sets READY again once the runner is stored.
            this.session = (LiteRtModelRunner3) ((AvailableState) createSession).value;
            setState(SessionState.READY);
            return new AvailableState(Unit.INSTANCE);
        } else if (createSession instanceof UnavailableState) {
            return createSession;
        } else {
            // Reached only for an InferenceResult that is neither AvailableState nor
            // UnavailableState; createSession as written returns only those two.
            throw new UnsupportedBackendException(false);
        }
    }

    /**
     * Unlike close(), this always runs and always ends in CLOSED, so a close() that follows
     * returns at once.
     */
    public final synchronized void shutdown() {
        try {
            LiteRtModelRunner3 liteRtModelRunner3 = this.session;
            if (liteRtModelRunner3 != null) {
                liteRtModelRunner3.close();
            }
        } catch (Throwable unused) {
        }
        this.session = null;
        this.state = SessionState.CLOSED;
        this.onUnloaded.invoke();
    }

    /**
     * Quota is taken before the lock and refunded after it whenever the result is unavailable,
     * including when ensureReady fails.
     */
    public final InferenceResult runInference(float[] input) {
        InferenceResult unavailableInferenceResult;

        // A null input throws NullPointerException before any quota is taken.
        input.getClass();

        ((IntelligenceManager) this.runtimeRegistry.getBoundReceiver()).getClass();
        // canExecute returns UnavailableState when this model may not run, or an AvailableState
        // holding a number that is later handed to refundQuota.
        InferenceResult processInference = IntelligenceManager.canExecute(this.modelConfig.modelKey);
        if (processInference instanceof UnavailableState) {
            return processInference;
        }
        long longValue = ((Number) ((AvailableState) processInference).value).longValue();
        String str = this.modelConfig.modelKey;
        AiFeatureId aiFeatureId = new AiFeatureId(str);
        String str2 = aiFeatureId.value;
        String cacheKey = str2;
        cacheKey.getClass();

        // The key is touched in the LRU index only if a manager is registered under it, and it is
        // the registered manager that gets recorded, which need not be this one.
        ModelSessionManager modelSessionManager = (ModelSessionManager) IntelligenceManager.engineEntries.get(aiFeatureId);
        if (modelSessionManager != null) {
            LruIndex lruEvictionTracker = IntelligenceManager.lruIndex;
            lruEvictionTracker.recordUse(cacheKey, modelSessionManager);
        }

        // ensureReady and the run hold the same monitor as close() and shutdown(), so the runner
        // cannot be closed between the readiness check and the inference call.
        synchronized (this) {
            InferenceResult ensureReady = ensureReady();
            if (ensureReady instanceof UnavailableState) {
                unavailableInferenceResult = ensureReady;
            } else {
                LiteRtModelRunner3 liteRtModelRunner3 = this.session;
                if (liteRtModelRunner3 == null) {
                    unavailableInferenceResult = new UnavailableState("No model session is available");
                } else {
                    long nanoTime = System.nanoTime();

                    Object outcome;
                    try {
                        outcome = liteRtModelRunner3.runInference(input);
                    } catch (Throwable th) {
                        outcome = new FailureResult3(th);
                    }
                    // A thrown error, a FailureResult3 and a null result all become null here and
                    // take the degraded path.
                    float[] firstBackendStage = (float[]) (outcome instanceof FailureResult3 ? null : outcome);

                    // Elapsed time in whole milliseconds, truncated: 2,499,999 ns becomes 2.
                    long j = (System.nanoTime() - nanoTime) / 1000000;
                    if (firstBackendStage == null) {
                        // DEGRADED keeps ensureReady from running loadModel again, so the next
                        // call goes straight to createSession.
                        setState(SessionState.DEGRADED);

                        Backend backend = liteRtModelRunner3.getActiveBackend();
                        String backendName;
                        // "none" is used when the runner reports no active backend or the
                        // backend's name is null.
                        if (backend == null || (backendName = backend.name()) == null) {
                            backendName = "none";
                        }
                        InferenceTelemetryEvent inferenceTelemetryEvent = new InferenceTelemetryEvent(this.modelConfig.modelKey, backendName, "no_valid_backend_output", j);
                        eventReporter.invoke(inferenceTelemetryEvent);

                        IntelligenceIssue modelErrorEvent = new IntelligenceIssue(this.modelConfig.modelKey, "No safe LiteRT backend produced a valid output");
                        errorReporter.invoke(modelErrorEvent);

                        // The failing runner is closed and dropped so the next run builds a new
                        // session; errors while closing are ignored.
                        try {
                            LiteRtModelRunner3 liteRtModelRunner32 = this.session;
                            if (liteRtModelRunner32 != null) {
                                liteRtModelRunner32.close();
                            }
                        } catch (Throwable th) {
                        }
                        this.session = null;

                        onUnloaded.invoke();
                        unavailableInferenceResult = new UnavailableState("No safe LiteRT backend produced a valid output");
                    } else {
                        // A successful run records READY.
                        setState(SessionState.READY);

                        Backend backend = liteRtModelRunner3.getActiveBackend();
                        String backendName;
                        if (backend == null || (backendName = backend.name()) == null) {
                            backendName = "unknown";
                        }
                        InferenceTelemetryEvent inferenceTelemetryEvent2 = new InferenceTelemetryEvent(this.modelConfig.modelKey, backendName, (String) null, j);
                        eventReporter.invoke(inferenceTelemetryEvent2);

                        // Passes this run's input array, which recordOutputSample copies before
                        // any background work.
                        recordOutputSample(liteRtModelRunner3, input);

                        unavailableInferenceResult = new AvailableState(firstBackendStage);
                    }
                }
            }
        }
        // Every unavailable outcome gives back the quota taken by canExecute, using the value it
        // returned.
        if (unavailableInferenceResult instanceof UnavailableState) {
            ((IntelligenceManager) this.failureRegistry.getBoundReceiver()).refundQuota(longValue, this.modelConfig.modelKey);
        }
        return unavailableInferenceResult;
    }

    /**
     * Starts at most one background task per model key. The key goes into the tracker's pending
     * set, and the coroutine is launched only by the caller whose add returns true. Nothing
     * happens when the tracker is null or the key is already pending.
     */
    public final void recordOutputSample(LiteRtModelRunner3 runner, float[] output) {
        String modelKey = this.modelConfig.modelKey;
        PendingTaskRegistry configBundle2 = IntelligenceManager.quotaTracker;
        if (configBundle2 != null) {
            ConcurrentHashMap.KeySetView keySetView = (ConcurrentHashMap.KeySetView) configBundle2.pendingKeys;

            if (keySetView.contains(modelKey)) {
                return;
            }
            FilterResult filterResult = runner.createSession();
            // An invalid result is treated like no result, so the key is not marked and a later
            // run tries again.
            if (filterResult.invalid) {
                filterResult = null;
            }
            if (filterResult != null) {
                List map = filterResult.items;
                // Arrays.copyOf gives the background task its own array, so later changes to the
                // caller's array do not reach it.
                float[] copyOfRange = Arrays.copyOf(output, output.length);

                OutputSample appUtilities = new OutputSample(this, copyOfRange);
                // With fewer than two items the key is still marked, so later runs never try this
                // model again.
                if (map.size() < 2) {
                    keySetView.add(modelKey);
                } else if (keySetView.add(modelKey)) {
                    CoroutineLauncher.launch((CoroutineScope) configBundle2.owner, null, null, new BackgroundTaskCoroutine(configBundle2, modelKey, map, appUtilities, null, (byte) 0), 3);
                }
            }
        }
    }

    /**
     * Skips the write when the state is unchanged; it takes no lock itself, so a caller that needs
     * an atomic change must hold the monitor.
     */
    public final void setState(SessionState newState) {
        if (this.state == newState) {
            return;
        }
        this.state = newState;
    }

    // Checks the model asset's size and SHA-256 before it is marked as loaded.
    public final synchronized InferenceResult loadModel() {
        Object obj;
        try {
            Asset2 asset2 = this.modelConfig.asset;

            InputStream open = context.getAssets().open(asset2.path);
            open.getClass();
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                // Streams the asset in 8192-byte chunks, feeding each read into the digest and
                // adding its length to the total; a 20,000-byte asset is usually read as 8192,
                // 8192 and 3616 bytes.
                byte[] bArr = new byte[8192];
                long j = 0;
                while (true) {
                    int read = open.read(bArr);
                    // read returns -1 at the end of the stream.
                    if (read < 0) {
                        break;
                    }
                    messageDigest.update(bArr, 0, read);
                    j += read;
                }
                byte[] digest = messageDigest.digest();
                digest.getClass();
                String formatBytes = ArrayUtils.joinToString(digest, "", new AppMapping((byte) 5), 30);
                ModelConfig modelConfig = this.modelConfig;
                // The limit is 536,870,912 bytes (512 MiB), and it is checked only after the whole
                // asset has been read and hashed.
                long j2 = 536870912;
                if (j > j2) {
                    throw new IllegalArgumentException(("Model exceeds " + j2 + " byte limit").toString());
                }
                String str = modelConfig.expectedSha256;
                // A null expectedSha256 skips the hash check; otherwise the hex comparison ignores
                // letter case.
                if (str != null && !formatBytes.equalsIgnoreCase(str)) {
                    throw new IllegalArgumentException("Model SHA-256 mismatch");
                }

                // modelSize changes only after both the size check and the hash check pass.
                this.modelSize = j;
            } catch (Throwable th) {
                // Closes the stream with the failure attached, then rethrows so the outer catch
                // turns it into a FailureResult3.
                CloseableKt.closeFinally(open, th);
                throw th;
            }
            open.close();
            // READY is set here before any runner exists; ensureReady then creates one.
            setState(SessionState.READY);
            obj = new AvailableState(Unit.INSTANCE);
        } catch (Throwable th) {
            obj = new FailureResult3(th);
        }
        Throwable invoke = ResultUtils.exceptionOrNull(obj);
        if (invoke != null) {
            // A rejected or unreadable asset sets FAILED, which ensureReady then treats as final.
            setState(SessionState.FAILED);
            String message = invoke.getMessage();
            if (message == null) {
                message = "Model validation failed";
            }
            IntelligenceIssue modelErrorEvent = new IntelligenceIssue(this.modelConfig.modelKey, message);
            errorReporter.invoke(modelErrorEvent);
            obj = new UnavailableState(message);
        }
        return (InferenceResult) obj;
    }
}
