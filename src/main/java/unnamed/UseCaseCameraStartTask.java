package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import unnamed.CoroutineLauncher;
import android.os.Trace;
import android.util.Log;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * camera-camera2's use-case camera start (tag 10 of the R8-merged ContinuationDispatcher, split out: it is a library
 * body, not the app's, and no caller in the tree builds it). Unless stopped, it closes the camera graph's session
 * state, starts the graph (STARTED to its state flow and listeners, then the graph processor) and, when the use-case
 * configuration is valid, sets up the surfaces once under the session manager's lock.
 */
public final class UseCaseCameraStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object payload;

    /**
     * Tag 10 constructor; its parameter order differs from the general one, and create uses it
     * only for tag 10.
     */
    public UseCaseCameraStartTask(Continuation continuation, DependencyRegistry dependencyRegistry) {
        super(2, continuation);
        this.payload = dependencyRegistry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UseCaseCameraStartTask(continuation, (DependencyRegistry) this.payload);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((UseCaseCameraStartTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit result = null;
        ResultKt.throwOnFailure(obj);
        // Once stopped is set, the whole start sequence is skipped and the body
        // returns unit.
        if (!((DependencyRegistry) this.payload).stopped.isSet()) {
            CameraGraphSession graphSession = ((DependencyRegistry) this.payload).graphController.getGraph();
            CameraGraphController controller = ((DependencyRegistry) this.payload).graphController;
            controller.graphListener.graph = controller.getGraph();
            SessionStateHolder stateHolder = controller.sessionState;
            CameraGraphSession currentGraph = controller.getGraph();
            // Forces the session state to CLOSED under its lock. The CLOSING and then
            // CLOSED transitions are issued only if the state was not already CLOSED.
            // Graph, session, state and error are then overwritten together, so
            // readers holding the lock never see a mixed state.
            synchronized (stateHolder.lock) {
                SessionState previousState = stateHolder.state;
                SessionState closed = SessionState.CLOSED;
                if (previousState != closed) {
                    stateHolder.transitionTo(SessionState.CLOSING, null);
                    stateHolder.transitionTo(closed, null);
                }
                stateHolder.graph = currentGraph;
                stateHolder.session = null;
                stateHolder.state = closed;
                stateHolder.error = null;
            }
            // A graph that was closed cannot be restarted. The error is reported and
            // result is still null, so the body returns null instead of unit.
            if (graphSession.closed.isSet()) {
                Assertions.reportError("Cannot start ", graphSession, " after calling close()");
                return result;
            }
            Trace.beginSection(graphSession + "#start");
            CameraConfig cameraConfig = graphSession.config;
            cameraConfig.toString();
            // STARTED is published to the state flow and to every listener before the
            // processor starts.
            cameraConfig.stateFlow.update(GraphPhase.STARTED);
            for (CameraGraphHolder holder : (List<CameraGraphHolder>) cameraConfig.listeners) {
                holder.target.notifyState(holder.getName(), GraphPhase.STARTED);
            }
            GraphProcessor processor = graphSession.processor;
            synchronized (processor.lock) {
                processor.start();
            }
            Trace.endSection();
            Map surfaceMap = (Map) ((DependencyRegistry) this.payload).graphController.surfaceMap.getValue();
            DependencyRegistry registry = (DependencyRegistry) this.payload;
            VideoQualitySelector selector = (VideoQualitySelector) registry.useCaseConfig.getValue();
            PresenterState selectedConfig;
            if (((ValueHolder) selector.validity.getValue()).isValid()) {
                selectedConfig = selector.buildConfig();
            } else {
                selectedConfig = null;
            }
            if (selectedConfig != null) {
                List items = Collections.unmodifiableList(selectedConfig.sessionConfig.items);
                items.getClass();
                List outputs = selectedConfig.getOutputs();
                outputs.getClass();
                Iterator iterator = ((Iterable) outputs).iterator();
                Object candidate;
                // Finds the first output that is not already among the session items.
                // If every output is present, missing stays null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (items.contains((Item) candidate));
                Item missing = (Item) candidate;
                if (missing != null) {
                    Item5 stream = (Item5) CollectionUtils.firstOrNull(registry.graphController.findStreams((Collection) ListBuilders.singleItemList(missing)));
                }
            }
            if (((ValueHolder) ((VideoQualitySelector) ((DependencyRegistry) this.payload).useCaseConfig.getValue()).validity.getValue()).isValid()) {
                PreferenceStore preferenceStore = (PreferenceStore) ((DependencyRegistry) this.payload).sessionManager.getValue();
                preferenceStore.getClass();
                VideoQualitySelector value = (VideoQualitySelector) ((DependencyRegistry) this.payload).useCaseConfig.getValue();
                value.getClass();
                surfaceMap.getClass();
                DeferredResult deferred;
                // Surface setup preconditions, all checked under the store's lock:
                // setup may happen only once, never after a stop, and never while
                // another setup is pending. Breaking any of them throws
                // IllegalStateException.
                synchronized (preferenceStore.lock) {
                    if (preferenceStore.setupJob != null) {
                        throw new IllegalStateException("Surfaces should only be set up once!");
                    }
                    if (preferenceStore.stopJob != null) {
                        throw new IllegalStateException("Surfaces being setup after stopped!");
                    }
                    if (preferenceStore.pendingSetup != null) {
                        throw new IllegalStateException("Check failed.");
                    }
                    Object existingStreams = value.surfaces.getValue();
                    existingStreams.getClass();
                    List surfaces = (List) existingStreams;
                    SurfaceClosedException closedException = null;
                    try {
                        // Surface use counts are raised before setup starts. If any
                        // surface is already closed, the failure is handed to a
                        // launched task, the result completes as false, and setupJob
                        // stays null.
                        SurfaceCounter.incrementAll(surfaces);
                    } catch (SurfaceClosedException e) {
                        closedException = e;
                    }
                    if (closedException != null) {
                        if (Logs.isLoggable(5, "CXCP")) {
                            Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                        }
                        CoroutineLauncher.launch(preferenceStore.scopeHolder.scope, null, null, new TaskRunnable(value, closedException, null, (byte) 20), 3);
                        deferred = CoroutineCompat.completedDeferred(Boolean.FALSE);
                    } else {
                        DeferredFactory setupJob = CoroutineLauncher.async(preferenceStore.scopeHolder.scope, null, new SurfaceSetupStep(value, preferenceStore, surfaces, surfaceMap, graphSession, null), 3);
                        deferred = setupJob;
                        // The completion handler is attached before setupJob is
                        // published, and both happen while the lock is still held.
                        deferred.onCompletion(new ListFunction(surfaces, (byte) 1));
                        preferenceStore.setupJob = setupJob;
                    }
                }
                // This handler is attached on both paths, the immediate false result
                // and the async setup.
                deferred.onCompletion(NoOp.HANDLER);
            } else if (Logs.isLoggable(6, "CXCP")) {
                Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
            }
        }
        result = Unit.INSTANCE;
        return result;
    }
}
