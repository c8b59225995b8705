/*
 * Render-thread task that either presents one frame on a GL surface or tears that surface down,
 * chosen by the opcode. For opcode 0 it clears drawPending, skips work when the view is released
 * or not initialized, and has the FrameGenPresenter renderer poll fences, process a capture and
 * draw. It then swaps EGL buffers and feeds swap wait, frame timestamps and end-to-end latency
 * into the renderer's callbacks. A failed swap releases EGL and, on context loss with a valid
 * surface, re-creates it and resets the viewport. Any other opcode releases EGL and quits the
 * render thread.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.os.Build;

public final class FramePresenter implements Runnable {
    public final byte opcode;
    public final GlRenderSurface view;

    public FramePresenter(GlRenderSurface view, byte opcode) {
        this.opcode = opcode;
        this.view = view;
    }
    
    @Override
    public final void run() {
        switch(this.opcode) {
            case 0: {
                final GlRenderSurface view = this.view;
                // Clearing drawPending before the early returns means it is reset even when
                // nothing is drawn.
                view.drawPending.set(false);
                if (view.released.get()) {
                    return;
                }
                if (!view.initialized) {
                    return;
                }
                try {
                    final FrameGenPresenter fragmentState = (FrameGenPresenter) view.getRenderer();
                    fragmentState.pollFences();
                    fragmentState.processNextCapture();
                    // lastPresented is cleared before drawing, so a value read after the swap is
                    // not one left over from an earlier frame.
                    fragmentState.lastPresented = null;
                    Integer value = null;
                    // Trace sections need API 29. value stays null when tracing is off, and that
                    // is how the later end calls know whether a section was opened.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (WindowApi.isTraceEnabled()) {
                            value = FrameMetricsReporter.sequence.incrementAndGet();
                            FrameGenTrace.beginAsyncSection(value, "FrameGen#present");
                        }
                        else {
                            value = null;
                        }
                    }
                    boolean b2;
                    try {
                        // Passthrough mode draws a black frame and always counts it as swappable;
                        // otherwise drawNextFrame reports whether a frame was produced.
                        if (fragmentState.config.passthrough) {
                            fragmentState.drawBlackFrame();
                            b2 = true;
                        }
                        else {
                            b2 = fragmentState.drawNextFrame();
                        }
                    }
                    catch (final Throwable error) {
                        // The async section is also ended on failure, before rethrowing to the
                        // outer handler, so a failed draw does not leave it open.
                        if (Build.VERSION.SDK_INT >= 29 && value != null) {
                            FrameGenTrace.endAsyncSection(value, "FrameGen#present");
                        }
                        throw error;
                    }
                    if (Build.VERSION.SDK_INT >= 29 && value != null) {
                        FrameGenTrace.endAsyncSection(value, "FrameGen#present");
                    }
                    // Nothing was drawn, so no swap is done and no timing is recorded.
                    if (!b2) {
                        return;
                    }
                }
                catch (final Throwable t) {
                    // 12290 = EGL_BAD_ACCESS
                    ((FrameGenPresenter) this.view.getRenderer()).reportEglFailure(12290);
                    // A failure in fence polling, capture or drawing is reported and EGL is
                    // released; the frame is dropped without a swap.
                    this.view.releaseEgl();
                    return;
                }
                // The nanoTime pair brackets only eglSwapBuffers. The difference is reported as
                // the PRESENT_WAIT stage, and nanoTime2 serves as the presentation timestamp for
                // everything below.
                final long nanoTime = System.nanoTime();
                final boolean eglSwapBuffers = EGL14.eglSwapBuffers(this.view.display, this.view.surface);
                final long nanoTime2 = System.nanoTime();
                final FrameGenPresenter fragmentState2 = (FrameGenPresenter) this.view.getRenderer();
                RefillParams.flushPending(fragmentState2.callbacks, AiStage.PRESENT_WAIT, nanoTime2 - nanoTime);
                final FenceRing fenceRing = fragmentState2.fenceRing;
                fenceRing.getClass();
                // Fence counts go to the token bucket only when the ring's state is FALSE and the
                // swap succeeded. In the FALSE state they are zeroed afterwards either way, so a
                // failed swap discards them.
                if (Intrinsics.areEqual(fenceRing.state, Boolean.FALSE)) {
                    if (eglSwapBuffers && (fenceRing.primaryCount != 0 || fenceRing.secondaryCount != 0)) {
                        TokenBucketOps.refillTokens(fragmentState2.callbacks, fenceRing.primaryCount, fenceRing.secondaryCount, nanoTime2);
                    }
                    fenceRing.primaryCount = 0;
                    fenceRing.secondaryCount = 0;
                }
                // lastPresented is read and cleared together, so each presented frame is counted
                // at most once.
                final PresentedFrame lastPresented = fragmentState2.lastPresented;
                fragmentState2.lastPresented = null;
                if (eglSwapBuffers && lastPresented != null) {
                    final RefillParams callbacks = fragmentState2.callbacks;
                    final boolean b3 = lastPresented.generated;
                    final Function0 enabled = callbacks.enabled;
                    // Generated and displayed frames go into separate timestamp queues. Each queue
                    // only accepts a timestamp later than its last one, so an equal or backward
                    // reading is skipped, while recordPresent and the scheduler still run whenever
                    // enabled returns true.
                    if (b3) {
                        if ((Boolean)enabled.invoke()) {
                            final PipelineStats state = callbacks.state;
                            synchronized (state.lock) {
                                if (nanoTime2 > state.lastGeneratedNanos) {
                                    state.lastGeneratedNanos = nanoTime2;
                                    state.generatedFrameTimes.addLast(nanoTime2);
                                }
                            }
                            callbacks.state.recordPresent(nanoTime2);
                            callbacks.scheduler.invoke();
                        }
                    }
                    else if ((Boolean)enabled.invoke()) {
                        final PipelineStats state2 = callbacks.state;
                        synchronized (state2.lock) {
                            if (nanoTime2 > state2.lastPresentedNanos) {
                                state2.lastPresentedNanos = nanoTime2;
                                state2.displayedFrameTimes.addLast(nanoTime2);
                            }
                        }
                        callbacks.state.recordPresent(nanoTime2);
                        callbacks.scheduler.invoke();
                    }
                    // Latency runs from the frame's submit time to the end of the swap, clamped at
                    // 0 if negative. Example: submitted at 1,000,000 ns and swapped at 17,000,000
                    // ns gives 16,000,000 ns.
                    long latency = nanoTime2 - lastPresented.submitTimeNanos;
                    if (latency < 0L) {
                        latency = 0L;
                    }
                    if ((Boolean)callbacks.enabled.invoke()) {
                        final LatencyTracker lock = callbacks.lock;
                        synchronized (lock) {
                            // Samples above 250,000,000 ns (250 ms) stay out of the rolling
                            // window. The window holds at most 120 entries, and once full the
                            // oldest is dropped before the new one is added. The END_TO_END stage
                            // timing below records every latency, including the ones left out
                            // here.
                            if (latency <= 250000000L) {
                                if (lock.samples.size() >= 120) {
                                    lock.samples.removeFirst();
                                }
                                lock.samples.addLast(latency);
                            }
                        }
                        callbacks.state.stageTimings.record(AiStage.END_TO_END, latency, false);
                    }
                }
                if (!eglSwapBuffers) {
                    // A failed swap bumps this callbacks counter before fences are polled again.
                    fragmentState2.callbacks.incrementOpens();
                }
                fragmentState2.pollFences();
                if (!eglSwapBuffers) {
                    // The error is read before releaseEgl, because later EGL calls replace the
                    // thread's last error value.
                    final int eglGetError = EGL14.eglGetError();
                    this.view.releaseEgl();
                    // 12302 = EGL_CONTEXT_LOST, 12301 = EGL_BAD_SURFACE, 12299 = EGL_BAD_NATIVE_WINDOW
                    if (eglGetError == 12302 && this.view.getHolder().getSurface().isValid()) {
                        if (this.view.initEgl()) {
                            final FrameGenSession2 renderer = this.view.getRenderer();
                            final int width = this.view.getWidth();
                            int clampedWidth = width;
                            // Width and height are clamped to at least 1, so a view with size 0
                            // still gets a 1x1 viewport and renderer size.
                            if (width < 1) {
                                clampedWidth = 1;
                            }
                            final int height = this.view.getHeight();
                            int clampedHeight = height;
                            if (height < 1) {
                                clampedHeight = 1;
                            }
                            final FrameGenPresenter fragmentState3 = (FrameGenPresenter)renderer;
                            fragmentState3.getClass();
                            fragmentState3.viewWidth = clampedWidth < 1 ? 1 : clampedWidth;
                            fragmentState3.viewHeight = clampedHeight >= 1 ? clampedHeight : 1;
                            GLES20.glViewport(0, 0, clampedWidth, clampedHeight);
                        }
                    }
                    else if (eglGetError != 12301 && eglGetError != 12299) {
                        ((FrameGenPresenter)this.view.getRenderer()).reportEglFailure(eglGetError);
                    }
                }
                return;
            }
            default: {
                // EGL is released on this thread first. quitSafely then lets messages already due
                // on the render thread run before its looper stops.
                this.view.releaseEgl();
                this.view.renderThread.quitSafely();
            }
        }
    }
}
