package unnamed;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/*
 * Stand-ins for library internals that R8 merged into DeferredTask's kinds: Firebase Crashlytics'
 * non-fatal event record (kinds 18, 19), the fragment library's transition effects (kinds 21-23),
 * CameraX/Camera-Pipe teardown and camera registry (kinds 9, 10, 12), WorkManager's cancel-all query
 * (kind 14), Play Billing's call sites (kind 4) and CameraX's GL surface processors (kinds 24, 25,
 * default). The libraries keep these members private or obfuscated, so they can't be reached through
 * their API. Nothing in the app starts these kinds; they only carry the fields and calls the kinds use.
 */

/** Crashlytics' metadata of a non-fatal event: session id, time in seconds, custom keys. */
final class EventMetadata {
    final String sessionId;
    final long timestampSeconds;
    final Map<?, ?> keys;

    EventMetadata(String sessionId, long timestampSeconds, Map<?, ?> keys) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.keys = keys;
    }
}

/** A crash record handed to the reporter (kind 18). */
final class CrashRecord {
}

/** The fragment a transition operation moves. */
class HostFragment extends Fragment {
}

/** One entry of a transition group: the operation it animates. */
final class TransitionEntry {
    final Object operation;

    TransitionEntry(Object operation) {
        this.operation = operation;
    }
}

/** The fragment library's transition support (platform or AndroidX transitions). */
class TransitionSupport {
}

/** Which transition support is available; the platform one always is. */
final class FragmentTransitions {
    static final TransitionSupport PLATFORM = new TransitionSupport();

    private FragmentTransitions() {
    }
}

/** FragmentTransitionImpl's epicenter helper. */
final class TransitionHelper {
    /** The view's bounds on screen, written into rect. */
    static void captureBounds(View view, Rect rect) {
        if (view.isAttachedToWindow()) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
    }
}

/** A camera's handler thread, its executor and the resources torn down with it (kind 12). */
final class CameraThreadContext {
    final CameraResources state;
    final HandlerThread handlerThread;
    final Executor executor;

    CameraThreadContext(CameraResources state, HandlerThread handlerThread, Executor executor) {
        this.state = state;
        this.handlerThread = handlerThread;
        this.executor = executor;
    }
}

/** What a camera holds until it is released: the released flag, request state, job and session. */
final class CameraResources {
    final Object released = new AtomicBoolean();
    Object requestState;
    Object jobHolder;
    Object sessionLazy;
}

/** A job that runs while running is set. */
final class JobHolder {
    final Object running = new AtomicBoolean();
    Object job;
}

/** A client of a shared camera session (kind 10). */
final class SessionClient {
}

/** Play Billing's call-site tag passed to the readiness check. */
final class BillingCallSite {
    static final int DEFAULT = 0;

    private BillingCallSite() {
    }
}

/** A listener told of each state change (kind 17). */
interface StateListener {
    void onStateChanged(Object state);
}

/** WorkManager's WorkSpec queries: the database they run on. */
final class WorkSpecQueries {
    final RoomDatabase database;

    WorkSpecQueries(RoomDatabase database) {
        this.database = database;
    }
}

/** Room's query lambdas; kind 20 lists the ids of all unfinished work. */
final class QueryFunction {
    final byte kind;

    QueryFunction(byte kind) {
        this.kind = kind;
    }

    Object apply(RoomDatabase database) {
        return ((WorkDatabase) database).workSpecDao().getAllUnfinishedWork();
    }
}

/** Room's blocking query runner. */
final class RoomQueries {
    private RoomQueries() {
    }

    static Object runBlockingQuery(RoomDatabase database, boolean readOnly, boolean inTransaction, QueryFunction query) {
        if (!inTransaction) {
            return query.apply(database);
        }
        database.beginTransaction();
        try {
            Object result = query.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}

/** CameraX's GL preconditions. */
final class GlPreconditions {
    private GlPreconditions() {
    }

    static void checkState(AtomicBoolean flag, boolean expected) {
        if (flag.get() != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    static void checkGlThread(Thread glThread) {
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}

/** The executor that runs on the GL thread. */
final class GlExecutor implements Executor {
    final Handler handler;

    GlExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}

/** CameraX's OpenGL renderer: its state, GL thread, input texture and output surfaces. */
class GlRenderer {
    final AtomicBoolean initialized = new AtomicBoolean();
    Thread glThread;
    int textureId;
    final Set<Surface> outputSurfaces = new java.util.HashSet<>();

    void registerOutputSurface(Surface surface) {
        outputSurfaces.add(surface);
    }
}

/** The dual-camera renderer: one input texture per camera. */
final class DualGlRenderer extends GlRenderer {
    int primaryTextureId;
    int secondaryTextureId;
}

/** A camera surface request: its size, which camera it is for, and where the surface goes. */
class SurfaceRequestHandle {
    final Size resolution;
    final boolean primary;
    Surface surface;
    Consumer<Object> releaseListener;
    Runnable invalidationListener;

    SurfaceRequestHandle(Size resolution, boolean primary) {
        this.resolution = resolution;
        this.primary = primary;
    }

    void setInvalidationListener(Executor executor, Runnable listener) {
        this.invalidationListener = listener;
    }

    void provideSurface(Surface surface, Executor executor, Consumer<Object> releaseListener) {
        this.surface = surface;
        this.releaseListener = releaseListener;
    }
}

/** CameraX's default surface processor: GL thread, renderer and output surfaces. */
class GlSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    final GlExecutor glExecutor;
    final Handler glHandler;
    final GlRenderer renderer;
    final Map<Object, Surface> outputSurfaces = new HashMap<>();
    int inputCount;

    GlSurfaceProcessor(Handler glHandler, GlRenderer renderer) {
        this.glHandler = glHandler;
        this.glExecutor = new GlExecutor(glHandler);
        this.renderer = renderer;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        surfaceTexture.updateTexImage();
    }
}

/** The dual-camera surface processor. */
final class DualSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    final GlExecutor glExecutor;
    final Handler glHandler;
    final DualGlRenderer renderer;
    SurfaceTexture primaryTexture;
    SurfaceTexture secondaryTexture;
    int inputCount;

    DualSurfaceProcessor(Handler glHandler, DualGlRenderer renderer) {
        this.glHandler = glHandler;
        this.glExecutor = new GlExecutor(glHandler);
        this.renderer = renderer;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        surfaceTexture.updateTexImage();
    }
}

/** Releases an input surface and its texture once its request is done (kind 25). */
final class SurfaceReleaseCallback implements Consumer<Object> {
    final GlSurfaceProcessor processor;
    final SurfaceRequestHandle request;
    final SurfaceTexture texture;
    final Surface surface;

    SurfaceReleaseCallback(GlSurfaceProcessor processor, SurfaceRequestHandle request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputCount--;
    }
}

/** The dual-camera variant of {@link SurfaceReleaseCallback}. */
final class DualSurfaceReleaseCallback implements Consumer<Object> {
    final DualSurfaceProcessor processor;
    final SurfaceTexture texture;
    final Surface surface;

    DualSurfaceReleaseCallback(DualSurfaceProcessor processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputCount--;
    }
}

/** Drops an output surface when its consumer lets it go (kind 24). */
final class SurfaceCallback implements Consumer<Object> {
    final GlSurfaceProcessor processor;
    final Object output;
    final byte kind;

    SurfaceCallback(GlSurfaceProcessor processor, Object output, byte kind) {
        this.processor = processor;
        this.output = output;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        Surface surface = processor.outputSurfaces.remove(output);
        if (surface != null) {
            processor.renderer.outputSurfaces.remove(surface);
        }
    }
}

/** Recomputes a surface request when it becomes invalid (kind 25). */
final class SurfaceInvalidationCallback implements Runnable {
    final GlSurfaceProcessor processor;
    final SurfaceRequestHandle request;
    final byte kind;

    SurfaceInvalidationCallback(GlSurfaceProcessor processor, SurfaceRequestHandle request, byte kind) {
        this.processor = processor;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        request.invalidationListener = null;
    }
}

/** Camera-Pipe's request state of a camera, cleared when the camera is released (kind 12). */
final class CameraRequestState {
    volatile boolean active;
    final Object lock = new Object();
    Object current;
    boolean pending;
    final java.util.ArrayDeque<Object> queue = new java.util.ArrayDeque<>();
}

/** The camera graph a session runs on: its lifetime, shut down once with the session. */
final class CameraGraphRef {
    final java.util.concurrent.atomic.AtomicReference<Object> lifetime = new java.util.concurrent.atomic.AtomicReference<>();
}

/** Camera-Pipe's camera session: closed once, under its lock, when the camera is released (kind 12). */
final class CameraSession {
    final Object lock = new Object();
    boolean closed;
    final CameraGraphRef graph = new CameraGraphRef();
}
