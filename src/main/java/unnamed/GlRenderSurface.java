/*
 * SurfaceView that owns an EGL display, context and window surface and draws through a renderer on
 * a dedicated "fg-render" HandlerThread. Surface callbacks and draw requests are posted to that
 * thread, so all EGL work runs on it. setRenderer must be called before initEgl reaches the
 * renderer. initEgl builds the EGL state, releaseEgl tears it down, and every failure goes through
 * handleEglError.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.PixelFormat;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlRenderSurface extends SurfaceView implements SurfaceHolder.Callback {
    public FrameGenSession2 renderer;
    public EGLContext context;
    public EGLDisplay display;
    public boolean initialized;
    public EGLSurface surface;
    public final HandlerThread renderThread;
    public final Handler renderHandler;
    public final PresentationSurfaceConfig settings;
    /**
     * Atomic because callers on other threads set or check these flags while the render thread
     * also reads them.
     */
    public final AtomicBoolean drawPending;
    public final AtomicBoolean released;

    public GlRenderSurface(GameModeService context, PresentationSurfaceConfig settings) {
        super(context);
        this.settings = settings;
        HandlerThread thread =
                new HandlerThread("fg-render");
        thread.start();
        renderThread = thread;
        renderHandler = new Handler(thread.getLooper());
        drawPending = new AtomicBoolean(false);
        released = new AtomicBoolean(false);
        // EGL handles start as the NO_* sentinels so releaseEgl can tell which objects were
        // created and need destroying.
        display = EGL14.EGL_NO_DISPLAY;
        this.context = EGL14.EGL_NO_CONTEXT;
        surface = EGL14.EGL_NO_SURFACE;
        getHolder().setFormat(settings.translucent ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE);
        getHolder().addCallback(this);
    }

    /**
     * Idempotent: once initialized it returns true without touching EGL. If the holder's surface
     * is not valid yet, it returns false without reporting an error, so a later call can retry.
     */
    public final boolean initEgl() {
        if (initialized) {
            return true;
        } else if (!getHolder().getSurface().isValid()) {
            return initialized;
        } else {
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            if (!Intrinsics.areEqual(display, EGL14.EGL_NO_DISPLAY)
                    && EGL14.eglInitialize(display, null, 0, null, 0)) {
                EGLConfig selectedConfig;
                int contextVersion = this.settings.contextVersion;
                // Sets the RGBA bit sizes from settings. Version 3 or higher requests an
                // ES3-renderable config, and anything lower requests ES2, together with
                // window-surface support.
                int[] configAttributes =
                        new int[]{
                                EGL14.EGL_RED_SIZE,
                                this.settings.redSize,
                                EGL14.EGL_GREEN_SIZE,
                                this.settings.greenSize,
                                EGL14.EGL_BLUE_SIZE,
                                this.settings.blueSize,
                                EGL14.EGL_ALPHA_SIZE,
                                this.settings.alphaSize,
                                EGL14.EGL_RENDERABLE_TYPE,
                                contextVersion >= 3
                                        ? EGLExt.EGL_OPENGL_ES3_BIT_KHR
                                        : EGL14.EGL_OPENGL_ES2_BIT,
                                EGL14.EGL_SURFACE_TYPE,
                                EGL14.EGL_WINDOW_BIT,
                                EGL14.EGL_NONE
                        };
                EGLConfig[] configs = new EGLConfig[1];
                int[] configCount = new int[1];
                // At most one config is requested. A call that succeeds but finds zero matching
                // configs is treated as a failure.
                if (EGL14.eglChooseConfig(
                                display,
                                configAttributes,
                                0,
                                configs,
                                0,
                                1,
                                configCount,
                                0)
                        && configCount[0] != 0) {
                    selectedConfig = configs[0];
                    int[] contextAttributes =
                            new int[]{
                                    EGL14.EGL_CONTEXT_CLIENT_VERSION,
                                    contextVersion,
                                    EGL14.EGL_NONE
                            };
                    context =
                            EGL14.eglCreateContext(
                                    display,
                                    selectedConfig,
                                    EGL14.EGL_NO_CONTEXT,
                                    contextAttributes,
                                    0);
                    surface =
                            EGL14.eglCreateWindowSurface(
                                    display,
                                    selectedConfig,
                                    getHolder().getSurface(),
                                    new int[]{EGL14.EGL_NONE},
                                    0);
                    if (!Intrinsics.areEqual(context, EGL14.EGL_NO_CONTEXT)
                            && !Intrinsics.areEqual(surface, EGL14.EGL_NO_SURFACE)) {
                        if (EGL14.eglMakeCurrent(display, surface, surface, context)) {
                            // Set before initGl so that, if initGl throws, handleEglError's
                            // releaseEgl still calls the renderer's destroyResources.
                            initialized = true;
                            try {
                                ((FrameGenPresenter) this.getRenderer()).initGl();
                                return true;
                            } catch (Throwable throwable2) {
                                this.handleEglError();
                                return false;
                            }
                        }
                    }
                    this.handleEglError();
                    return false;
                }
                this.handleEglError();
                return false;
            }
            this.handleEglError();
            return false;
        }
    }

    /**
     * Safe to call repeatedly: after the first call every handle is a sentinel, so no EGL object
     * is destroyed twice.
     */
    public final void releaseEgl() {
        if (initialized) {
            // Renderer cleanup errors are swallowed so the EGL teardown below always runs.
            try {
                ((FrameGenPresenter) this.getRenderer()).destroyResources();
            } catch (Throwable throwable) {
            }
        }
        initialized = false;
        if (!Intrinsics.areEqual(display, EGL14.EGL_NO_DISPLAY)) {
            // Unbinds the context before the surface and context are destroyed, then terminates
            // the display and releases the thread's EGL state.
            EGL14.eglMakeCurrent(
                    display,
                    EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_CONTEXT);
            if (!Intrinsics.areEqual(surface, EGL14.EGL_NO_SURFACE)) {
                EGL14.eglDestroySurface(display, surface);
            }
            if (!Intrinsics.areEqual(context, EGL14.EGL_NO_CONTEXT)) {
                EGL14.eglDestroyContext(display, context);
            }
            EGL14.eglTerminate(display);
            EGL14.eglReleaseThread();
        }
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        surface = EGL14.EGL_NO_SURFACE;
    }

    public final void handleEglError() {
        // Reads the EGL error code before releaseEgl, because the teardown calls would replace the
        // thread's last error.
        int errorCode = EGL14.eglGetError();
        releaseEgl();
        ((FrameGenPresenter) this.getRenderer()).reportEglFailure(errorCode);
    }

    public final void postToRender(Function0 task) {
        // Tasks are dropped once released is true.
        if (!released.get()) {
            SurfaceActionRunnable paramRunnable18 = new SurfaceActionRunnable(this, task, (byte) 2);
            renderHandler.post(paramRunnable18);
        }
    }

    public final void requestDraw() {
        // compareAndSet makes a burst of requests post only one FramePresenter while drawPending
        // stays true.
        if (!released.get() && drawPending.compareAndSet(false, true)) {
            FramePresenter paramRunnable16 = (FramePresenter) new FramePresenter(this, (byte) 0);
            renderHandler.post(paramRunnable16);
        }
    }

    public final FrameGenSession2 getRenderer() {
        FrameGenSession2 frameGenRenderer = this.renderer;
        if (frameGenRenderer == null) {
            // Throws when no renderer has been set.
            Intrinsics.throwUninitializedPropertyAccessException("renderer");
            throw null;
        }
        return frameGenRenderer;
    }

    public final void setRenderer(FrameGenSession2 renderer) {
        // Forces a NullPointerException on a null renderer.
        renderer.getClass();
        this.renderer = renderer;
    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int widthPixels, int heightPixels) {
        // The new width and height are handed to the render thread instead of being handled on the
        // callback's thread.
        postToRender((Function0) new SurfaceSizeTask(this, widthPixels, heightPixels));
    }

    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Modes 0 and 1 of SurfaceStateTask mark surface creation and destruction, both run on the
        // render thread.
        postToRender((Function0) new SurfaceStateTask(this, (byte) 0));
    }

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        postToRender((Function0) new SurfaceStateTask(this, (byte) 1));
    }
}
