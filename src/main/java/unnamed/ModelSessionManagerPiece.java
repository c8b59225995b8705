/*
 * Loads a bundled model asset on demand and runs ByteBuffer inference through a ModelSession, with
 * every public method synchronized on this instance. runInference obtains a start value from
 * SettingsHolder.acquireSlot and then calls ensureSession. ensureSession validates the asset,
 * reads the tensor contract and builds the session, which later calls reuse. The volatile state
 * moves from UNLOADED through LOADING to READY, becomes DEGRADED after a failed run, and becomes
 * FAILED when validation or the contract read fails. onError reports failures, onInference fires
 * on each run, and onUpdated fires after loads, degradations and close.
 */
package unnamed;
/*
 * The second reconstruction of ModelSessionManager that the first commit carried as
 * ModelSessionManager.2.java: a ByteBuffer inference over a ModelSession that first reads
 * the model's tensor contract (TfliteModelLoader.readContract), with an 11-argument constructor.
 * Its roles stand in ModelSessionManager.java (loadModel = validateModelFile, ensureReady/createSession
 * = ensureSession, runInference, close), which IntelligenceManager builds; nothing in the tree builds
 * this shape or calls ensureSession/validateModelFile, and ModelSession, ModelState, SettingsHolder,
 * InferenceEvent, ValidationFailedEvent, UnitValue and Closeables exist nowhere. Moved whole here
 * under its own name so that one ModelSessionManager is built; this file is not in compile-list.txt
 * and stays out of the build.
 */

import android.content.Context;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ModelSessionManagerPiece implements AutoCloseable {
    public final Context context;
    public final ModelConfig config;
    public final LazyResourceLoader sessionDataProvider;
    public final ActionDispatcher successTelemetry;
    public final BarActionHandler failureTelemetry;
    public final ActionInvoker2 onUpdated;
    public final ActionDispatcher onInference;
    public final ActionDispatcher onError;

    public volatile ModelState state = ModelState.UNLOADED;
    public ModelSession session;
    public long modelBytes;

    public ModelSessionManagerPiece(
            Context context,
            ModelConfig config,
            ActionDispatcher successTelemetry,
            BarActionHandler failureTelemetry,
            ValueSupplier sessionData,
            ActionInvoker2 onUpdated,
            ActionDispatcher onInference,
            ActionDispatcher onError,
            ValueSupplier providerDummy,
            LazyResourceLoader sessionDataProvider,
            ValueSupplier backendFactory
    ) {
        this.context = context;
        this.config = config;
        this.successTelemetry = successTelemetry;
        this.failureTelemetry = failureTelemetry;
        this.onUpdated = onUpdated;
        this.onInference = onInference;
        this.onError = onError;
        this.sessionDataProvider = sessionDataProvider;
    }

    // Lazy loading — first infer triggers load
    public synchronized InferenceResult ensureSession() {
        // FAILED is sticky: later calls return UnavailableState without retrying, and close keeps
        // this state.
        if (state == ModelState.FAILED) return new UnavailableState("Model is degraded");
        // An existing session short-circuits, so validation and the contract read run only while
        // no session exists.
        if (session != null) return new AvailableState(session.info);

        // Validate model file exists and passes checksum
        InferenceResult validation = validateModelFile();
        if (validation instanceof UnavailableState) {
            return validation;
        }

        // Set only after validation passes; no listener is told about LOADING.
        state = ModelState.LOADING;

        Asset opener = new Asset(config.asset.path);
        Context ctx = context;
        RunnerConfig settings = SettingsHolder.settings.runnerConfig;
        String modelId = config.name;
        long size = modelBytes;
        CacheSource recorder = SettingsHolder.telemetryRecorder;
        RuntimeFactory factory = (RuntimeFactory) sessionDataProvider.invoke();
        CompositeHandler engine = SettingsHolder.storage;
        settings.getClass();
        engine.getClass();
        // The session is built with the application context whenever one exists, instead of the
        // context that was passed in.
        Context applicationContext = ctx.getApplicationContext();
        if (applicationContext != null) {
            ctx = applicationContext;
        }

        Object contractResult;
        try {
            // Any Throwable from readContract is captured as a FailureResult3 and then treated
            // like an unreadable contract.
            contractResult = TfliteModelLoader.readContract(ctx, opener);
        } catch (Throwable t) {
            contractResult = new FailureResult3(t);
        }

        ModelSession newSession = null;
        ModelContract contract = contractResult instanceof FailureResult3 ? null : (ModelContract) contractResult;
        if (contract != null) {
            newSession = new ModelSession(ctx, opener, settings, modelId, size, recorder, factory, engine, contract);
        }

        if (newSession == null) {
            state = ModelState.FAILED;
            onError.invoke(new ValidationFailedEvent(config.name, "Model tensor contract could not be read"));
            onUpdated.invoke();
            return new UnavailableState("Model tensor contract could not be read");
        }
        session = newSession;
        state = ModelState.READY;
        onUpdated.invoke();
        return new AvailableState(newSession.info);
    }

    // Synchronized inference
    public synchronized InferenceResult runInference(ByteBuffer inputBuffer, ByteBuffer outputBuffer) {
        inputBuffer.getClass();
        outputBuffer.getClass();

        ((SettingsHolder) successTelemetry.receiver).getClass();
        InferenceResult timestampResult = SettingsHolder.acquireSlot(config.name);
        // An UnavailableState from acquireSlot is returned as is, before any session work.
        if (timestampResult instanceof UnavailableState) return timestampResult;
        long start = ((Number) ((AvailableState) timestampResult).value).longValue();

        InferenceResult sessionResult = ensureSession();
        if (sessionResult instanceof UnavailableState) {
            ((SettingsHolder) failureTelemetry.receiver).releaseSlot(start, config.name);
            return sessionResult;
        }

        ModelSession s = session;
        if (s == null) {
            ((SettingsHolder) failureTelemetry.receiver).releaseSlot(start, config.name);
            return new UnavailableState("No model session is available");
        }

        long inferenceStart = System.nanoTime();
        boolean success = s.infer(inputBuffer, outputBuffer);
        // Elapsed time is truncated to whole milliseconds; for example, 2,500,000 ns reports 2.
        long elapsedMs = (System.nanoTime() - inferenceStart) / 1_000_000L;

        String backendName = s.backend != null ? s.backend.name() : null;
        if (backendName == null) {
            // A session with no backend is reported as "none".
            backendName = "none";
        }
        onInference.invoke(new InferenceEvent(
                config.name,
                backendName,
                success ? null : "no_valid_backend_output",
                elapsedMs
        ));

        // Success restores READY even after an earlier DEGRADED run. A failed run keeps the
        // session, so the next call retries on the same session.
        if (success) {
            state = ModelState.READY;
            UnitValue value = UnitValue.INSTANCE;
            return new AvailableState(value);
        } else {
            state = ModelState.DEGRADED;
            onUpdated.invoke();
            ((SettingsHolder) failureTelemetry.receiver).releaseSlot(start, config.name);
            return new UnavailableState("No safe LiteRT backend produced a valid output");
        }
    }

    // Validate file exists + SHA-256 checksum
    public synchronized InferenceResult validateModelFile() {
        // Streams the whole asset through SHA-256 in 8 KiB reads while counting bytes. It then
        // applies the size limit and the optional checksum comparison. Any failure sets FAILED,
        // notifies listeners and returns UnavailableState.
        Object wsResult;
        try {
            InputStream is = context.getAssets().open(config.asset.path);
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                long size = 0;
                byte[] buffer = new byte[8192];
                int read;
                while ((read = is.read(buffer)) >= 0) {
                    digest.update(buffer, 0, read);
                    size += read;
                }

                // The limit is 536,870,912 bytes. It is checked only after the whole stream has
                // been read and hashed.
                int maxBytes = 512 * 1024 * 1024; // 512 MB limit
                if (size > (long) maxBytes) {
                    throw new IllegalArgumentException("Model exceeds " + maxBytes + " byte limit");
                }

                String expectedChecksum = config.checksum;
                // A null checksum skips the comparison, but the size limit still applies.
                if (expectedChecksum != null) {
                    String actualHex = ArrayUtils.joinToString(digest.digest(), "", new SwitchFunction((byte) 24), 30);
                    // The comparison ignores case, so an uppercase expected checksum also matches.
                    if (!actualHex.equalsIgnoreCase(expectedChecksum)) {
                        throw new IllegalArgumentException("Model SHA-256 mismatch");
                    }
                }
                // Recorded only after every check passes; ensureSession passes this size on to the
                // new session.
                modelBytes = size;
            } catch (Throwable t) {
                // The stream is closed through closeFinally with the error before that error is
                // rethrown to the outer catch.
                Closeables.closeFinally(is, t);
                throw t;
            }
            is.close();
            wsResult = new AvailableState(UnitValue.INSTANCE);
        } catch (Throwable t) {
            wsResult = new FailureResult3(t);
        }

        Throwable error = ResultUtils.exceptionOrNull(wsResult);
        if (error != null) {
            state = ModelState.FAILED;
            String msg = error.getMessage();
            // Falls back to a fixed text when the exception has no message.
            if (msg == null) msg = "Model validation failed";
            onError.invoke(new ValidationFailedEvent(config.name, msg));
            onUpdated.invoke();
            return new UnavailableState(msg);
        }
        return (InferenceResult) wsResult;
    }

    @Override
    public synchronized void close() {
        try {
            ModelSession current = session;
            if (current != null) current.close();
        } catch (Throwable ignored) {}
        session = null;
        if (state != ModelState.FAILED) state = ModelState.UNLOADED;
        onUpdated.invoke();
    }
}
