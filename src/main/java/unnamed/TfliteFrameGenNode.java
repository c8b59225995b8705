/*
 * Produces an in-between frame for two GL source textures by running a frame-synthesis model, and
 * falls back to a warp-based node whenever the model path cannot deliver. With the frameGeneration
 * flag on, submitFrame reads both textures back through a ring of pixel-pack buffers and fences,
 * copies the pixels into a FrameGenSession and queues inference on the session's executor. A later
 * synthesizeWithMode call then copies a finished slot whose weight matches alpha into
 * outputBuffer. With the flag off, synthesizeWithMode reads back, packs, infers and uploads within
 * a single call. Both paths use uploadOutputTexture, which converts the RGB float output to RGBA
 * bytes, uploads it and scales it into a pooled texture; the GL calls need the caller's context to
 * be current.
 */
package unnamed;
import unnamed.GameBoosterFlags;
import unnamed.FeatureFlags;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.util.Log;

import com.torlelio.superapp.features.gamebooster.extensions.framegen.nativebridge.FrameGenNative;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Frame-generation node that synthesizes an intermediate frame between two
 * source textures with a TFLite model.
 *
 * Pipeline:
 *   1. OpenGL source textures -> RGBA byte buffers (GPU readback)
 *   2. RGBA bytes -> packed input tensor
 *   3. TFLite model synthesizes the intermediate frame
 *   4. Model output -> OpenGL texture, scaled into a pooled output texture
 *
 * With the extension flag on, inference runs asynchronously in a
 * {@link FrameGenSession}; otherwise it runs synchronously in
 * `synthesizeWithMode`. GPU_WARP delegates to the fallback node and
 * SOURCE_ONLY returns no texture.
 */
public final class TfliteFrameGenNode implements DeferredTarget {

    /**
     * Asset path of the model, fixed at construction and passed to each FrameGenSession this node
     * creates, both in the constructor and in reset.
     */
    public final String modelAsset;
    /**
     * Warp-based node used for GPU_WARP mode and for every fallback return; reset only resets it
     * when a GL context is current.
     */
    public final DeferredTarget fallbackNode;

    /**
     * Four corner vertices of a full-screen quad, x, y, u, v each, handed to
     * GlStateUtils.enableVertexAttributes by both the readback and the scale pass.
     */
    public final FloatBuffer quadVertices;
    /**
     * Supplies scaled output textures by size; a texture is handed back when the scale framebuffer
     * is incomplete, and all are released on reset.
     */
    public final TexturePool texturePool = new TexturePool();
    /**
     * Scale-pass program, sampler location and framebuffer; 0 or -1 mean not yet created, and
     * uploadOutputTexture builds them lazily.
     */
    public int scaleProgram = 0;
    public int scaleSamplerLoc = -1;
    public int scaleFbo = 0;
    /**
     * Scratch arrays that hold the caller's viewport, framebuffer binding and program while a
     * readback or scale pass runs, so the caller's state can be restored afterward.
     */
    public final int[] savedViewport = new int[4];
    public final int[] savedFbo = new int[1];
    public final int[] savedProgram = new int[1];

    /**
     * Readback ring used by submitFrame: copy program and texture, one framebuffer, pixel-pack
     * buffers, fence syncs and per-slot timestamps.
     */
    public final GpuFrameCopier glPipeline = new GpuFrameCopier();
    /**
     * Dispatcher for input packing and native output conversion; it is
     * FallbackTaskDispatcher.INSTANCE when the provider returns null.
     */
    public final TaskDispatcher executor;

    /**
     * Asynchronous inference session; reset closes it and replaces it with a new instance rather
     * than reusing it.
     */
    public FrameGenSession synthSession;
    /**
     * Timestamp of the latest pair passed to submitFrame while available; synthesizeWithMode takes
     * a session result only when session.pendingTimestamp equals it. Long.MIN_VALUE means none.
     */
    public long lastRequestTimestamp = Long.MIN_VALUE;
    /**
     * Timestamp of the last pair actually queued on the session; a repeat submitFrame with it
     * polls progress instead of queueing again.
     */
    public long lastSubmittedTimestamp = Long.MIN_VALUE;
    /**
     * Model runner for the synchronous path; volatile, and closed then set to null on reset or
     * after a synthesis exception.
     */
    public volatile ModelSessionManager2 interpreter = null;
    public String lastFrameKey = null;
    /**
     * Output conversion scratch: floatScratch takes 16 bytes per pixel and scratchPixels 4 RGBA
     * bytes per pixel, and both are rebuilt when scratchCapacity (pixel count, at least 1)
     * changes.
     */
    public FloatBuffer floatScratch = null;
    public ByteBuffer scratchPixels = null;
    public int scratchCapacity = 0;
    /**
     * Packed model input for the synchronous path; rewound around packing and inference.
     */
    public ByteBuffer inputBuffer = null;
    /**
     * Model output at 12 bytes (three floats) per model pixel; outputFloats is a float view over
     * the same memory, so data written through either is seen by the other.
     */
    public ByteBuffer outputBuffer = null;
    public FloatBuffer outputFloats = null;
    /**
     * Unscaled texture at model size that the converted output is uploaded into; it is recreated
     * when its recorded width or height differs from the model frame size.
     */
    public int outputTexture = 0;
    public int outputTexWidth = 0;
    public int outputTexHeight = 0;
    /**
     * Model frame size; it stays 224 x 128 until submitFrame adopts the session's width and
     * height.
     */
    public int frameWidth = 224;
    public int frameHeight = 128;
    /**
     * RGBA bytes of the two source frames at model size, width * height * 4 each, e.g. 224 * 128 *
     * 4 = 114688 bytes.
     */
    public ByteBuffer frameA = null;
    public ByteBuffer frameB = null;
    /**
     * Set to true only by a submitFrame poll that found this pair READY; synthesizeWithMode uses
     * it to know a result or read-back frames are in place.
     */
    public boolean outputReady = false;
    /**
     * tfliteFailed latches on the first exception in the synchronous path; together with
     * unsupported it keeps the synchronous model path off.
     */
    public boolean tfliteFailed = false;
    public boolean unsupported = false;
    /**
     * Duration of the last synchronous inference in nanoseconds.
     */
    public long lastInferenceNanos = 0L;
    /**
     * Readback program, texture, framebuffer and sampler location used by readTextureInto, created
     * by ensureReadbackPipeline.
     */
    public int readbackProgram = 0;
    public int readbackTexture = 0;
    public int readbackFbo = 0;
    public int readbackSamplerLoc = -1;

    /**
     * Called with an AiStage and the elapsed nanoseconds for input preparation, inference and
     * output preparation.
     */
    public final Function2 perfTracker;

    /**
     * Picks the model asset from the current settings profile and the V2 flag, builds the shared
     * quad and dispatcher, and opens the first session.
     */
    public TfliteFrameGenNode(
            Context context,
            Function2 perf
    ) {
        CompatMode profile = ((IntelligenceState) IntelligenceManager.settingsState
                .getValue())
                .profile;
        // The V2 asset is chosen only when the profile is MODERN_FULL and the frameGenerationV2
        // flag is true; any other profile or flag value takes the other asset.
        boolean useV2Model = false;
        if (profile == CompatMode.MODERN_FULL) {
            useV2Model = (Boolean) FeatureFlags.get(GameBoosterFlags.frameGenerationV2);
        }
        if (useV2Model) {
            this.modelAsset = "ml/framegen/gamebooster_framegen_v2.0.0.tflite";
        } else {
            this.modelAsset = "ml/framegen/gamebooster_framegen_v1.5.0.tflite";
        }
        this.fallbackNode = new FrameInterpolator();
        this.perfTracker = perf;

        // Fullscreen quad, x, y, u, v per vertex
        FloatBuffer quad = ByteBuffer
                .allocateDirect(64)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // The 64-byte buffer above holds exactly these 16 floats (4 vertices * 4 floats * 4
        // bytes); corners run bottom-left, bottom-right, top-left, top-right, with u, v mapping x,
        // y from -1..1 to 0..1.
        quad.put(new float[]{
                -1.0f, -1.0f, 0.0f, 0.0f,
                1.0f, -1.0f, 1.0f, 0.0f,
                -1.0f, 1.0f, 0.0f, 1.0f,
                1.0f, 1.0f, 1.0f, 1.0f
        });
        // put left the position at the end, so it is rewound for GL to read from the first vertex.
        quad.position(0);
        this.quadVertices = quad;

        // The provider may return null, in which case the fallback dispatcher is used.
        TaskDispatcher dispatcher = TaskDispatcherProvider.get();
        this.executor = dispatcher == null
                ? FallbackTaskDispatcher.INSTANCE
                : dispatcher;

        this.synthSession = new FrameGenSession(
                this.modelAsset,
                perf
        );
        this.lastRequestTimestamp = Long.MIN_VALUE;
        this.lastSubmittedTimestamp = Long.MIN_VALUE;
    }

    /**
     * Reads the frameGeneration flag on every call, so the asynchronous and synchronous paths are
     * chosen per call rather than fixed at construction.
     */
    public static boolean isExtensionEnabled() {
        return (Boolean) FeatureFlags.get(GameBoosterFlags.frameGeneration);
    }

    //
    // Lifecycle
    //

    @Override
    public final synchronized void reset() {
        // Closes the current session before replacing it; both timestamps go back to
        // Long.MIN_VALUE, so no old request can match the new session.
        synthSession.close();

        synthSession = new FrameGenSession(
                this.modelAsset,
                this.perfTracker
        );

        lastRequestTimestamp = Long.MIN_VALUE;
        lastSubmittedTimestamp = Long.MIN_VALUE;

        glPipeline.release();

        outputReady = false;
        scratchPixels = null;

        // Reads the volatile field once, so the same instance is closed and then cleared.
        ModelSessionManager2 current = interpreter;
        if (current != null) {
            current.close();
        }
        interpreter = null;

        lastFrameKey = null;

        // Buffers are dropped rather than cleared; submitFrame reallocates frameA, frameB and the
        // output buffers when frameA is null. tfliteFailed and unsupported are left unchanged.
        inputBuffer = null;
        outputBuffer = null;
        outputFloats = null;
        frameA = null;
        frameB = null;

        floatScratch = null;
        scratchCapacity = 0;

        // Deletes GL objects only when a context is current; otherwise it just zeroes the handles.
        releaseGlResources();

        texturePool.releaseAll();

        // Probes for a current EGL context; any throwable becomes a FailureResult, which the check
        // below treats as no context.
        Object glResult;

        try {
            EGLContext egl =
                    EGL14.eglGetCurrentContext();
            glResult = (
                    egl != null
                            && !egl.equals(EGL14.EGL_NO_CONTEXT)
            );
        } catch (Throwable e) {
            glResult = new FailureResult(e);
        }

        if ((boolean)
                (glResult instanceof FailureResult
                        ? false
                        : glResult)) {

            // The fallback node's reset runs only when a context is current.
            fallbackNode.reset();
        }
    }

    /**
     * Returns a frame for alpha between the two sources, or the fallback's result. SOURCE_ONLY
     * yields texture 0 with no deferred call, GPU_WARP goes straight to the fallback, and FULL_AI
     * takes the asynchronous or synchronous path depending on the extension flag.
     */
    public final InterpolationResult synthesizeWithMode(
            int sourceTexA,
            int sourceTexB,
            FlowResult flow,
            float alpha,
            int outWidth,
            int outHeight,
            long timestampNanos,
            InterpolationMode mode
    ) {
        InterpolationMode mode2 = mode;

        if (mode2 == InterpolationMode.SOURCE_ONLY) {
            return new InterpolationResult(
                    0,
                    timestampNanos,
                    0L,
                    null,
                    false
            );
        }

        if (mode2 == InterpolationMode.GPU_WARP) {
            return fallbackNode.synthesize(
                    sourceTexA,
                    sourceTexB,
                    flow,
                    alpha,
                    outWidth,
                    outHeight,
                    timestampNanos
            );
        }

        // Asynchronous path: this method only collects results and never starts inference, which
        // is submitFrame's job.
        if (isExtensionEnabled()) {

            ByteBuffer out = outputBuffer;
            FloatBuffer outFloats = outputFloats;
            // A slot is examined only after submitFrame has set outputReady for this pair and the
            // output buffers exist.
            if (out != null
                    && outFloats != null
                    && outputReady) {

                FrameGenSession session =
                        synthSession;
                // Snapshot of the last request; a session result belonging to a different
                // pendingTimestamp is ignored.
                long requestKey =
                        lastRequestTimestamp;
                boolean copied = false;

                synchronized (session.lock) {

                    // No slot is read while the job is still in flight or the session is closed.
                    if (!session.closed
                            && !session.inFlight
                            && requestKey == session.pendingTimestamp) {

                        int slotCount =
                                session.slotCount;

                        // Looks for a slot with timestamp at or before the deadline and weight
                        // equal to alpha within 1e-5; e.g. a submission with slotCount 4 gives
                        // weights 0.25, 0.5, 0.75, so alpha 0.5 takes the second slot. Slot
                        // timestamps are set to Long.MAX_VALUE at submission, so unwritten slots
                        // fail the deadline test.
                        for (int i = 0; i < slotCount; i++) {

                            if (session.slotTimestamps[i] <= session.deadlineNanos
                                    && Math.abs(
                                    session.weights[i] - alpha
                            ) < 1e-5f) {

                                ByteBuffer src =
                                        session.outputs[i];
                                // A matching slot without an output buffer ends the scan without a
                                // copy, so the fallback is used.
                                if (src == null) {
                                    break;
                                }

                                // Both buffers are rewound before and after so the whole output is
                                // copied from byte 0 and both are left at position 0; out must be
                                // at least as large as the session output for the put to fit.
                                src.rewind();
                                out.clear();
                                out.put(src);
                                out.rewind();
                                src.rewind();
                                copied = true;
                                break; // taken from the session's finished slot
                            }
                        }
                    }
                }

                // The copy happened under the session lock; conversion and upload run after the
                // lock is released.
                if (copied) {

                    long postProcessStart =
                            System.nanoTime();
                    int outputTex = uploadOutputTexture(
                            outFloats,
                            outWidth,
                            outHeight
                    );
                    long postProcessNanos =
                            System.nanoTime()
                                    - postProcessStart;

                    perfTracker.invoke(
                            AiStage.AI_OUTPUT_PREPARE,
                            postProcessNanos
                    );

                    if (outputTex != 0) {

                        // The reported duration counts only from the start of upload, since
                        // inference ran earlier on the session's executor.
                        return new InterpolationResult(
                                outputTex,
                                timestampNanos,
                                System.nanoTime() - postProcessStart,
                                new DeferredCall(
                                        this,
                                        outputTex,
                                        outWidth,
                                        outHeight,
                                        (byte) 0
                                ),
                                true
                        );
                    }
                }
            }

            // No matching synthesized frame: fall back to the warp node.
            return fallbackNode.synthesize(
                    sourceTexA,
                    sourceTexB,
                    flow,
                    alpha,
                    outWidth,
                    outHeight,
                    timestampNanos
            );
        }

        // Synchronous path, reached only when the extension flag is off, and tried only while the
        // model has not failed or been marked unsupported.
        int outputTex = 0;
        if (!tfliteFailed && !unsupported) {

            // Synchronous FULL_AI path

            if (!isAvailable()) return fallbackNode.synthesize(
                    sourceTexA,
                    sourceTexB,
                    flow,
                    alpha,
                    outWidth,
                    outHeight,
                    timestampNanos
            );

            // The flag is read again here; if it has turned on and no pair is READY, the fallback
            // is used.
            if (isExtensionEnabled() && !outputReady) return fallbackNode.synthesize(
                    sourceTexA,
                    sourceTexB,
                    flow,
                    alpha,
                    outWidth,
                    outHeight,
                    timestampNanos
            );

            // Start of the total duration reported in the result.
            long stageStart = System.nanoTime();

            try {

                ByteBuffer inputBuf = inputBuffer;
                if (inputBuf == null) return fallbackNode.synthesize(
                        sourceTexA,
                        sourceTexB,
                        flow,
                        alpha,
                        outWidth,
                        outHeight,
                        timestampNanos
                );

                ByteBuffer outputBuf = outputBuffer;
                if (outputBuf == null) return fallbackNode.synthesize(
                        sourceTexA,
                        sourceTexB,
                        flow,
                        alpha,
                        outWidth,
                        outHeight,
                        timestampNanos
                );

                // Each missing prerequisite returns the fallback without disabling the model; only
                // a thrown exception reaches the catch below and disables it.
                if (!ensureReadbackPipeline()) return fallbackNode.synthesize(
                        sourceTexA,
                        sourceTexB,
                        flow,
                        alpha,
                        outWidth,
                        outHeight,
                        timestampNanos
                );

                ByteBuffer frameABuf = frameA;
                if (frameABuf == null) return fallbackNode.synthesize(
                        sourceTexA,
                        sourceTexB,
                        flow,
                        alpha,
                        outWidth,
                        outHeight,
                        timestampNanos
                );

                ByteBuffer frameBBuf = frameB;
                if (frameBBuf == null) return fallbackNode.synthesize(
                        sourceTexA,
                        sourceTexB,
                        flow,
                        alpha,
                        outWidth,
                        outHeight,
                        timestampNanos
                );

                // When submitFrame already reported READY, frameA and frameB hold this pair and
                // readback is skipped; otherwise both textures are read back synchronously here.
                if (!outputReady) {
                    if (!readTextureInto(sourceTexA, frameABuf)) return fallbackNode.synthesize(
                            sourceTexA,
                            sourceTexB,
                            flow,
                            alpha,
                            outWidth,
                            outHeight,
                            timestampNanos
                    );
                    if (!readTextureInto(sourceTexB, frameBBuf)) return fallbackNode.synthesize(
                            sourceTexA,
                            sourceTexB,
                            flow,
                            alpha,
                            outWidth,
                            outHeight,
                            timestampNanos
                    );
                }

                inputBuf.rewind();
                long inputTime = System.nanoTime();
                // Packs both frames and alpha over frameWidth * frameHeight pixels, e.g. 224 * 128
                // = 28672; the last argument to packInputTensors is true only when the extension
                // flag is on and FrameGenNative reports it is available.
                InputPackingTask packingTask = new InputPackingTask(
                        frameABuf,
                        frameBBuf,
                        inputBuf,
                        this.frameWidth * this.frameHeight,
                        alpha
                );

                TensorUtils.packInputTensors(
                        packingTask,
                        executor,
                        isExtensionEnabled()
                                && FrameGenNative.INSTANCE.getAvailable()
                );
                long inputNanos = System.nanoTime() - inputTime;
                perfTracker.invoke(AiStage.AI_INPUT_PREPARE, inputNanos);
                // Both buffers are rewound so inference reads and writes from the start.
                inputBuf.rewind();

                outputBuf.rewind();

                // Local copy of the volatile field, so a concurrent reset cannot null it between
                // the check and the call.
                ModelSessionManager2 interpreter = this.interpreter;
                if (interpreter == null) return fallbackNode.synthesize(
                        sourceTexA,
                        sourceTexB,
                        flow,
                        alpha,
                        outWidth,
                        outHeight,
                        timestampNanos
                );

                // Inference time is stored in lastInferenceNanos and reported as its own stage.
                long inferenceStart = System.nanoTime();
                InferenceResult inferResult = interpreter.runInference(
                        inputBuf,
                        outputBuf
                );
                this.lastInferenceNanos = System.nanoTime() - inferenceStart;
                perfTracker.invoke(AiStage.AI_INFERENCE, lastInferenceNanos);

                // An UnavailableState result sends this frame to the fallback but leaves the model
                // enabled.
                if (inferResult instanceof UnavailableState) return fallbackNode.synthesize(
                        sourceTexA,
                        sourceTexB,
                        flow,
                        alpha,
                        outWidth,
                        outHeight,
                        timestampNanos
                );

                outputBuf.rewind();

                FloatBuffer view = this.outputFloats;
                if (view == null) return fallbackNode.synthesize(
                        sourceTexA,
                        sourceTexB,
                        flow,
                        alpha,
                        outWidth,
                        outHeight,
                        timestampNanos
                );

                // outputFloats views outputBuf, so it already holds the inference results; only
                // its position needs resetting.
                view.position(0);

                long outputStart = System.nanoTime();
                outputTex = uploadOutputTexture(
                        view,
                        outWidth,
                        outHeight
                );
                long outputNanos = System.nanoTime() - outputStart;
                perfTracker.invoke(AiStage.AI_OUTPUT_PREPARE, outputNanos);

                // A failed upload or scale also falls back without disabling the model.
                if (outputTex == 0) return fallbackNode.synthesize(
                        sourceTexA,
                        sourceTexB,
                        flow,
                        alpha,
                        outWidth,
                        outHeight,
                        timestampNanos
                );

                long totalDurationNanos = System.nanoTime() - stageStart;
                return new InterpolationResult(
                        outputTex,
                        timestampNanos,
                        totalDurationNanos,
                        new DeferredCall(
                                this,
                                outputTex,
                                outWidth,
                                outHeight,
                                (byte) 1
                        ),
                        true
                );

            } catch (Throwable e) {
                // Only the first failure is logged; every failure closes the interpreter and drops
                // the buffers, and tfliteFailed keeps later calls off this path because reset does
                // not clear it.
                if (!tfliteFailed) {
                    tfliteFailed = true;
                    Log.w(
                            "TfliteUnifiedFrameGenNode",
                            "TFLite synthesis disabled for this session",
                            e
                    );
                }
                ModelSessionManager2 failedInterpreter = this.interpreter;
                if (failedInterpreter != null) {
                    failedInterpreter.close();
                }
                this.interpreter = null;
                lastFrameKey = null;
                inputBuffer = null;
                outputBuffer = null;
                outputFloats = null;
            }
        }

        // Reached after a caught exception or when the synchronous path is disabled.
        return fallbackNode.synthesize(
                sourceTexA,
                sourceTexB,
                flow,
                alpha,
                outWidth,
                outHeight,
                timestampNanos
        );
    }

    /**
     * DeferredTarget entry point; it always requests FULL_AI mode.
     */
    @Override
    public final InterpolationResult synthesize(
            int sourceTexA,
            int sourceTexB,
            FlowResult flow,
            float alpha,
            int outputWidth,
            int outputHeight,
            long timestampNanos
    ) {
        InterpolationMode mode = InterpolationMode.FULL_AI;
        return synthesizeWithMode(
                sourceTexA,
                sourceTexB,
                flow,
                alpha,
                outputWidth,
                outputHeight,
                timestampNanos,
                mode
        );
    }

    //
    // GL resources and readback (OpenGL texture -> CPU pixel buffer)
    //

    public final void releaseGlResources() {
        // Same context probe as reset: GL deletes cannot act without a current context, so in that
        // case the handles are only zeroed.
        Object glResult;

        try {
            EGLContext egl =
                    EGL14.eglGetCurrentContext();

            glResult = (
                    egl != null
                            && !egl.equals(EGL14.EGL_NO_CONTEXT)
            );

        } catch (Throwable e) {
            glResult = new FailureResult(e);
        }

        if (!((boolean)
                (glResult instanceof FailureResult
                        ? false
                        : glResult))) {

            this.readbackProgram = 0;
            this.readbackTexture = 0;
            this.readbackFbo = 0;
            this.outputTexture = 0;
            this.outputTexWidth = 0;
            this.outputTexHeight = 0;
            this.scaleProgram = 0;
            this.scaleFbo = 0;
            this.scaleSamplerLoc = -1;

            return;
        }

        // Each object is deleted only if it was created, and its handle is zeroed so the lazy
        // builders recreate it.
        if (this.readbackProgram != 0) {
            GLES20.glDeleteProgram(
                    this.readbackProgram
            );
            this.readbackProgram = 0;
        }

        if (this.readbackTexture != 0) {
            GLES20.glDeleteTextures(
                    1,
                    new int[]{this.readbackTexture},
                    0
            );
            this.readbackTexture = 0;
        }

        if (this.readbackFbo != 0) {
            GLES20.glDeleteFramebuffers(
                    1,
                    new int[]{this.readbackFbo},
                    0
            );
            this.readbackFbo = 0;
        }

        // Clearing the recorded size makes uploadOutputTexture allocate a new texture.
        if (this.outputTexture != 0) {
            GLES20.glDeleteTextures(
                    1,
                    new int[]{this.outputTexture},
                    0
            );
            this.outputTexture = 0;
            this.outputTexWidth = 0;
            this.outputTexHeight = 0;
        }

        if (this.scaleProgram != 0) {
            GLES20.glDeleteProgram(
                    this.scaleProgram
            );
            this.scaleProgram = 0;
            this.scaleSamplerLoc = -1;
        }

        if (this.scaleFbo != 0) {
            GLES20.glDeleteFramebuffers(
                    1,
                    new int[]{this.scaleFbo},
                    0
            );
            this.scaleFbo = 0;
        }
    }

    /**
     * Lazily creates the readback program, framebuffer and texture, and returns true only if all
     * three exist. A failed link returns false at once, and because readbackProgram stays 0 the
     * next call tries again.
     */
    public final boolean ensureReadbackPipeline() {
        if (this.readbackProgram == 0) {

            int vs = GlUtils.compileShader(
                    GLES30.GL_VERTEX_SHADER,
                    "\n        #version 300 es\n        precision highp float;\n        layout(location = 0) in vec2 aPosition;\n        layout(location = 1) in vec2 aTexCoord;\n        out vec2 vTexCoord;\n        void main() {\n            vTexCoord = aTexCoord;\n            gl_Position = vec4(aPosition, 0.0, 1.0);\n        }\n    "
            );

            int fs = GlUtils.compileShader(
                    GLES30.GL_FRAGMENT_SHADER,
                    "\n        #version 300 es\n        precision mediump float;\n        in vec2 vTexCoord;\n        uniform sampler2D uSrc;\n        out vec4 outColor;\n        void main() {\n            outColor = texture(uSrc, vTexCoord);\n        }\n    "
            );

            int prog = GlUtils.linkProgram(
                    vs,
                    fs
            );

            this.readbackProgram = prog;

            if (this.readbackProgram == 0) {

                Log.w(
                        "TfliteUnifiedFrameGenNode",
                        "Failed to compile readback shader"
                );

                return false;
            }

            this.readbackSamplerLoc =
                    GLES20.glGetUniformLocation(
                            this.readbackProgram,
                            "uSrc"
                    );
        }

        // The generated id is not checked here; a 0 result makes the final check return false.
        if (this.readbackFbo == 0) {

            int[] fbo = new int[1];

            GLES20.glGenFramebuffers(
                    1,
                    fbo,
                    0
            );

            this.readbackFbo = fbo[0];
        }

        int readTex = this.readbackTexture;

        if (readTex == 0) {

            int[] texArr = new int[1];

            GLES20.glGenTextures(
                    1,
                    texArr,
                    0
            );

            // A 0 texture id is stored as 0, so the next call tries again.
            readTex = texArr[0];

            if (readTex == 0) {
                readTex = 0;
            } else {

                GLES20.glBindTexture(
                        GLES30.GL_TEXTURE_2D,
                        readTex
                );

                GLES20.glTexParameteri(
                        GLES30.GL_TEXTURE_2D,
                        GLES30.GL_TEXTURE_MIN_FILTER,
                        GLES30.GL_LINEAR
                );

                GLES20.glTexParameteri(
                        GLES30.GL_TEXTURE_2D,
                        GLES30.GL_TEXTURE_MAG_FILTER,
                        GLES30.GL_LINEAR
                );

                GLES20.glTexParameteri(
                        GLES30.GL_TEXTURE_2D,
                        GLES30.GL_TEXTURE_WRAP_S,
                        GLES30.GL_CLAMP_TO_EDGE
                );

                GLES20.glTexParameteri(
                        GLES30.GL_TEXTURE_2D,
                        GLES30.GL_TEXTURE_WRAP_T,
                        GLES30.GL_CLAMP_TO_EDGE
                );

                // Allocates storage without data at the frame size current at creation, as RGBA8,
                // so glReadPixels can read RGBA bytes from it.
                GLES20.glTexImage2D(
                        GLES30.GL_TEXTURE_2D,
                        0,
                        GLES30.GL_RGBA8,
                        this.frameWidth,
                        this.frameHeight,
                        0,
                        GLES30.GL_RGBA,
                        GLES20.GL_UNSIGNED_BYTE,
                        null
                );

                GLES20.glBindTexture(
                        GLES30.GL_TEXTURE_2D,
                        0
                );
            }

            this.readbackTexture = readTex;
        }

        return (
                this.readbackProgram != 0
                        && this.readbackFbo != 0
                        && readTex != 0
        );
    }

    /**
     * With the extension flag on, the session decides availability; with it off, an interpreter
     * must be loaded and neither failure flag may be set.
     */
    public final boolean isAvailable() {

        if (isExtensionEnabled()) {
            return synthSession.available;
        }

        return (
                interpreter != null
                        && !tfliteFailed
                        && !unsupported
        );
    }

    /**
     * True only with the extension flag on and session.resultTimestamp equal to the timestamp;
     * submitFrame resets that field to Long.MIN_VALUE for each new submission.
     */
    public final boolean hasFrameFor(
            long timestamp
    ) {
        if (
                isExtensionEnabled()
        ) {

            FrameGenSession session =
                    synthSession;

            boolean matches;

            synchronized (
                    session.lock
            ) {
                matches = session.resultTimestamp == timestamp;
            }

            if (matches) {
                return true;
            }
        }

        return false;
    }

    /**
     * Starts or polls asynchronous synthesis for one frame pair. It returns PENDING while readback
     * or inference runs, READY once a finished slot within the deadline exists, and UNAVAILABLE
     * otherwise; calling it again with the same timestamp polls. slotCount must be 2 to 4, and
     * midpointOnly asks for the 0.5 frame alone.
     */
    public final FrameStatus submitFrame(
            int sourceTexA,
            int sourceTexB,
            int slotCount,
            long timestamp,
            long deadlineNanos,
            boolean midpointOnly
    ) {
        // Cleared first so every early return leaves it false; only a READY poll below sets it.
        outputReady = false;
        if (!isAvailable()) return FrameStatus.UNAVAILABLE;

        // Recorded before the checks below, so synthesizeWithMode accepts only results for this
        // pair.
        lastRequestTimestamp = timestamp;

        if (lastSubmittedTimestamp == timestamp) {
            // This frame pair was already handed to the session; report its progress
            FrameGenSession session = synthSession;
            FrameStatus statusRes;
            synchronized (session.lock) {
                // PENDING while the job runs; once it stops, READY if any of the session's slots
                // has a timestamp at or before the deadline, else UNAVAILABLE. A closed session or
                // a different pendingTimestamp gives UNAVAILABLE.
                if (!session.closed && session.available && timestamp == session.pendingTimestamp) {
                    if (session.inFlight) {
                        statusRes = FrameStatus.PENDING;
                    } else {
                        boolean hasReady = false;
                        IntRange slots = RangesKt.until(0, session.slotCount);
                        if (!slots.isEmpty()) {
                            Iterator<?> iterator = slots.iterator();
                            while (iterator.hasNext()) {
                                int idx = ((IntIterator) iterator).nextInt();
                                if (session.slotTimestamps[idx] <= session.deadlineNanos) {
                                    hasReady = true;
                                    break;
                                }
                            }
                        }
                        statusRes = hasReady ? FrameStatus.READY : FrameStatus.UNAVAILABLE;
                    }
                } else {
                    statusRes = FrameStatus.UNAVAILABLE;
                }
            }
            outputReady = (statusRes == FrameStatus.READY);
            return statusRes;
        }

        // Reallocates the frame and output buffers when none exist or the session's model size
        // changed; e.g. 224 x 128 gives 114688 bytes per frame and 344064 output bytes (three
        // 4-byte floats per pixel).
        if (this.frameA == null
                || this.frameWidth
                != synthSession.width
                || this.frameHeight
                != synthSession.height) {

            this.frameWidth = synthSession.width;
            this.frameHeight = synthSession.height;

            int bytes
                    = this.frameWidth
                    * this.frameHeight
                    * 4;

            this.frameA = ByteBuffer
                    .allocateDirect(bytes)
                    .order(
                            ByteOrder.nativeOrder()
                    );

            this.frameB = ByteBuffer
                    .allocateDirect(bytes)
                    .order(
                            ByteOrder.nativeOrder()
                    );

            ByteBuffer out =
                    ByteBuffer
                            .allocateDirect(
                                    this.frameWidth
                                            * this.frameHeight
                                            * 12
                            )
                            .order(
                                    ByteOrder.nativeOrder()
                            );

            this.outputBuffer = out;

            this.outputFloats =
                    out != null
                            ? out.asFloatBuffer()
                            : null;
        }

        ByteBuffer a = frameA;
        if (a == null)
            return FrameStatus.UNAVAILABLE;

        ByteBuffer b = frameB;
        if (b == null)
            return FrameStatus.UNAVAILABLE;

        long readbackStart =
                System.nanoTime();

        // Local aliases: timestamps are per slot, echoes holds the fence syncs, fences holds the
        // pixel-pack buffer ids, and pbos is the one-element framebuffer id array.
        int width = this.frameWidth;
        int height = this.frameHeight;

        long[] timestamps = glPipeline.frameTimestamps;
        long[] echoes = glPipeline.fences;
        int[] fences = glPipeline.pixelBuffers;
        int[] pbos = glPipeline.framebuffer;

        FrameStatus readbackStatus;

        // Labeled block: each branch sets readbackStatus and breaks out, so the timing below runs
        // on every path.
        readback:
        {
            // Rebuilds the ring when it was never built or the model size changed.
            if (glPipeline.program == 0
                    || glPipeline.width != width
                    || glPipeline.height != height) {
                glPipeline.release();
                glPipeline.width = width;
                glPipeline.height = height;

                int vs = GlUtils.compileShader(
                        GLES30.GL_VERTEX_SHADER,
                        "\n        #version 300 es\n        precision highp float;\n        layout(location = 0) in vec2 aPosition;\n        layout(location = 1) in vec2 aTexCoord;\n        out vec2 vTexCoord;\n        void main() {\n            vTexCoord = aTexCoord;\n            gl_Position = vec4(aPosition, 0.0, 1.0);\n        }\n    "
                );
                int fs = GlUtils.compileShader(
                        GLES30.GL_FRAGMENT_SHADER,
                        "\n        #version 300 es\n        precision mediump float;\n        in vec2 vTexCoord;\n        uniform sampler2D uSrc;\n        out vec4 outColor;\n        void main() {\n            outColor = texture(uSrc, vTexCoord);\n        }\n    "
                );
                int prog = GlUtils.linkProgram(
                        vs,
                        fs
                );
                glPipeline.program = prog;
                // A link failure leaves program 0, so the next call retries the build.
                if (prog == 0) {
                    readbackStatus = FrameStatus.UNAVAILABLE;
                    break readback;
                }

                glPipeline.previousIndex = GLES20.glGetUniformLocation(
                        prog,
                        "uSrc"
                );
                glPipeline.texture = GlUtils.createTexture(
                        GLES30.GL_RGBA8,
                        width,
                        height,
                        GLES20.GL_UNSIGNED_BYTE
                );

                // The copy texture is attached to the single framebuffer, which must be complete
                // or the ring is released again.
                GLES20.glGenFramebuffers(1, pbos, 0);
                GLES20.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, pbos[0]);
                GLES20.glFramebufferTexture2D(
                        GLES30.GL_FRAMEBUFFER,
                        GLES30.GL_COLOR_ATTACHMENT0,
                        GLES20.GL_TEXTURE_2D,
                        glPipeline.texture,
                        0
                );
                boolean success = GLES20.glCheckFramebufferStatus(GLES30.GL_FRAMEBUFFER) == GLES30.GL_FRAMEBUFFER_COMPLETE;
                GLES20.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);

                if (!success) {
                    glPipeline.release();
                    readbackStatus = FrameStatus.UNAVAILABLE;
                    break readback;
                }

                // Create asynchronous pixel buffer objects
                GLES20.glGenBuffers(fences.length, fences, 0);
                for (int pbo : fences) {
                    GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pbo);
                    GLES20.glBufferData(GLES30.GL_PIXEL_PACK_BUFFER, width * height * 4, null, GLES30.GL_STREAM_READ);
                }
                GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0);
            }

            // If the slot last started holds this timestamp, that slot is polled instead of a new
            // readback being started.
            int reuseIdx = glPipeline.currentIndex;
            if (reuseIdx < 0 || timestamps[reuseIdx] != timestamp) {
                // Start a new readback in the first slot whose fence has completed
                readbackStatus = FrameStatus.UNAVAILABLE;
                // Probes slots round-robin starting at pendingCount; e.g. with 3 slots and
                // pendingCount 2 the order is 2, 0, 1. If every fence is still pending, the loop
                // ends and readbackStatus stays UNAVAILABLE.
                int sz = echoes.length;
                int i = 0;
                while (i < sz) {
                    int idx = (glPipeline.pendingCount + i) % echoes.length;
                    long sync = echoes[idx];
                    if (sync != 0L) {
                        int signal = GLES30.glClientWaitSync(
                                sync,
                                0,
                                0L
                        );

                        // Zero timeout, so the check never blocks; a slot still running is
                        // skipped, and any other result deletes its fence and reuses the slot.
                        if (signal == GLES30.GL_TIMEOUT_EXPIRED) {
                            i++;
                            continue;
                        }
                        GLES30.glDeleteSync(echoes[idx]);
                        echoes[idx] = 0L;
                    }

                    // The next search starts just after this slot.
                    glPipeline.currentIndex = idx;
                    glPipeline.pendingCount = (idx + 1) % echoes.length;
                    timestamps[idx] = timestamp;

                    GLES20.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, pbos[0]);
                    GLES20.glViewport(0, 0, width, height);
                    GLES20.glUseProgram(glPipeline.program);
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

                    GLES20.glUniform1i(glPipeline.previousIndex, 0);

                    // Frame A uses index slot * 2 and frame B slot * 2 + 1.
                    int base = idx * 2;
                    glPipeline.drawAndRead(sourceTexA, base);
                    glPipeline.drawAndRead(sourceTexB, base + 1);
                    // The fence marks completion of both reads; glFlush submits the commands so
                    // the fence can signal before the next poll.
                    echoes[idx] = GLES30.glFenceSync(GLES30.GL_SYNC_GPU_COMMANDS_COMPLETE, 0);

                    GLES20.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0);
                    GLES20.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
                    GLES20.glUseProgram(0);
                    GLES20.glFlush();

                    // If the fence could not be created, the result is UNAVAILABLE.
                    readbackStatus = echoes[idx] != 0L
                            ? FrameStatus.PENDING
                            : FrameStatus.UNAVAILABLE;
                    break readback;
                }
            } else {
                // A zero fence on the current slot is reported READY without reading again.
                long echoTarget = echoes[reuseIdx];
                if (echoTarget == 0L) {
                    readbackStatus = FrameStatus.READY;
                } else {
                    int signal = GLES30.glClientWaitSync(
                            echoTarget,
                            0,
                            0L
                    );

                    if (signal == GLES30.GL_TIMEOUT_EXPIRED) {
                        readbackStatus = FrameStatus.PENDING;
                    } else if (signal != GLES30.GL_ALREADY_SIGNALED && signal != GLES30.GL_CONDITION_SATISFIED) {
                        readbackStatus = FrameStatus.UNAVAILABLE;
                    } else {
                        // The fence is deleted and zeroed before reading, so a later poll of this
                        // slot is READY at once; if a read fails, the slot's timestamp is cleared
                        // so it no longer matches.
                        GLES30.glDeleteSync(echoes[glPipeline.currentIndex]);
                        int slot = glPipeline.currentIndex;
                        echoes[slot] = 0L;
                        if (glPipeline.readBuffer(slot * 2, a) && glPipeline.readBuffer(glPipeline.currentIndex * 2 + 1, b)) {
                            readbackStatus = FrameStatus.READY;
                        } else {
                            timestamps[glPipeline.currentIndex] = Long.MIN_VALUE;
                            readbackStatus = FrameStatus.UNAVAILABLE;
                        }
                    }
                }
            }
        }

        // Readback time, including polls that only check fences, is reported as input preparation.
        long readbackNanos = System.nanoTime() - readbackStart;

        this.perfTracker.invoke(
                AiStage.AI_INPUT_PREPARE,
                readbackNanos
        );

        // Only a READY readback goes on to queue inference.
        if (readbackStatus != FrameStatus.READY) {
            return readbackStatus;
        }

        FrameGenSession session =
                synthSession;

        synchronized (
                session.lock
        ) {
            // Rejects an unavailable, closed or busy session, so a second job is never queued
            // while one is in flight.
            if (
                    !session.available
                            || session.closed
                            || session.inFlight
            ) return FrameStatus.UNAVAILABLE;

            // Nothing is queued once the deadline has passed.
            if (
                    System.nanoTime()
                            >= deadlineNanos
            ) return FrameStatus.UNAVAILABLE;

            // Only a slotCount of 2, 3 or 4 is accepted.
            if (
                    slotCount < 2
                            || slotCount >= 5
            ) return FrameStatus.UNAVAILABLE;

            ByteBuffer inputABuffer =
                    session.inputA;

            if (inputABuffer == null) return FrameStatus.UNAVAILABLE;

            ByteBuffer inputBBuffer =
                    session.inputB;

            if (inputBBuffer == null) return FrameStatus.UNAVAILABLE;

            // Both frames must cover the session input buffers; they are copied in, and then every
            // buffer is rewound.
            if (a.remaining()
                    < inputABuffer.capacity()
                    || b.remaining()
                    < inputBBuffer.capacity()) return FrameStatus.UNAVAILABLE;

            inputABuffer.clear();
            inputABuffer.put(a);

            a.rewind();
            inputABuffer.rewind();

            inputBBuffer.clear();
            inputBBuffer.put(b);

            b.rewind();
            inputBBuffer.rewind();

            // Request state: pendingTimestamp ties results to this pair, resultTimestamp and
            // slotCount are cleared, and every slot timestamp becomes Long.MAX_VALUE so none
            // passes the deadline test until it is written.
            session.pendingTimestamp = timestamp;
            session.resultTimestamp = Long.MIN_VALUE;
            session.deadlineNanos = deadlineNanos;
            // E.g. slotCount 4 requests 3 frames, while midpointOnly requests 1.
            session.requestCount =
                    midpointOnly
                            ? 1
                            : slotCount - 1;
            session.slotCount = 0;

            long[] slotTs =
                    session.slotTimestamps;
            Arrays.fill(
                    slotTs,
                    0,
                    slotTs.length,
                    Long.MAX_VALUE
            );

            int limit = session.requestCount;
            int idx = 0;
            // Weights are evenly spaced fractions: slotCount 3 gives 1/3 and 2/3, and midpointOnly
            // gives a single 0.5.
            while (idx < limit) {
                if (midpointOnly) {
                    session
                            .weights[idx] = 0.5f;
                } else {
                    int stepIndex = idx + 1;
                    session
                            .weights[idx] = stepIndex / (float) slotCount;
                }
                idx++;
            }

            // inFlight is set under the lock before the job is queued, so polls see PENDING
            // straight away.
            session.inFlight = true;

            session.executor.execute(
                    session.submitRunnable
            );
        }

        // Set only after a successful queue, so a repeat call polls instead of resubmitting.
        lastSubmittedTimestamp = timestamp;
        return FrameStatus.PENDING;
    }

    /**
     * Converts the model output (three floats per pixel at model size) to RGBA bytes, uploads it
     * into outputTexture and draws it into a pooled texture of outWidth x outHeight. Returns that
     * texture, or 0 on failure. Both callers pass the view over outputBuffer, and the native path
     * reads outputBuffer directly.
     */
    public final int uploadOutputTexture(
            FloatBuffer outFloats,
            int outWidth,
            int outHeight
    ) {
        int mW = this.frameWidth;
        int mH = this.frameHeight;

        // The scale program is built once; a link failure returns 0, and the next call tries
        // again.
        if (this.scaleProgram == 0) {

            int vs = GlUtils.compileShader(
                    GLES30.GL_VERTEX_SHADER,
                    "\n        #version 300 es\n        precision highp float;\n        layout(location = 0) in vec2 aPosition;\n        layout(location = 1) in vec2 aTexCoord;\n        out vec2 vTexCoord;\n        void main() {\n            vTexCoord = aTexCoord;\n            gl_Position = vec4(aPosition, 0.0, 1.0);\n        }\n    "
            );

            int fs = GlUtils.compileShader(
                    GLES30.GL_FRAGMENT_SHADER,
                    "\n        #version 300 es\n        precision mediump float;\n        in vec2 vTexCoord;\n        uniform sampler2D uSrc;\n        out vec4 outColor;\n        void main() {\n            outColor = texture(uSrc, vTexCoord);\n        }\n    "
            );

            int prog = GlUtils.linkProgram(
                    vs,
                    fs
            );

            this.scaleProgram = prog;

            if (this.scaleProgram == 0) {
                return 0;
            }

            this.scaleSamplerLoc =
                    GLES20.glGetUniformLocation(
                            this.scaleProgram,
                            "uSrc"
                    );
        }

        int fbo = this.scaleFbo;

        if (fbo == 0) {

            int[] f = new int[1];

            GLES20.glGenFramebuffers(
                    1,
                    f,
                    0
            );

            fbo = f[0];
            this.scaleFbo = fbo;
        }

        if (this.scaleProgram == 0
                || fbo == 0)
            return 0;

        // Capacity is at least one pixel so no buffer is zero-sized; e.g. 224 x 128 needs 114688
        // RGBA bytes and 458752 float bytes.
        int pixelCount = mW * mH;

        int totalPxCapacity =
                pixelCount < 1
                        ? 1
                        : pixelCount;

        FloatBuffer scratch =
                this.floatScratch;

        if (scratch == null
                || this.scratchCapacity
                != totalPxCapacity) {

            int byteLength =
                    totalPxCapacity * 4;

            ByteBuffer floatBytes =
                    ByteBuffer
                            .allocateDirect(
                                    totalPxCapacity * 4 * 4
                            )
                            .order(
                                    ByteOrder
                                            .nativeOrder()
                            );

            this.scratchPixels =
                    ByteBuffer
                            .allocateDirect(
                                    byteLength
                            )
                            .order(
                                    ByteOrder
                                            .nativeOrder()
                            );

            this.floatScratch =
                    floatBytes.asFloatBuffer();

            this.scratchCapacity =
                    totalPxCapacity;
        }

        FloatBuffer scratchLocal =
                this.floatScratch;

        if (scratchLocal == null)
            return 0;

        outFloats.position(0);
        scratchLocal.position(0);

        // The native conversion runs only with the extension flag on and FrameGenNative available.
        if (
                isExtensionEnabled()
                        && FrameGenNative.INSTANCE.getAvailable()
        ) {

            // Native conversion of the float output into RGBA bytes
            ByteBuffer scratchBuf =
                    this.scratchPixels;

            if (scratchBuf == null) {
                // Preconditions2.fail is called when a buffer is missing or the copy fails; if it
                // returns, the method returns 0.
                Preconditions2.fail();
                return 0;
            }

            scratchBuf.clear();

            ByteBuffer outBytes =
                    this.outputBuffer;

            if (outBytes == null) {
                Preconditions2.fail();
                return 0;
            }

            // copyTo receives the raw output bytes, the RGBA scratch and the pixel count.
            boolean copied =
                    this.executor.copyTo(
                            outBytes,
                            scratchBuf,
                            pixelCount
                    );

            if (!copied) {
                Preconditions2.fail();
                return 0;
            }

            scratchBuf.rewind();

        } else {

            // RGB floats -> RGBA bytes with opaque alpha
            ByteBuffer scratchBuf =
                    this.scratchPixels;

            if (scratchBuf == null) {
                return 0;
            }

            scratchBuf.clear();

            int p = 0;

            // Reads exactly pixelCount * 3 floats, so outFloats must hold that many from position
            // 0; e.g. (0.2, 0.5, 1.2) becomes 51, 128, 255, plus alpha 255.
            while (p < pixelCount) {

                scratchBuf.put(
                        toUnorm8(outFloats.get())
                );

                scratchBuf.put(
                        toUnorm8(outFloats.get())
                );

                scratchBuf.put(
                        toUnorm8(outFloats.get())
                );

                scratchBuf.put(
                        (byte) 255
                );

                p++;
            }

            scratchBuf.rewind();
        }

        scratchLocal.position(0);

        int destTex =
                this.outputTexture;

        // The unscaled texture is recreated only when it is missing or the model size changed,
        // with storage allocated but no data.
        if (destTex == 0
                || this.outputTexWidth != mW
                || this.outputTexHeight != mH) {

            if (destTex != 0) {

                GLES20.glDeleteTextures(
                        1,
                        new int[]{destTex},
                        0
                );

                this.outputTexture = 0;
            }

            int[] texArr = new int[1];

            GLES20.glGenTextures(
                    1,
                    texArr,
                    0
            );

            destTex = texArr[0];

            if (destTex == 0) {
                destTex = 0;
            } else {

                GLES20.glBindTexture(
                        GLES30.GL_TEXTURE_2D,
                        destTex
                );

                GLES20.glTexParameteri(
                        GLES30.GL_TEXTURE_2D,
                        GLES30.GL_TEXTURE_MIN_FILTER,
                        GLES30.GL_LINEAR
                );

                GLES20.glTexParameteri(
                        GLES30.GL_TEXTURE_2D,
                        GLES30.GL_TEXTURE_MAG_FILTER,
                        GLES30.GL_LINEAR
                );

                GLES20.glTexParameteri(
                        GLES30.GL_TEXTURE_2D,
                        GLES30.GL_TEXTURE_WRAP_S,
                        GLES30.GL_CLAMP_TO_EDGE
                );

                GLES20.glTexParameteri(
                        GLES30.GL_TEXTURE_2D,
                        GLES30.GL_TEXTURE_WRAP_T,
                        GLES30.GL_CLAMP_TO_EDGE
                );

                GLES20.glTexImage2D(
                        GLES30.GL_TEXTURE_2D,
                        0,
                        GLES30.GL_RGBA8,
                        mW,
                        mH,
                        0,
                        GLES30.GL_RGBA,
                        GLES20.GL_UNSIGNED_BYTE,
                        null
                );

                GLES20.glBindTexture(
                        GLES30.GL_TEXTURE_2D,
                        0
                );
            }

            this.outputTexture = destTex;

            // A failed glGenTextures returns 0 and leaves the size unrecorded, so the next call
            // tries again.
            if (destTex == 0)
                return 0;

            this.outputTexWidth = mW;
            this.outputTexHeight = mH;
        }

        GLES20.glBindTexture(
                GLES30.GL_TEXTURE_2D,
                destTex
        );

        // Both the native path and the Java loop fill scratchPixels with RGBA bytes, matching the
        // RGBA8 texture.
        GLES20.glTexSubImage2D(
                GLES30.GL_TEXTURE_2D,
                0,
                0,
                0,
                mW,
                mH,
                GLES30.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE,
                this.scratchPixels
        );

        GLES20.glBindTexture(
                GLES30.GL_TEXTURE_2D,
                0
        );

        // Requested output sizes below 1 are clamped to 1.
        int scaleWidth =
                outWidth < 1
                        ? 1
                        : outWidth;

        int scaleHeight =
                outHeight < 1
                        ? 1
                        : outHeight;

        // A pooled texture of the clamped size; a 0 result ends the pass.
        int scaledTex =
                this.texturePool.acquire(
                        scaleWidth,
                        scaleHeight
                );

        // Scale into a pooled texture of the requested output size

        if (scaledTex == 0) return 0;

        // Saves the caller's GL state before the framebuffer, viewport and program change.
        GLES20.glGetIntegerv(
                GLES30.GL_VIEWPORT,
                this.savedViewport,
                0
        );

        GLES20.glGetIntegerv(
                GLES30.GL_FRAMEBUFFER_BINDING,
                this.savedFbo,
                0
        );

        GLES20.glGetIntegerv(
                GLES30.GL_CURRENT_PROGRAM,
                this.savedProgram,
                0
        );

        GLES20.glBindFramebuffer(
                GLES30.GL_FRAMEBUFFER,
                this.scaleFbo
        );

        GLES20.glFramebufferTexture2D(
                GLES30.GL_FRAMEBUFFER,
                GLES30.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D,
                scaledTex,
                0
        );

        int fbStatus =
                GLES20.glCheckFramebufferStatus(
                        GLES30.GL_FRAMEBUFFER
                );

        // On an incomplete framebuffer, the caller's state is restored and the pooled texture
        // handed back before returning 0.
        if (fbStatus != GLES30.GL_FRAMEBUFFER_COMPLETE) {

            int prevFboId =
                    this.savedFbo[0];

            int prevProgramId =
                    this.savedProgram[0];

            GLES20.glBindTexture(
                    GLES30.GL_TEXTURE_2D,
                    0
            );

            GLES20.glUseProgram(
                    prevProgramId
            );

            GLES20.glBindFramebuffer(
                    GLES30.GL_FRAMEBUFFER,
                    prevFboId
            );

            GLES20.glViewport(
                    this.savedViewport[0],
                    this.savedViewport[1],
                    this.savedViewport[2],
                    this.savedViewport[3]
            );

            this.texturePool.release(
                    scaledTex,
                    scaleWidth,
                    scaleHeight
            );

            return 0;
        }

        // The viewport covers the whole target, so the quad maps the unscaled texture onto all of
        // it with the linear filtering set at creation.
        GLES20.glViewport(
                0,
                0,
                scaleWidth,
                scaleHeight
        );

        GLES20.glUseProgram(
                this.scaleProgram
        );

        GLES20.glActiveTexture(
                GLES20.GL_TEXTURE0
        );

        GLES20.glBindTexture(
                GLES30.GL_TEXTURE_2D,
                this.outputTexture
        );

        // The sampler uses unit 0 to match glActiveTexture above; a uniform location of -1 is
        // skipped.
        if (this.scaleSamplerLoc >= 0) {
            GLES20.glUniform1i(
                    this.scaleSamplerLoc,
                    0
            );
        }

        GlStateUtils.enableVertexAttributes(
                this.quadVertices
        );

        // Restores the saved framebuffer, program and viewport; the pooled texture is returned to
        // the caller.
        GlStateUtils.restoreGlState(
                this.savedFbo[0],
                this.savedProgram[0],
                this.savedViewport
        );

        return scaledTex;
    }

    /**
     * Copies a source texture through the readback program into readbackTexture and reads it back
     * as frameWidth x frameHeight RGBA bytes into dest. It needs ensureReadbackPipeline to have
     * succeeded and dest to hold width * height * 4 bytes from position 0. Returns false for
     * texture 0 or an incomplete framebuffer.
     */
    public final boolean readTextureInto(
            int textureId,
            ByteBuffer dest
    ) {
        if (textureId == 0) return false;

        GLES20.glGetIntegerv(
                GLES30.GL_VIEWPORT,
                this.savedViewport,
                0
        );

        GLES20.glGetIntegerv(
                GLES30.GL_FRAMEBUFFER_BINDING,
                this.savedFbo,
                0
        );

        GLES20.glGetIntegerv(
                GLES30.GL_CURRENT_PROGRAM,
                this.savedProgram,
                0
        );

        GLES20.glBindFramebuffer(
                GLES30.GL_FRAMEBUFFER,
                this.readbackFbo
        );

        GLES20.glFramebufferTexture2D(
                GLES30.GL_FRAMEBUFFER,
                GLES30.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D,
                this.readbackTexture,
                0
        );

        // If the readback framebuffer is incomplete, the caller's state is restored before
        // returning false.
        if (GLES20.glCheckFramebufferStatus(
                GLES30.GL_FRAMEBUFFER
        )
                != GLES30.GL_FRAMEBUFFER_COMPLETE) {

            int prevFboId =
                    this.savedFbo[0];

            int prevProgramId =
                    this.savedProgram[0];

            GLES20.glBindTexture(
                    GLES30.GL_TEXTURE_2D,
                    0
            );

            GLES20.glUseProgram(
                    prevProgramId
            );

            GLES20.glBindFramebuffer(
                    GLES30.GL_FRAMEBUFFER,
                    prevFboId
            );

            GLES20.glViewport(
                    this.savedViewport[0],
                    this.savedViewport[1],
                    this.savedViewport[2],
                    this.savedViewport[3]
            );

            return false;
        }

        // A viewport at model size makes the drawn and read area match the attached texture.
        GLES20.glViewport(
                0,
                0,
                this.frameWidth,
                this.frameHeight
        );

        GLES20.glUseProgram(
                this.readbackProgram
        );

        GLES20.glActiveTexture(
                GLES20.GL_TEXTURE0
        );

        GLES20.glBindTexture(
                GLES30.GL_TEXTURE_2D,
                textureId
        );

        if (this.readbackSamplerLoc >= 0) {
            GLES20.glUniform1i(
                    this.readbackSamplerLoc,
                    0
            );
        }

        GlStateUtils.enableVertexAttributes(
                this.quadVertices
        );

        // Rewound before and after, so glReadPixels writes from byte 0 and the caller reads from
        // byte 0.
        dest.rewind();

        GLES20.glReadPixels(
                0,
                0,
                this.frameWidth,
                this.frameHeight,
                GLES30.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE,
                dest
        );

        dest.rewind();

        // Restores the caller's framebuffer, program and viewport after the read.
        GlStateUtils.restoreGlState(
                this.savedFbo[0],
                this.savedProgram[0],
                this.savedViewport
        );

        return true;
    }

    /**
     * Clamps to 0..1 and rounds to the nearest step: 0.5 becomes 128, -0.2 becomes 0, and 1.2
     * becomes 255; the cast keeps the low 8 bits, so 255 is stored as -1 but uploads as 255.
     */
    private static byte toUnorm8(float v) {
        float c = v < 0.0f ? 0.0f : (v > 1.0f ? 1.0f : v);
        return (byte) Math.round(c * 255.0f);
    }
}
