package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** An offscreen EGL context of the glass GL path (a 1x1 pbuffer; drawing goes to a framebuffer). */
public final class EglSession {
    public final EGLDisplay display;
    public final EGLContext context;
    public final EGLSurface surface;
    public boolean released;

    public EglSession(EGLDisplay display, EGLContext context, EGLSurface surface) {
        this.display = display;
        this.context = context;
        this.surface = surface;
    }

    public boolean makeCurrent() {
        return !released && EGL14.eglMakeCurrent(display, surface, surface, context);
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);
    }
}
