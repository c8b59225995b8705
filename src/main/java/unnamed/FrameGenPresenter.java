/*
 * Turns captured frame pairs into a timed queue of textures and draws the queued frames on the
 * current EGL surface, adding synthesized in-between frames. processNextCapture takes a pair from
 * the renderer's shared pendingFrames, or resumes a deferred one. It updates the adaptive plan,
 * imports both captures as textures and watches for black output. It then fills pendingFrames with
 * frames made by optical flow plus AI or GPU warp, by linear GPU blending or by CPU blending,
 * followed by the captured frame itself. drawNextFrame later picks the newest due frame and draws
 * it through the sharpen program. initGl must run before either of these on the thread that owns
 * the GL context, and destroyResources undoes it.
 */
package unnamed;
import unnamed.GameBoosterFlags;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.torlelio.superapp.features.gamebooster.extensions.framegen.nativebridge.FrameGenNative;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayDeque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Presents captured and synthesized frames on the current EGL surface.
 */
public final class FrameGenPresenter implements FrameGenSession2 {

    /**
     * Rounding debt carried from one PacingDecision.plan call to the next; each pair replaces it
     * with the returned debt when adaptive pacing is on.
     */
    public double pacingDebt;
    public int sharpenPosAttrib;
    public int blendProgram;
    public int blendPosAttrib;
    public int blendFramebuffer;
    /**
     * Frame currently on screen. It is released when a newer frame replaces it, when it goes
     * stale, or in releaseCurrentFrame. pendingRepeats counts how often it was shown again with no
     * new frame, and drawNextFrame allows one repeat.
     */
    public PresentFrame pendingFrame;
    public int pendingRepeats;
    /**
     * Last state sent through retrySetter; updateCapabilityStatus publishes only when a new state
     * differs from it.
     */
    public CaptureState lastCaptureState;
    public long lastHeartbeatNanos;
    /**
     * Volatile because it is written off the GL thread; initGl reads it to start the stage runner
     * once GL is ready.
     */
    public volatile boolean restartQueued;
    /**
     * Number of consecutive imported captures that the detector reported as black; any non-black
     * result resets it to zero.
     */
    public int blackFrames;
    /**
     * Set once any non-black capture has been seen. From then on the black warning needs only the
     * 20-frame run, with no startup grace period.
     */
    public boolean blackStable;
    /**
     * Time of the last initGl. Until 4 s have passed since then, a black run alone is not reported
     * unless a non-black frame was seen before.
     */
    public long initNanos;
    public boolean blackWarned;
    public PresentedFrame lastPresented;
    public boolean initialized;
    /**
     * State for a pair whose asynchronous AI result was still pending. The pair and its already
     * imported texture ids are kept so the next processNextCapture call resumes it without
     * importing again.
     */
    public FramePair deferredPair;
    public int pendingSourceId;
    public int pendingTargetId;
    /**
     * Time limit for waiting on a pending AI submit, with 0 meaning none is running; it is kept
     * across deferrals so waiting cannot go on forever.
     */
    public long gpuDeadline;
    /**
     * Costs measured for the previous pair; they feed the next adaptive Sample and the schedule
     * for the next pair's synthesized frames.
     */
    public long flowCostNanos;
    public long gpuWarpCostNanos;
    public long uploadCostNanos;
    public FrameGenCapabilityProfile capabilities;
    public int sharpenProgram;
    public final FrameGenRenderer config;
    public final Context context;
    public final RefillParams callbacks;
    /**
     * Ring of GL sync objects with per-entry frame id and submit time. pollFences retires entries
     * from head in submit order, and indexes wrap modulo 32.
     */
    public final FenceRing fenceRing = new FenceRing();
    public final GpuTimerState gpuTimer = new GpuTimerState();
    public final BlackFrameDetector blendState = new BlackFrameDetector();
    /**
     * Sequence number of the newest capture that received a fence, so each capture is fenced at
     * most once.
     */
    public long lastFencedFrame = Long.MIN_VALUE;
    public final AdaptiveQualityController pacer = new AdaptiveQualityController();
    /**
     * Adaptive plan that drives AI cadence, flow quality, sharpening and synthesis scale; it
     * starts from createConfig(1) and is replaced for every fresh pair while AI is enabled.
     */
    public FrameGenAdaptiveQuality plan;
    public final PowerManager powerManager;
    public final GpuOpticalFlowNode warper = new GpuOpticalFlowNode();
    public final TfliteFrameGenNode aiEstimator;
    /**
     * Uniform locations stay -1 until the sharpen program links; every glUniform call below is
     * skipped when its location is negative.
     */
    public int sharpenSourceLoc = -1;
    public int sharpenInvSizeLoc = -1;
    public int sharpenAmountLoc = -1;
    public int sharpenOpacityLoc = -1;
    /**
     * With ES3 shaders the attributes use fixed layout locations, so the position default of 0 and
     * this default of 1 are only overwritten by lookups in ES2 mode.
     */
    public int sharpenTexAttrib = 1;
    public int blendPrevLoc = -1;
    public int blendCurrLoc = -1;
    public int blendTLoc = -1;
    public int blendTexAttrib = 1;
    /**
     * Full-screen quad as a strip of four vertices, each with x, y, u, v floats, giving a stride
     * of 16 bytes; position 0 is read at offset 0 and texcoords at offset 2.
     */
    public final FloatBuffer quadVertices;
    /**
     * Scratch arrays that linearBlendTexture uses to save and restore the caller's viewport,
     * framebuffer and program around its off-screen pass.
     */
    public final int[] savedViewport = new int[4];
    public final int[] savedFramebuffer = new int[1];
    public final int[] savedProgram = new int[1];
    /**
     * Viewport used for presentation; starts at 1x1 so the viewport is never zero-sized before a
     * real size is set.
     */
    public int viewWidth = 1;
    public int viewHeight = 1;
    public final StageRunner stageRunner;
    /**
     * Frames waiting for presentation in enqueue order; drawNextFrame consumes them from the front
     * and picks the newest due one.
     */
    public final ArrayDeque<PresentFrame> pendingFrames = new ArrayDeque<>(8);
    public final FrameTexturePool texturePool = new FrameTexturePool();
    public final FrameBridge frameBridge;
    /**
     * Largest timestamp ever presented, with MIN_VALUE meaning none yet; drawNextFrame rejects new
     * frames noticeably older than it so output time never goes backwards.
     */
    public long lastOutputNanos = Long.MIN_VALUE;

    public FrameGenPresenter(FrameGenRenderer config, Context context, RefillParams callbacks) {
        this.config = config;
        this.context = context;
        this.callbacks = callbacks;
        // The controller is put into recovering mode before the first plan is built from it.
        pacer.recovering = true;
        plan = pacer.createConfig(1);
        powerManager = context.getSystemService(PowerManager.class);
        aiEstimator = new TfliteFrameGenNode(context, new PresentCallbacks(this, (byte) 0));

        // Triangle strip order bottom-left, bottom-right, top-left, top-right; texcoords run 0 to
        // 1 along the same corners.
        float[] vertices = new float[] {
            -1f, -1f, 0f, 0f,
             1f, -1f, 1f, 0f,
            -1f,  1f, 0f, 1f,
             1f,  1f, 1f, 1f
        };
        // Direct buffer in native byte order, because glVertexAttribPointer reads the buffer
        // memory directly.
        FloatBuffer buffer = ByteBuffer.allocateDirect(vertices.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put advances the position, so it is reset to 0 afterwards; draw code also sets the
        // position before each attribute pointer.
        buffer.put(vertices);
        ((Buffer) buffer).position(0);
        quadVertices = buffer;
        stageRunner = new StageRunner(new StageCallbacks(this, (byte) 0), new StageCallbacks(this, (byte) 1));
        // The bridge reports errors and the chosen import mode straight back through the callbacks
        // object.
        frameBridge = new FrameBridge(texturePool,
            new FunctionReference(1, callbacks, RefillParams.class, "onError", "onError(Lcom/torlelio/superapp/features/gamebooster/extensions/framegen/FrameGenError;)V", 0, (byte) 1),
            new PresentCallbacks(this, (byte) 1),
            new FunctionReference(1, callbacks, RefillParams.class, "onCaptureImportMode", "onCaptureImportMode(Lcom/torlelio/superapp/features/gamebooster/extensions/framegen/FrameGenCaptureImportMode;)V", 0, (byte) 2));
    }

    /** Blends the two captured RGBA buffers on the CPU and uploads the result; returns 0 when unavailable. */
    public final int blendFrames(FramePair pair, float alpha) {
        CaptureFrame previous = pair.previous;
        CaptureFrame next = pair.current;
        FrameBridge bridge = frameBridge;
        int height = next.height;
        int width = next.width;
        // Every step is gated: the cpuMotionBlend flag, RGBA buffers on both captures, a positive
        // byte size and an output buffer. Any missing piece falls through to return 0, and callers
        // treat 0 as no frame.
        if ((Boolean) FeatureFlags.get(GameBoosterFlags.cpuMotionBlend)) {
            ByteBuffer previousPixels = previous.rgbaBuffer;
            if (previousPixels != null) {
                ByteBuffer nextPixels = next.rgbaBuffer;
                if (nextPixels != null) {
                    // Four bytes per pixel from the newer frame's size, so 1920x1080 needs
                    // 8,294,400 bytes. A zero or negative size skips the blend.
                    int bytes = width * height * 4;
                    if (bytes > 0) {
                        ByteBuffer scratch = bridge.scratchBuffer;
                        // The scratch buffer lives on the bridge and is reused between calls; it
                        // is reallocated only when the frame byte size changes.
                        if (scratch == null || scratch.capacity() != bytes) {
                            bridge.scratchBuffer = ByteBuffer.allocateDirect(bytes).order(ByteOrder.nativeOrder());
                        }
                        ByteBuffer output = bridge.scratchBuffer;
                        if (output != null) {
                            int outWidth = next.width;
                            int outHeight = next.height;
                            boolean blended;
                            // The output uses the newer frame's dimensions, and t is clamped so
                            // blend weights stay in 0..1.
                            if (outWidth > 0 && outHeight > 0) {
                                int pixelCount = outWidth * outHeight;
                                int required = pixelCount * 4;
                                float t = MathUtils.clampFloat(alpha, 0f, 1f);
                                // Capacity is checked rather than remaining bytes, because both
                                // paths read from the start of each buffer.
                                if (previousPixels.capacity() >= required && nextPixels.capacity() >= required
                                        && output.capacity() >= required) {
                                    FrameGenNative nativeBridge;
                                    // The native routine needs direct buffers and a loaded native
                                    // library; otherwise the Java loop below does the same
                                    // per-pixel blend.
                                    if (previousPixels.isDirect() && nextPixels.isDirect() && output.isDirect()
                                            && (nativeBridge = FrameGenNative.INSTANCE).getAvailable()) {
                                        ((Buffer) output).clear();
                                        blended = nativeBridge.motionBlendRgba(previousPixels, nextPixels, output,
                                            outWidth, outHeight, t);
                                        ((Buffer) output).limit(required);
                                        ((Buffer) output).rewind();
                                    } else {
                                        ((Buffer) output).clear();
                                        // Duplicates give independent positions, so reading here
                                        // does not move the positions of the capture buffers.
                                        ByteBuffer from = previousPixels.duplicate().order(ByteOrder.nativeOrder());
                                        ByteBuffer to = nextPixels.duplicate().order(ByteOrder.nativeOrder());
                                        ((Buffer) from).rewind();
                                        ((Buffer) to).rewind();
                                        // Each pixel reads four bytes, ignores the source alpha
                                        // and interpolates RGB as from + (to - from) * t. For
                                        // example, red 100 to 200 at t 0.25 gives 125, and the
                                        // result is truncated by the int cast.
                                        for (int pixel = 0; pixel < pixelCount; pixel++) {
                                            int fromR = from.get() & 0xff;
                                            int fromG = from.get() & 0xff;
                                            int fromB = from.get() & 0xff;
                                            from.get();
                                            int toR = to.get() & 0xff;
                                            int toG = to.get() & 0xff;
                                            int toB = to.get() & 0xff;
                                            to.get();
                                            output.put((byte) MathUtils.clampInt((int) ((toR - fromR) * t + fromR), 0, 255));
                                            output.put((byte) MathUtils.clampInt((int) ((toG - fromG) * t + fromG), 0, 255));
                                            output.put((byte) MathUtils.clampInt((int) ((toB - fromB) * t + fromB), 0, 255));
                                            // Output alpha is always written as 0xFF (byte -1), so
                                            // blended frames are fully opaque.
                                            output.put((byte) -1);
                                        }
                                        ((Buffer) output).rewind();
                                        blended = true;
                                    }
                                } else {
                                    blended = false;
                                }
                            } else {
                                blended = false;
                            }
                            // Upload uses the newer frame's width and height and returns the new
                            // texture id, or 0 if the upload fails.
                            if (blended) {
                                return bridge.uploadRgba(output, width, height);
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Produces one AI frame at the midpoint (0.5) of the pair, or null. It is tried only when
     * shouldUseAi allows it, the pair is FULL_AI and the estimator is available. A returned result
     * belongs to the caller, who must invoke its release; a result without a texture or not staged
     * is released here and null is returned.
     */
    public final InterpolationResult tryAiInterpolate(
        FramePair pair,
        int sourceId,
        int targetId,
        FlowResult flowResult,
        int width,
        int height,
        long deadlineNanos
    ) {
        if (shouldUseAi((Boolean) FeatureFlags.get(GameBoosterFlags.aiInterpolation))) {
            InterpolationMode mode = InterpolationMode.FULL_AI;
            if (pair.mode == mode) {
                TfliteFrameGenNode estimator = aiEstimator;
                if (estimator != null && estimator.isAvailable()) {
                    if (!TfliteFrameGenNode.isExtensionEnabled()) {
                        long startNanos = System.nanoTime();
                        long cost = TfliteFrameGenNode.isExtensionEnabled()
                            ? estimator.synthSession.latencyNanos
                            : estimator.lastInferenceNanos;
                        // Gives up early when the start time plus the last measured inference time
                        // reaches the caller's deadline.
                        if (cost + startNanos >= deadlineNanos) {
                            return null;
                        }
                    }
                    InterpolationResult result = estimator.synthesizeWithMode(sourceId, targetId, flowResult, 0.5F,
                        width, height, deadlineNanos, mode);
                    if (result.texture != 0 && result.staged) {
                        return result;
                    }
                    // Unused results still hold resources, so their release callback runs before
                    // null is returned.
                    Function0 cleanup = result.release;
                    if (cleanup != null) {
                        cleanup.invoke();
                    }
                }
            }
        }
        return null;
    }

    public final void initGl() {
        // initialized lets processNextCapture work from now on; initNanos starts the startup grace
        // period for the black-frame warning.
        initialized = true;
        initNanos = System.nanoTime();
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        // A context version below 3 selects GLSL ES 1.0 shaders, whose attribute locations must be
        // looked up after linking; the ES3 shaders fix them with layout qualifiers.
        boolean es2Mode = config.glProfile.contextVersion < 3;
        String vertexSrc = es2Mode
            ? ("\n        precision highp float;\n" +
               "        attribute vec2 aPosition;\n" +
               "        attribute vec2 aTexCoord;\n" +
               "        varying vec2 vTexCoord;\n" +
               "        void main() { vTexCoord = aTexCoord; gl_Position = vec4(aPosition, 0.0, 1.0); }\n    ")
            : ("\n        #version 300 es\n" +
               "        precision highp float;\n" +
               "        layout(location = 0) in vec2 aPosition;\n" +
               "        layout(location = 1) in vec2 aTexCoord;\n" +
               "        out vec2 vTexCoord;\n" +
               "        void main() {\n" +
               "            vTexCoord = aTexCoord;\n" +
               "            gl_Position = vec4(aPosition, 0.0, 1.0);\n" +
               "        }\n    ");
        // The fragment shader flips v and sharpens with a five-tap kernel: c + (4c - sum of four
        // neighbours) * uSharpen. With c = 0.5, neighbours summing to 1.6 and amount 0.08, the
        // result is 0.5 + 0.4 * 0.08 = 0.532.
        String fragmentSrc = es2Mode
            ? ("\n        precision mediump float;\n" +
               "        uniform sampler2D uSource;\n" +
               "        uniform vec2 uInvSourceSize;\n        uniform float uSharpen;\n        uniform float uOpacity;\n" +
               "        varying vec2 vTexCoord;\n" +
               "        void main() { vec2 uv=vec2(vTexCoord.x,1.0-vTexCoord.y); vec3 c=texture2D(uSource,uv).rgb;\n" +
               "          vec3 n=texture2D(uSource,uv+vec2(0.0,uInvSourceSize.y)).rgb+texture2D(uSource,uv-vec2(0.0,uInvSourceSize.y)).rgb+\n" +
               "            texture2D(uSource,uv+vec2(uInvSourceSize.x,0.0)).rgb+texture2D(uSource,uv-vec2(uInvSourceSize.x,0.0)).rgb;\n" +
               "          gl_FragColor=vec4(clamp(c+(4.0*c-n)*uSharpen,0.0,1.0),clamp(uOpacity,0.0,1.0)); }\n    ")
            : ("\n        #version 300 es\n" +
               "        precision highp float;\n\n" +
               "        in vec2 vTexCoord;\n" +
               "        uniform sampler2D uSource;\n" +
               "        uniform vec2 uInvSourceSize;\n        uniform float uSharpen;\n        uniform float uOpacity;\n        out vec4 outColor;\n\n" +
               "        void main() {\n" +
               "            vec2 uv = vec2(vTexCoord.x, 1.0 - vTexCoord.y);\n" +
               "            vec3 c=texture(uSource,uv).rgb;\n" +
               "            vec3 n=texture(uSource,uv+vec2(0.0,uInvSourceSize.y)).rgb+texture(uSource,uv-vec2(0.0,uInvSourceSize.y)).rgb+\n" +
               "              texture(uSource,uv+vec2(uInvSourceSize.x,0.0)).rgb+texture(uSource,uv-vec2(uInvSourceSize.x,0.0)).rgb;\n" +
               "            outColor=vec4(clamp(c+(4.0*c-n)*uSharpen,0.0,1.0),clamp(uOpacity,0.0,1.0));\n" +
               "        }\n    ");
        sharpenProgram = GlUtils.linkProgram(
            GlUtils.compileShader(GLES20.GL_VERTEX_SHADER, vertexSrc),
            GlUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSrc));
        // If linking yields 0, the locations stay -1 and drawNextFrame draws nothing, because it
        // requires a nonzero sharpen program.
        if (sharpenProgram != 0) {
            if (es2Mode) {
                sharpenPosAttrib = GLES20.glGetAttribLocation(sharpenProgram, "aPosition");
                sharpenTexAttrib = GLES20.glGetAttribLocation(sharpenProgram, "aTexCoord");
            }
            sharpenSourceLoc = GLES20.glGetUniformLocation(sharpenProgram, "uSource");
            sharpenInvSizeLoc = GLES20.glGetUniformLocation(sharpenProgram, "uInvSourceSize");
            sharpenAmountLoc = GLES20.glGetUniformLocation(sharpenProgram, "uSharpen");
            sharpenOpacityLoc = GLES20.glGetUniformLocation(sharpenProgram, "uOpacity");
        }

        // Null GL strings become empty, so the regex, the contains checks and the fingerprint
        // below all work on non-null text.
        String version = GLES20.glGetString(GLES20.GL_VERSION);
        String extensions = "";
        if (version == null) {
            version = "";
        }
        String renderer = GLES20.glGetString(GLES20.GL_RENDERER);
        if (renderer == null) {
            renderer = "";
        }
        String rawExtensions = GLES20.glGetString(GLES20.GL_EXTENSIONS);
        if (rawExtensions != null) {
            extensions = rawExtensions;
        }
        int[] maxSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        int maxTextureSize = maxSize[0];
        // Pulls major and minor from the version string; "OpenGL ES 3.2 …" gives 3 and 2. A failed
        // match or a failed parse falls back to 2 for major and 0 for minor.
        Pattern pattern = Pattern.compile("OpenGL ES (\\d+)\\.(\\d+)");
        Matcher matcher = pattern.matcher(version);
        MatchResult match = new Regex(pattern.pattern()).find(version, 0);
        String majorText;
        Integer majorValue;
        int major;
        if (match != null && (majorText = (String) CollectionUtils.getOrNull(match.getGroupValues(), 1)) != null
                && (majorValue = StringsKt.toIntOrNull(majorText, 10)) != null) {
            major = majorValue;
        } else {
            major = 2;
        }
        String minorText;
        Integer minorValue;
        int minor;
        if (match != null && (minorText = (String) CollectionUtils.getOrNull(match.getGroupValues(), 2)) != null
                && (minorValue = StringsKt.toIntOrNull(minorText, 10)) != null) {
            minor = minorValue;
        } else {
            minor = 0;
        }
        // Any failure to read the package version yields 0, which still forms a valid fingerprint.
        long appVersion;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Throwable error) {
            appVersion = 0L;
        }
        // Cached capabilities are only trusted for the same device build, app version and GL driver.
        String fingerprint = new StringBuilder().append(Build.FINGERPRINT).append("|")
            .append(appVersion).append("|").append(version).append("|").append(renderer).append("|schema2").toString();
        // Mode 0 is a private preference file. On a fingerprint match the stored flags are reused,
        // with missing keys reading as false and the texture size defaulting to the value just
        // queried.
        SharedPreferences prefs = context.getSharedPreferences("framegen_capability", 0);
        FrameGenCapabilityProfile probed;
        if (Intrinsics.areEqual(prefs.getString("fingerprint", null), fingerprint)) {
            probed = new FrameGenCapabilityProfile(Build.VERSION.SDK_INT, version, renderer,
                prefs.getInt("maxTextureSize", maxTextureSize),
                prefs.getBoolean("hardwareBufferImport", false),
                prefs.getBoolean("computeFlow", false),
                prefs.getBoolean("fragmentFlow", false),
                prefs.getBoolean("tileMotion", false),
                prefs.getBoolean("linearBlend", false),
                prefs.getBoolean("pboFence", false),
                prefs.getBoolean("gpuTimer", false));
        } else {
            // Probing creates a native importer and GPU timer only to test whether they can exist,
            // then destroys them; without the native library both count as unsupported.
            FrameGenNative nativeBridge = FrameGenNative.INSTANCE;
            long gpuTimerHandle;
            long importerHandle;
            if (nativeBridge.getAvailable()) {
                importerHandle = nativeBridge.createImporter();
                gpuTimerHandle = nativeBridge.createGpuTimer();
            } else {
                gpuTimerHandle = 0L;
                importerHandle = 0L;
            }
            boolean hardwareBufferImport = importerHandle != 0L;
            // Compute flow needs ES 3.1 or newer: 3.0 gives false, 3.1 gives true, and any 4.x
            // gives true.
            boolean computeFlow = major > 3 || (major == 3 && minor >= 1);
            // Fragment flow also needs a renderable float or half-float colour buffer extension in
            // the extension string, matched without regard to case.
            boolean fragmentFlow = major >= 3 && (StringsKt.contains(extensions, "GL_EXT_color_buffer_float", false)
                || StringsKt.contains(extensions, "GL_EXT_color_buffer_half_float", false));
            boolean tileMotion = major >= 3;
            boolean linearBlend = major >= 2;
            boolean pboFence = major >= 3;
            boolean hasGpuTimer = gpuTimerHandle != 0L;
            probed = new FrameGenCapabilityProfile(Build.VERSION.SDK_INT, version, renderer, maxTextureSize,
                hardwareBufferImport, computeFlow, fragmentFlow, tileMotion, linearBlend, pboFence, hasGpuTimer);
            if (importerHandle != 0L) {
                nativeBridge.destroyImporter(importerHandle);
            }
            if (hasGpuTimer) {
                nativeBridge.destroyGpuTimer(gpuTimerHandle);
            }
            // The probe result is stored under the new fingerprint, so the next initGl with the
            // same device build, app version and driver reads it back instead of probing. apply
            // writes in the background.
            prefs.edit().putString("fingerprint", fingerprint).putInt("maxTextureSize", maxTextureSize)
                .putBoolean("hardwareBufferImport", hardwareBufferImport).putBoolean("computeFlow", computeFlow)
                .putBoolean("fragmentFlow", fragmentFlow).putBoolean("tileMotion", tileMotion)
                .putBoolean("linearBlend", linearBlend).putBoolean("pboFence", pboFence)
                .putBoolean("gpuTimer", hasGpuTimer).apply();
        }
        capabilities = probed;
        // The starting status has no backend and no AI flags, since the model state is not known
        // yet; updateCapabilityStatus publishes a fuller one later.
        String status = probed.describePlan(null, false, false, false);
        if ((Boolean) callbacks.enabled.invoke()) {
            callbacks.resetter.invoke(status);
        }
        // A restart requested before GL was ready is carried out now that programs and
        // capabilities exist.
        if (restartQueued) {
            stageRunner.start();
        }
    }

    /**
     * Accounts for and frees a frame the caller has already taken out of pendingFrames. Synthetic
     * frames count as skipped in the stats and captured frames go through incrementLoads, then the
     * total queue depth is reported again.
     */
    public final void releaseFrame(PresentFrame frame) {
        if (frame.synthetic) {
            if ((Boolean) callbacks.enabled.invoke()) {
                PipelineStats stats = callbacks.state;
                synchronized (stats.lock) {
                    stats.skippedFrameCount++;
                }
            }
        } else {
            callbacks.incrementLoads();
        }
        frame.release();
        int size = pendingFrames.size();
        // The reported depth is the renderer's waiting pairs plus the frames waiting here.
        callbacks.setLimit(pendingCount() + size);
    }

    /**
     * Appends a frame while keeping at most limit frames queued, with the limit raised to at least
     * 1. For example, limit 3 with 3 queued releases the oldest and ends with 3.
     */
    public final void enqueueFrame(PresentFrame frame, int limit) {
        if (limit < 1) {
            limit = 1;
        }
        while (pendingFrames.size() >= limit) {
            releaseFrame(pendingFrames.removeFirst());
        }
        pendingFrames.addLast(frame);
        int size = pendingFrames.size();
        callbacks.setLimit(pendingCount() + size);
    }

    public final void reportEglFailure(int code) {
        // The EGL code is shown in hex, so 255 becomes "EGL failure: 0xff".
        String hex = Integer.toString(code, 16);
        callbacks.submit(new CaptureError(CaptureErrorCode.GL_CONTEXT_INIT_FAILED, "EGL failure: 0x".concat(hex), false));
    }

    /**
     * Drops all in-flight work: the deferred capture and its textures, every queued frame and the
     * frame on screen. It then resets output ordering and the bridge. GL programs are left intact.
     */
    public final void clearPending() {
        releaseCapture();
        while (!pendingFrames.isEmpty()) {
            pendingFrames.removeFirst().release();
        }
        if (pendingFrame != null) {
            pendingFrame.release();
        }
        pendingFrame = null;
        pendingRepeats = 0;
        lastOutputNanos = Long.MIN_VALUE;
        frameBridge.reset();
    }

    public final boolean shouldUseAi(boolean growthSignal) {
        // The forceAi flag alone is enough; otherwise both the caller's flag and the current
        // plan's AI cadence must allow AI.
        return (Boolean) FeatureFlags.get(GameBoosterFlags.forceAi) || growthSignal && plan.aiCadence.enabled;
    }

    public final int pendingCount() {
        // Locks the renderer's pair list, the same monitor processNextCapture uses when taking
        // pairs, so the size is consistent.
        synchronized (config.pendingFrames) {
            return config.pendingFrames.size();
        }
    }

    /**
     * Non-blocking housekeeping run before each capture. It first drains finished GPU timer
     * samples into stage timings, then lets the import slots poll, then retires signalled fences
     * from the ring.
     */
    public final void pollFences() {
        GpuTimerState timer = gpuTimer;
        long[] sample = timer.sample;
        if (timer.handle != 0L) {
            while (FrameGenNative.INSTANCE.pollGpuTimer(timer.handle, sample)) {
                // Each sample holds a stage index in slot 0 and nanoseconds in slot 1; an index
                // outside AiStage.VALUES is ignored.
                int index = (int) sample[0];
                AiStage stage = (AiStage) CollectionUtils.getOrNull(AiStage.VALUES, index);
                if (stage != null) {
                    long nanos = sample[1];
                    if ((Boolean) callbacks.enabled.invoke()) {
                        callbacks.state.stageTimings.record(stage, nanos, true);
                    }
                }
            }
        }
        frameBridge.importer.poll();
        FenceRing ring = fenceRing;
        long[] fences = ring.fences;
        // Fences are checked from the oldest with a zero timeout. The first one still pending
        // stops the loop, so later fences are never retired ahead of older ones.
        while (ring.count > 0) {
            int result = GLES30.glClientWaitSync(fences[ring.head], 0, 0L);
            if (result == GLES30.GL_TIMEOUT_EXPIRED) {
                break;
            }
            // The fence is deleted whatever the result, but only a signalled fence passes its
            // frame id, submit time and the current time to refillTokens.
            GLES30.glDeleteSync(fences[ring.head]);
            if (result == GLES30.GL_ALREADY_SIGNALED || result == GLES30.GL_CONDITION_SATISFIED) {
                TokenBucketOps.refillTokens(callbacks, ring.frameIds[ring.head], ring.submitNanos[ring.head], System.nanoTime());
            }
            ring.head = (ring.head + 1) % 32;
            ring.count--;
        }
    }

    public final boolean drawNextFrame() {
        // A positive present time published by the renderer is used as "now"; otherwise the
        // monotonic clock is.
        long presentTime = config.presentTimeNanos.get();
        final long nowNanos = presentTime > 0L ? presentTime : System.nanoTime();
        PresentedFrame presented = null;
        final long windowNanos;
        // The look-ahead window depends on the tier ordinal: 0 gives 0.4 ms, 1 gives 0.18 ms and 2
        // gives 0.06 ms. Frames due by now plus the window may be shown, and any other ordinal
        // returns false.
        int ordinal = AppearanceMapper.state.ordinal();
        switch (ordinal) {
            case 0:
                windowNanos = 400000L;
                break;
            case 1:
                windowNanos = 180000L;
                break;
            case 2:
                windowNanos = 60000L;
                break;
            default:
                WhenUtils.noBranch();
                return false;
        }
        PresentFrame next = null;
        // Scans due frames from the front and keeps only the one with the newest timestamp; every
        // other due frame is released. Frames not yet due stay queued.
        while (!pendingFrames.isEmpty()
                && ((PresentFrame) CollectionUtils.first(pendingFrames)).presentNanos <= nowNanos + windowNanos) {
            PresentFrame candidate = pendingFrames.removeFirst();
            long delayNanos = nowNanos - candidate.presentNanos;
            // The interval has a floor of 1 ms. A frame late by more than 4 intervals plus 1 ms is
            // dropped, so at 16.67 ms the limit is 67.67 ms, and captured frames also count as
            // skips.
            long interval = config.frameIntervalNanos.get();
            if (interval < 1000000L) {
                interval = 1000000L;
            }
            if (delayNanos > interval * 4L + 1000000L) {
                if (!candidate.synthetic) {
                    callbacks.incrementSkips();
                }
                releaseFrame(candidate);
                continue;
            }
            // A strictly older candidate is released; an equal or newer timestamp replaces the
            // current choice.
            if (next != null && candidate.timestampNanos < next.timestampNanos) {
                releaseFrame(candidate);
                continue;
            }
            if (next != null) {
                releaseFrame(next);
            }
            next = candidate;
        }

        // With no new frame, the current frame is shown once more only if it had a real present
        // time in the past and has not already been repeated.
        if (next == null) {
            PresentFrame current = pendingFrame;
            if (current != null) {
                long interval = config.frameIntervalNanos.get();
                if (interval < 1000000L) {
                    interval = 1000000L;
                }
                long presentAt = current.presentNanos;
                int repeats = pendingRepeats;
                // The last frame may be shown once more if it is still recent enough.
                if (1L <= presentAt && presentAt < nowNanos && repeats >= 0 && repeats < 1) {
                    // The repeat age limit is the interval clamped to 1..20 ms: 33.3 ms gives 20
                    // ms and 8.3 ms gives 8.3 ms. Older frames go to dropStaleFrame, which frees
                    // them only past its larger limit.
                    long limit = 1000000L;
                    if (interval >= 1000000L) {
                        limit = interval;
                    }
                    if (nowNanos - presentAt <= (limit > 20000000L ? 20000000L : limit)) {
                        pendingRepeats = repeats + 1;
                        presented = new PresentedFrame(current.timestampNanos, current.synthetic);
                    } else {
                        dropStaleFrame(nowNanos);
                    }
                } else {
                    dropStaleFrame(nowNanos);
                }
            }
        } else {
            // A frame more than 0.25 ms older than the last presented timestamp would make output
            // time go backwards, so it is discarded and the current frame is checked for
            // staleness.
            if (lastOutputNanos != Long.MIN_VALUE && next.timestampNanos + 250000L < lastOutputNanos) {
                callbacks.incrementSkips();
                releaseFrame(next);
                dropStaleFrame(nowNanos);
            } else {
                // The new frame takes over as the on-screen frame; the previous one is released
                // and the repeat count reset.
                if (pendingFrame != null) {
                    pendingFrame.release();
                }
                pendingFrame = next;
                pendingRepeats = 0;
                lastOutputNanos = Math.max(lastOutputNanos, next.timestampNanos);
                presented = new PresentedFrame(next.timestampNanos, next.synthetic);
            }
        }

        // Nothing to present: the current frame is released, a drop is counted and the caller gets
        // false.
        if (presented == null) {
            releaseCurrentFrame();
            if ((Boolean) callbacks.enabled.invoke()) {
                PipelineStats stats = callbacks.state;
                synchronized (stats.lock) {
                    stats.captureDropCount++;
                }
            }
            return false;
        }

        boolean drawn = false;
        PresentFrame current = pendingFrame;
        // Draws the current frame, which may be a repeat, as a full-screen quad through the
        // sharpen program; without a linked program nothing is drawn and incrementOpens is
        // counted.
        if (current != null && sharpenProgram != 0) {
            GLES20.glViewport(0, 0, viewWidth, viewHeight);
            GLES20.glUseProgram(sharpenProgram);
            ((Buffer) quadVertices).position(0);
            GLES20.glEnableVertexAttribArray(sharpenPosAttrib);
            GLES20.glVertexAttribPointer(sharpenPosAttrib, 2, GLES20.GL_FLOAT, false, 16, quadVertices);
            ((Buffer) quadVertices).position(2);
            GLES20.glEnableVertexAttribArray(sharpenTexAttrib);
            GLES20.glVertexAttribPointer(sharpenTexAttrib, 2, GLES20.GL_FLOAT, false, 16, quadVertices);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, current.texture);
            if (sharpenSourceLoc >= 0) GLES20.glUniform1i(sharpenSourceLoc, 0);
            if (sharpenInvSizeLoc >= 0) {
                // Texel size guards against zero dimensions; 1920 wide gives 1/1920 as the
                // horizontal neighbour offset.
                int fWidth = current.width < 1 ? 1 : current.width;
                int fHeight = current.height < 1 ? 1 : current.height;
                GLES20.glUniform2f(sharpenInvSizeLoc, 1f / fWidth, 1f / fHeight);
            }
            if (sharpenAmountLoc >= 0) {
                // Only synthetic frames are sharpened, by 0.08 when the plan asks for it; captured
                // frames use 0, which leaves the kernel output equal to the source colour.
                GLES20.glUniform1f(sharpenAmountLoc, current.synthetic && plan.sharpen ? 0.08F : 0f);
            }
            if (sharpenOpacityLoc >= 0) {
                GLES20.glUniform1f(sharpenOpacityLoc, 1f);
            }
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glDisableVertexAttribArray(sharpenPosAttrib);
            GLES20.glDisableVertexAttribArray(sharpenTexAttrib);
            // Texture and program bindings are cleared after the draw, so later GL work starts
            // from a known state.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glUseProgram(0);
            drawn = true;
        }
        if (drawn) {
            if ((Boolean) callbacks.enabled.invoke()) {
                PipelineStats stats = callbacks.state;
                synchronized (stats.lock) {
                    stats.drawAttemptCount++;
                }
            }
            // lastPresented changes only after a successful draw.
            lastPresented = presented;
            return true;
        }
        callbacks.incrementOpens();
        return false;
    }

    /**
     * Clears the surface to transparent black over the full viewport and releases the current
     * frame, so the next draw cannot repeat it.
     */
    public final void drawBlackFrame() {
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        releaseCurrentFrame();
        if ((Boolean) callbacks.enabled.invoke()) {
            PipelineStats stats = callbacks.state;
            synchronized (stats.lock) {
                stats.reuseCount++;
            }
        }
    }

    public final void processNextCapture() {
        // Does nothing until initGl has run.
        if (!initialized) {
            return;
        }
        pollFences();
        // A deferred pair is resumed first; a new pair is taken from the renderer's list only when
        // none is waiting.
        FramePair pair = deferredPair;
        if (pair == null) {
            FrameGenRenderer source = config;
            synchronized (source.pendingFrames) {
                if (source.pendingFrames.isEmpty()) {
                    pair = null;
                } else {
                    // ULTRA only keeps the newest pair.
                    if (AppearanceMapper.state == QualityTier.ULTRA) {
                        while (source.pendingFrames.size() > 1) {
                            ((FramePair) source.pendingFrames.removeFirst()).release();
                        }
                    }
                    // The oldest waiting pair is taken; in the ULTRA case it is also the only one
                    // left.
                    pair = (FramePair) source.pendingFrames.removeFirst();
                }
            }
            if (pair == null) {
                return;
            }
        }
        boolean aiEnabled = (Boolean) FeatureFlags.get(GameBoosterFlags.aiInterpolation);
        // The adaptive plan is updated only for a fresh pair; a resumed pair keeps the plan chosen
        // when it first arrived.
        if (aiEnabled && deferredPair == null) {
            byte multiplier = pair.settings.multiplier;
            long intervalNanos = pair.intervalNanos;
            long uploadNanos = uploadCostNanos;
            long flowNanos = flowCostNanos;
            TfliteFrameGenNode estimator = aiEstimator;
            long estimatorCost;
            if (estimator != null) {
                estimatorCost = TfliteFrameGenNode.isExtensionEnabled()
                    ? estimator.synthSession.latencyNanos
                    : estimator.lastInferenceNanos;
            } else {
                estimatorCost = 0L;
            }
            long warpNanos = gpuWarpCostNanos;
            TfliteFrameGenNode subEstimator = aiEstimator;
            long subCost;
            if (subEstimator != null) {
                subCost = TfliteFrameGenNode.isExtensionEnabled()
                    ? subEstimator.synthSession.latencyNanos
                    : subEstimator.lastInferenceNanos;
            } else {
                subCost = 0L;
            }
            // The warp cost minus the estimator cost, floored at 0: a 6 ms warp with a 4 ms
            // estimator gives 2 ms.
            long rem = Math.max(0L, warpNanos - subCost);
            double targetCpu = config.intervalMean;
            double targetGpu = config.intervalVariance;
            int sdk = Build.VERSION.SDK_INT;
            int thermal;
            // Thermal status is read only on Android Q or newer with a PowerManager; otherwise 0
            // is used.
            if (sdk >= Build.VERSION_CODES.Q && powerManager != null) {
                thermal = AndroidApiHelper2.getThermalStatus(powerManager);
            } else {
                thermal = 0;
            }
            int cpuLevel = config.cpuLoadPercent;
            int gpuLevel = config.gpuLoadPercent;
            // The new plan is stored in the field at once, so the cadence choice and every later
            // step of this pair use it.
            final FrameGenAdaptiveQuality nextPlan = plan = pacer.update(multiplier, new Sample(intervalNanos,
                uploadNanos, flowNanos, estimatorCost, rem, targetCpu, targetGpu, thermal, cpuLevel, gpuLevel));
            int currentThermal;
            if (sdk >= Build.VERSION_CODES.Q && powerManager != null) {
                currentThermal = AndroidApiHelper2.getThermalStatus(powerManager);
            } else {
                currentThermal = 0;
            }
            callbacks.forward(nextPlan, currentThermal);
        }
        // With AI on and a mode other than SOURCE_ONLY, the cadence picks the mode: with interval
        // 3, sequence 9 gets FULL_AI and 10 and 11 get GPU_WARP.
        final FramePair runPair = aiEnabled && pair.mode != InterpolationMode.SOURCE_ONLY
            ? FramePair.withMode(pair, pair.current.sequence % plan.aiCadence.interval == 0L
                ? InterpolationMode.FULL_AI : InterpolationMode.GPU_WARP)
            : pair;
        callbacks.setLimit(pendingCount());
        CaptureFrame latest = runPair.current;
        CaptureFrame earlier = runPair.previous;
        // Pairs must advance in both sequence and timestamp; any other pair is counted as skipped
        // and loaded, then released.
        if (latest.sequence <= earlier.sequence || latest.timestampNs <= earlier.timestampNs) {
            callbacks.incrementSkips();
            callbacks.incrementLoads();
            runPair.release();
            return;
        }
        // Ids carried over from a deferral are taken and the fields cleared; a new deferral below
        // sets them again.
        int sourceId = pendingSourceId;
        int targetId = pendingTargetId;
        deferredPair = null;
        pendingSourceId = 0;
        pendingTargetId = 0;
        // The trace id is returned in the finally block on every exit path.
        final Integer traceId = FrameMetricsReporter.nextTraceId();
        // Set once the source frame owns the target texture.
        boolean targetQueued = false;
        try {
            final long displayTime = runPair.current.timestampNs;
            final long intervalNanos = runPair.intervalNanos;
            final boolean skipHold = AppearanceMapper.state != QualityTier.OFF;
            final long flowGpuNanos = gpuWarpCostNanos;
            // Builds the schedule. The interval is clamped to 1..50 ms. Hold is 0 unless the tier
            // is OFF, where it is the interval capped at 16.67 ms. Emit deadline = capture time +
            // min(hold + interval, 50 ms), and the window starts one interval earlier.
            final long clampedInterval = MathUtils.clampLong(intervalNanos, 1000000L, 50000000L);
            final long hold = skipHold ? 0L : Math.min(clampedInterval, 16666667L);
            final long emitDeadline = Math.min(hold + clampedInterval, 50000000L) + displayTime;
            final long windowStart = emitDeadline - clampedInterval;
            // Latest sensible start: a quarter interval into the window, but no later than the
            // deadline minus the warp cost (at least 1 ms). With a 16 ms interval, no hold and a 3
            // ms warp, both start and window begin at T and the result is T+4 ms.
            final long costBudget = Math.min(clampedInterval / 4L + windowStart,
                emitDeadline - (flowGpuNanos < 1000000L ? 1000000L : flowGpuNanos));
            final long scheduledStart = costBudget >= displayTime ? costBudget : displayTime;
            // Too late to emit anything: textures carried over are returned, a retry and a load
            // are counted, and the finally block releases the pair.
            if (System.nanoTime() >= emitDeadline) {
                gpuDeadline = 0L;
                waitOrFlushHandle(sourceId);
                waitOrFlushHandle(targetId);
                callbacks.incrementRetries();
                callbacks.incrementLoads();
                return;
            }
            final long uploadStart = System.nanoTime();
            // Only ids not carried over are imported; the source is skipped for SOURCE_ONLY pairs.
            // uploadCostNanos times just this step.
            if (targetId == 0) {
                targetId = frameBridge.importFrame(runPair.current);
            }
            if (runPair.mode != InterpolationMode.SOURCE_ONLY && sourceId == 0) {
                sourceId = frameBridge.importFrame(runPair.previous);
            }
            uploadCostNanos = System.nanoTime() - uploadStart;

            // Black detection runs only on ES3 contexts; a null result means the detector has no
            // answer yet and nothing changes.
            if (config.glProfile.contextVersion >= 3 && targetId != 0) {
                Boolean black = blendState.isBlackFrame(targetId, System.nanoTime());
                if (black != null) {
                    if (black) {
                        blackFrames++;
                    } else {
                        // A non-black frame ends the run. If a warning was active, listeners are
                        // told it has cleared.
                        final boolean warned = blackWarned;
                        blackFrames = 0;
                        blackStable = true;
                        blackWarned = false;
                        if (warned) {
                            if ((Boolean) callbacks.enabled.invoke()) {
                                callbacks.dispatcher.invoke(Boolean.FALSE);
                            }
                        }
                    }
                    // Warns once per black run after 20 consecutive black frames, provided a
                    // non-black frame was seen before or 4 s have passed since initGl.
                    if (!blackWarned
                            && blackFrames >= 20
                            && (blackStable || System.nanoTime() - initNanos >= 4000000000L)) {
                        blackWarned = true;
                        if ((Boolean) callbacks.enabled.invoke()) {
                            callbacks.dispatcher.invoke(Boolean.TRUE);
                        }
                        callbacks.submit(new CaptureError(
                            CaptureErrorCode.CAPTURE_BLACK_FRAME_SECURE_CONTENT,
                            "GPU capture remained black; content may be protected or occluded.",
                            true));
                    }
                }
            }

            // Missing textures abort the pair: an error is reported and any ids that did import
            // are handed back.
            if (targetId == 0 || runPair.mode != InterpolationMode.SOURCE_ONLY && sourceId == 0) {
                callbacks.submit(new CaptureError(
                    CaptureErrorCode.PIPELINE_UNAVAILABLE,
                    "Failed to upload capture frame to GL texture.",
                    true));
                waitOrFlushHandle(sourceId);
                waitOrFlushHandle(targetId);
                callbacks.incrementLoads();
                return;
            }

            final TfliteFrameGenNode estimator = aiEstimator;
            final boolean useAi = shouldUseAi(aiEnabled);
            boolean sourceOnly;
            // The asynchronous AI path is used only for FULL_AI pairs. The first submit sets
            // gpuDeadline to the scheduled start, and later resumes reuse it.
            if (estimator != null && TfliteFrameGenNode.isExtensionEnabled()
                    && runPair.mode == InterpolationMode.FULL_AI) {
                long dl = gpuDeadline;
                if (dl == 0L) {
                    gpuDeadline = scheduledStart;
                    dl = scheduledStart;
                }
                long frameNumber = runPair.current.sequence;
                byte multiplier = runPair.settings.multiplier;
                FrameStatus status = estimator.submitFrame(sourceId, targetId, multiplier, frameNumber, dl, useAi);
                // While the result is pending and time remains, the pair is parked. The finally
                // block sees deferredPair == runPair and does not release it.
                if (status == FrameStatus.PENDING && System.nanoTime() < gpuDeadline) {
                    // Wait for the asynchronous result on a later pass.
                    deferredPair = runPair;
                    pendingSourceId = sourceId;
                    pendingTargetId = targetId;
                    return;
                }
                // After the deadline, or once a result exists, the pair falls back to source only
                // when no AI frame exists for this sequence.
                sourceOnly = !estimator.hasFrameFor(runPair.current.sequence);
            } else {
                sourceOnly = false;
            }

            gpuDeadline = 0L;
            System.nanoTime();
            // A fence is recorded once per capture sequence, and lastFencedFrame moves only when
            // recording succeeds.
            if (runPair.current.sequence > lastFencedFrame) {
                if (FenceRing.record(fenceRing, 2)) {
                    lastFencedFrame = runPair.current.sequence;
                }
            }
            // span always equals the clamped interval, since the window starts one interval before
            // the emit deadline.
            final long span = emitDeadline - windowStart;
            // Drops queued frames due more than 1 ms before this pair's window; captured ones
            // among them count as skips.
            while (!pendingFrames.isEmpty()
                    && ((PresentFrame) CollectionUtils.first(pendingFrames)).presentNanos + 1000000L < windowStart) {
                PresentFrame stale = pendingFrames.removeFirst();
                if (!stale.synthetic) {
                    callbacks.incrementSkips();
                }
                releaseFrame(stale);
            }

            int minFloor = 4;
            final int flowLevel;
            // flowLevel is the number of frames to synthesize. Without adaptive pacing it is the
            // multiplier clamped to 1..4 minus 1, so 2 gives 1; with pacing it comes from
            // PacingDecision.
            if (!config.adaptivePacing) {
                flowLevel = MathUtils.clampInt(runPair.settings.multiplier, 1, 4) - 1;
            } else {
                PacingDecision decision = PacingDecision.plan(runPair.intervalNanos, runPair.displayRate,
                    runPair.captureRate, pacingDebt);
                pacingDebt = decision.debt;
                flowLevel = decision.frames;
            }
            final int totalSlots = flowLevel + 1;
            // Queue floor by tier ordinal: 0 or 1 keeps 4, 2 keeps 2, and any other ordinal
            // throws.
            int qLevel = AppearanceMapper.state.ordinal();
            if (qLevel != 0 && qLevel != 1) {
                if (qLevel != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                minFloor = 2;
            }
            // maxQueued = max(floor, max(2, flowLevel + 1)). For flowLevel 3 at ordinal 2 this
            // gives max(2, 4) = 4.
            int safeLevel = flowLevel < 0 ? 0 : flowLevel;
            safeLevel++;
            final int maxQueued = Math.max(minFloor, safeLevel < 2 ? 2 : safeLevel);

            // Trims the queue to one below the cap, leaving room for the frames this pair adds.
            while (pendingFrames.size() > Math.max(0, maxQueued - 1)) {
                releaseFrame(pendingFrames.removeFirst());
            }
            CaptureFrame captured = runPair.current;
            // The captured frame is presented at the emit deadline, and its release callback
            // fences or returns targetId.
            PresentFrame sourceFrame = new PresentFrame(targetId, emitDeadline, captured.timestampNs, false,
                new FenceWaitAction(this, targetId, (byte) 0), captured.width, captured.height);

            // Source-only output: once the frame is queued, targetQueued stops the error path from
            // returning the target a second time.
            if (sourceOnly) {
                callbacks.log("SOURCE_ONLY");
                enqueueFrame(sourceFrame, maxQueued);
                targetQueued = true;
                waitOrFlushHandle(sourceId);
                reportCosts(0L, 0L);
                return;
            }
            if (runPair.mode == InterpolationMode.SOURCE_ONLY) {
                enqueueFrame(sourceFrame, maxQueued);
                targetQueued = true;
                reportCosts(0L, 0L);
                waitOrFlushHandle(sourceId);
                return;
            }
            updateCapabilityStatus();

            // With AI on, the plan's LINEAR flow quality selects plain blending; otherwise the
            // REDUCED_SYNTH pair mode does.
            boolean linearOnly = aiEnabled
                ? plan.flowQuality == FlowQuality.LINEAR
                : runPair.mode == InterpolationMode.REDUCED_SYNTH;
            if (linearOnly) {
                long blendCost = linearBlendFrames(sourceId, targetId, runPair, flowLevel, totalSlots,
                    windowStart, span, maxQueued);
                reportCosts(0L, blendCost);
                waitOrFlushHandle(sourceId);
                enqueueFrame(sourceFrame, maxQueued);
                return;
            }

            // The plan sets the flow node's reduced mode (which also needs the reducedFlow flag)
            // and its tile validity before flow runs.
            GpuOpticalFlowNode flowGen = warper;
            if (flowGen != null) {
                flowGen.reducedMode = aiEnabled && plan.flowQuality == FlowQuality.REDUCED
                    && (Boolean) FeatureFlags.get(GameBoosterFlags.reducedFlow);
                flowGen.setFrameValid(aiEnabled && plan.flowQuality == FlowQuality.TILE);
            }
            // GPU timing is scoped around flow, and restore runs even if computeFlow throws.
            boolean flowTiming = gpuTimer.enter(AiStage.FLOW);
            FlowResult flowResult;
            try {
                float motionScale = aiEnabled ? plan.motionScale : runPair.settings.motionScale;
                flowResult = warper.computeFlow(motionScale, sourceId, targetId, captured.width, captured.height);
            } finally {
                gpuTimer.restore(flowTiming);
            }
            // If any of the three flow textures is missing, only the captured frame is shown, and
            // the flow time is still reported.
            if (flowResult.flowForwardTextureId == 0 || flowResult.confidenceTextureId == 0 || flowResult.flowBackwardTextureId == 0) {
                callbacks.log("SOURCE_ONLY");
                reportCosts(flowResult.elapsedNs, 0L);
                waitOrFlushHandle(sourceId);
                enqueueFrame(sourceFrame, maxQueued);
                return;
            }
            updateCapabilityStatus();

            long aiCostTotal = 0L;
            if (flowLevel > 0) {
                // cadence lists the slot indexes to synthesize, and output sizes come from the
                // synthesis scale applied to the capture size.
                int[] cadence = MiscUtils.buildIndexes(flowLevel, runPair.mode);
                if (cadence.length != 0) {
                    int outWidth = MiscUtils.roundUpToEven(frameRateOf(runPair), runPair.current.width);
                    int outHeight = MiscUtils.roundUpToEven(frameRateOf(runPair), runPair.current.height);
                    // At most one AI midpoint frame is made per pair; every slot then reuses it,
                    // and it is released in the inner finally.
                    final InterpolationResult ai = tryAiInterpolate(runPair, sourceId, targetId, flowResult,
                        outWidth, outHeight, emitDeadline);
                    try {
                        // Every slot is shifted by one amount so the first is not already late.
                        // Example: window W, span 16 ms, 2 slots, cadence [1] puts the first at
                        // W+8 ms; if computeDeadline gives W+10 ms, all slots move by 2 ms.
                        long firstOffset = ArrayUtils.first(cadence) * span;
                        long slotCount = totalSlots;
                        long firstPresent = windowStart + firstOffset / slotCount;
                        // Shifts every slot by the same amount so the first one is not already late.
                        long presentShift = Math.max(0L, computeDeadline(firstPresent) - firstPresent);
                        for (int idx : cadence) {
                            // A slot's position within the pair is idx / totalSlots, so slot 1 of
                            // 2 gives 0.5.
                            float position = (float) idx / totalSlots;
                            long slot = idx;
                            long presentNanos = windowStart + span * slot / slotCount + presentShift;
                            boolean warpTiming = gpuTimer.enter(AiStage.GPU_WARP);
                            InterpolationResult result;
                            try {
                                // With an AI midpoint, the frame is blended through it. Otherwise
                                // the estimator synthesizes from flow, forcing GPU_WARP when AI is
                                // allowed and using the pair's mode when it is not.
                                if (ai != null) {
                                    result = interpolateAt(sourceId, targetId, ai.texture, position,
                                        outWidth, outHeight, presentNanos);
                                } else {
                                    TfliteFrameGenNode node = aiEstimator;
                                    InterpolationMode mode = useAi ? InterpolationMode.GPU_WARP : runPair.mode;
                                    result = node.synthesizeWithMode(sourceId, targetId, flowResult, position,
                                        outWidth, outHeight, presentNanos, mode);
                                }
                            } finally {
                                gpuTimer.restore(warpTiming);
                            }
                            int texture = result.texture;
                            Function0 release = result.release;
                            boolean isCpuBlend;
                            // When GPU synthesis yields no texture, a CPU blend is tried; its
                            // texture is then released through a different callback.
                            if (texture == 0 && (texture = blendFrames(runPair, position)) != 0) {
                                release = new FenceWaitAction(this, texture, (byte) 1);
                                isCpuBlend = true;
                            } else {
                                isCpuBlend = false;
                            }
                            if (texture != 0) {
                                // The label records which path produced the frame, and it is
                                // logged for every emitted frame.
                                String path;
                                if (isCpuBlend) {
                                    path = "CPU_NEON_MOTION_GPU_BLEND";
                                } else if (ai != null) {
                                    path = "HYBRID_AI_GPU";
                                } else if (result.staged) {
                                    TfliteFrameGenNode node = aiEstimator;
                                    if (node != null && TfliteFrameGenNode.isExtensionEnabled()) {
                                        path = "AI_ASYNC_STAGED";
                                    } else {
                                        path = result.staged ? "AI_CPU_STAGED_LEGACY" : flowResult.executionTier.name();
                                    }
                                } else {
                                    path = result.staged ? "AI_CPU_STAGED_LEGACY" : flowResult.executionTier.name();
                                }
                                callbacks.log(path);
                                aiCostTotal += result.costNanos;
                                FenceRing.record(fenceRing, 1);
                                long presentAt = result.presentNanos;
                                long previousTs = runPair.previous.timestampNs;
                                long timestamp = runPair.current.timestampNs;
                                // The timestamp is placed proportionally between the captures: 100
                                // ms and 116 ms at slot 1 of 2 give 108 ms. Out-of-order captures
                                // keep the newer timestamp.
                                if (timestamp > previousTs && totalSlots > 1) {
                                    timestamp = (timestamp - previousTs) * slot / slotCount + previousTs;
                                }
                                enqueueFrame(new PresentFrame(texture, presentAt, timestamp, true, release,
                                    outWidth, outHeight), maxQueued);
                            }
                        }
                    } finally {
                        // The shared AI frame is released once all slots have used it, even if a
                        // slot throws.
                        if (ai != null) {
                            Function0 cleanup = ai.release;
                            if (cleanup != null) {
                                cleanup.invoke();
                            }
                        }
                    }
                }
            }
            // The captured frame is queued after the synthesized ones, and its emit deadline is no
            // earlier than their present times.
            enqueueFrame(sourceFrame, maxQueued);
            targetQueued = true;
            reportCosts(flowResult.elapsedNs, aiCostTotal);
            waitOrFlushHandle(sourceId);
        } catch (Throwable error) {
            Log.w("PresentationNode", "consumePendingPairs failed", error);
            waitOrFlushHandle(sourceId);
            if (!targetQueued) {
                waitOrFlushHandle(targetId);
            }
            callbacks.submit(
                new CaptureError(
                        CaptureErrorCode.PIPELINE_UNAVAILABLE,
                        "GPU pipeline failure: " + error.getMessage(),
                        true));
        } finally {
            // A pair parked for a pending AI result must survive; every other path releases it
            // here.
            if (deferredPair != runPair) {
                runPair.release();
            }
            FrameMetricsReporter.releaseTraceId(traceId);
        }
    }

    /**
     * Releases the on-screen frame and counts a retry when one existed. The heartbeat timestamp
     * moves only after at least 1 s.
     */
    public final void releaseCurrentFrame() {
        PresentFrame current = pendingFrame;
        if (current != null) {
            current.release();
            pendingFrame = null;
            pendingRepeats = 0;
            callbacks.incrementRetries();
        }
        final long nowNanos = System.nanoTime();
        if (nowNanos - lastHeartbeatNanos >= 1000000000L) {
            lastHeartbeatNanos = nowNanos;
        }
    }

    /** Returns an imported texture: fences it when it belongs to an import slot, otherwise hands it back to the pool. */
    public final void waitOrFlushHandle(int handle) {
        // Handle 0 means there is nothing to return.
        FrameBridge bridge = frameBridge;
        if (handle == 0) {
            return;
        }
        ImportSlots slots = bridge.importer;
        long[] fences = (long[]) slots.fences;
        int[] textures = (int[]) slots.textures;
        int match = -1;
        // Looks for an import slot that holds this texture with a frame attached and no fence yet.
        for (int index = 0; index <= textures.length - 1; index++) {
            if (textures[index] == handle && ((CaptureFrame[]) slots.frames)[index] != null && fences[index] == 0L) {
                match = index;
                break;
            }
        }
        // A slot texture gets a fence so that slot polling can free it once the GPU is done; the
        // flush sends the fence to the GPU.
        if (match >= 0) {
            long fence = GLES30.glFenceSync(GLES30.GL_SYNC_GPU_COMMANDS_COMPLETE, 0);
            // If no fence can be created, glFinish waits for the GPU and the slot is released at
            // once.
            if (fence == 0L) {
                GLES20.glFinish();
                slots.releaseSlot(match);
                return;
            }
            fences[match] = fence;
            GLES20.glFlush();
            return;
        }
        // Any texture not owned by an import slot goes back to the shared pool.
        bridge.texturePool.returnTexture(handle);
    }

    /**
     * Hands back the textures of a deferred pair, releases the pair and clears the pending AI
     * deadline, leaving no capture in flight.
     */
    public final void releaseCapture() {
        waitOrFlushHandle(pendingSourceId);
        waitOrFlushHandle(pendingTargetId);
        if (deferredPair != null) {
            deferredPair.release();
        }
        deferredPair = null;
        pendingSourceId = 0;
        pendingTargetId = 0;
        gpuDeadline = 0L;
    }

    /**
     * Releases the current frame only when it is more than 4 intervals (floor 1 ms) plus 1 ms past
     * its present time, so at 16.67 ms the limit is 67.67 ms.
     */
    public final void dropStaleFrame(long nowNanos) {
        PresentFrame current = pendingFrame;
        if (current != null) {
            long age = nowNanos - current.presentNanos;
            long interval = config.frameIntervalNanos.get();
            if (age > (interval < 1000000L ? 1000000L : interval) * 4L + 1000000L) {
                current.release();
                pendingFrame = null;
                pendingRepeats = 0;
                callbacks.incrementRetries();
            }
        }
    }

    public final void destroyResources() {
        // Clearing initialized first makes processNextCapture a no-op from now on.
        initialized = false;
        GpuTimerState timer = gpuTimer;
        long timerHandle = timer.handle;
        if (timerHandle != 0L) {
            FrameGenNative.INSTANCE.destroyGpuTimer(timerHandle);
        }
        timer.handle = 0L;
        timer.active = false;
        BlackFrameDetector detector = blendState;
        if (detector.fenceSync != 0L) GLES30.glDeleteSync(detector.fenceSync);
        if (detector.pixelBuffer != 0) GLES20.glDeleteBuffers(1, new int[]{detector.pixelBuffer}, 0);
        if (detector.framebuffer != 0) GLES20.glDeleteFramebuffers(1, new int[]{detector.framebuffer}, 0);
        if (detector.texture != 0) GLES20.glDeleteTextures(1, new int[]{detector.texture}, 0);
        if (detector.program != 0) GLES20.glDeleteProgram(detector.program);
        detector.fenceSync = 0L;
        detector.pixelBuffer = 0;
        detector.framebuffer = 0;
        detector.texture = 0;
        detector.program = 0;
        // The adaptive controller goes back to its starting levels in recovering mode.
        AdaptiveQualityController controller = pacer;
        controller.qualityLevel = 0;
        controller.bitrateLevel = 0;
        controller.resolutionLevel = 0;
        controller.frameRateLevel = 0;
        controller.encoderLevel = 0;
        controller.badSampleCount = 0;
        controller.goodSampleCount = 0;
        controller.recovering = true;
        releaseCapture();
        // Fence sync objects are deleted only while a context is current; either way the ring is
        // emptied.
        FenceRing ring = fenceRing;
        while (ring.count > 0) {
            if (hasCurrentEglContext()) {
                GLES30.glDeleteSync(ring.fences[ring.head]);
            }
            ring.head = (ring.head + 1) % 32;
            ring.count--;
        }
        ring.submitted = 0;
        ring.completed = 0;
        ring.state = null;
        lastPresented = null;
        lastFencedFrame = Long.MIN_VALUE;
        stageRunner.stop();
        while (!pendingFrames.isEmpty()) {
            pendingFrames.removeFirst().release();
        }
        if (pendingFrame != null) {
            pendingFrame.release();
        }
        pendingFrame = null;
        // With an importer, glFinish lets the GPU finish with slot textures before their fences
        // are deleted and the slots released.
        ImportSlots slots = frameBridge.importer;
        if (slots.importerHandle != 0L) {
            GLES20.glFinish();
            int length = ((CaptureFrame[]) slots.frames).length;
            for (int index = 0; index < length; index++) {
                long fence = ((long[]) slots.fences)[index];
                if (fence != 0L) {
                    GLES30.glDeleteSync(fence);
                }
                slots.releaseSlot(index);
            }
            FrameGenNative.INSTANCE.destroyImporter(slots.importerHandle);
        }
        slots.importerHandle = 0L;
        slots.active = false;
        frameBridge.reset();
        pendingRepeats = 0;
        lastOutputNanos = Long.MIN_VALUE;
        // The estimator and the flow node are reset; the flow node's GL objects are deleted only
        // when a context is current, and otherwise just forgotten.
        aiEstimator.reset();
        GpuOpticalFlowNode gen = warper;
        gen.flowState.release();
        gen.closed = false;
        gen.disabled = false;
        if (!hasCurrentEglContext()) {
            gen.programId = 0;
            gen.releaseTextures();
        } else {
            if (gen.programId != 0) {
                GLES20.glDeleteProgram(gen.programId);
                gen.programId = 0;
            }
            gen.releaseTextures();
        }
        // Blend and sharpen objects follow the same rule: GL deletes need a current context, and
        // ids and locations are reset in both cases.
        if (!hasCurrentEglContext()) {
            blendProgram = 0;
            blendPrevLoc = -1;
            blendCurrLoc = -1;
            blendTLoc = -1;
            blendFramebuffer = 0;
        } else {
            if (blendProgram != 0) GLES20.glDeleteProgram(blendProgram);
            blendProgram = 0;
            blendPrevLoc = -1;
            blendCurrLoc = -1;
            blendTLoc = -1;
            if (blendFramebuffer != 0) {
                GLES20.glDeleteFramebuffers(1, new int[]{blendFramebuffer}, 0);
                blendFramebuffer = 0;
            }
        }
        if (sharpenProgram != 0 && hasCurrentEglContext()) {
            GLES20.glDeleteProgram(sharpenProgram);
        }
        sharpenProgram = 0;
        sharpenSourceLoc = -1;
        sharpenInvSizeLoc = -1;
        sharpenAmountLoc = -1;
        sharpenOpacityLoc = -1;
    }

    /**
     * Any exception while querying EGL counts as having no current context.
     */
    private static boolean hasCurrentEglContext() {
        try {
            EGLContext current = EGL14.eglGetCurrentContext();
            return current != null && !current.equals(EGL14.EGL_NO_CONTEXT);
        } catch (Throwable error) {
            return false;
        }
    }

    /**
     * Works out which compute backend the AI model runs on and publishes a new capture state and
     * status text only when that state changes.
     */
    public final void updateCapabilityStatus() {
        TfliteFrameGenNode estimator = aiEstimator;
        ComputeBackend selectedBackend;
        if (estimator != null) {
            // The estimator is locked while its session or interpreter is read, so the delegate
            // name comes from one consistent snapshot.
            synchronized (estimator) {
                String delegateName;
                if (TfliteFrameGenNode.isExtensionEnabled()) {
                    delegateName = estimator.synthSession.delegateName;
                } else {
                    ModelSessionManager2 interpreter = estimator.interpreter;
                    if (interpreter != null) {
                        BufferCodec options = interpreter.options;
                        if (options != null) {
                            Backend delegate = options.getConfig();
                            delegateName = delegate != null ? delegate.name() : null;
                        } else {
                            delegateName = null;
                        }
                    } else {
                        delegateName = null;
                    }
                }
                if (delegateName != null) {
                    // CPU and LEGACY_CPU both map to the CPU backend, GPU maps to GPU_AUTOMATIC
                    // and NPU to NPU; any other name gives null.
                    switch (delegateName) {
                        case "CPU":
                            selectedBackend = ComputeBackend.CPU;
                            break;
                        case "GPU":
                            selectedBackend = ComputeBackend.GPU_AUTOMATIC;
                            break;
                        case "NPU":
                            selectedBackend = ComputeBackend.NPU;
                            break;
                        case "LEGACY_CPU":
                            selectedBackend = ComputeBackend.CPU;
                            break;
                        default:
                            selectedBackend = null;
                            break;
                    }
                } else {
                    selectedBackend = null;
                }
            }
        } else {
            selectedBackend = null;
        }
        // legacyCpu is true whenever the selected backend is CPU, including a plain CPU delegate.
        final boolean legacyCpu = selectedBackend == ComputeBackend.CPU;
        final boolean aiReady = estimator != null && estimator.isAvailable();
        String modelFamily;
        if (estimator != null) {
            if (TfliteFrameGenNode.isExtensionEnabled()) {
                modelFamily = estimator.synthSession.modelFamily;
            } else {
                // Without the extension path, the last frame key stands in as model family, and
                // only while the estimator is available.
                modelFamily = estimator.lastFrameKey;
                if (!estimator.isAvailable()) modelFamily = null;
            }
        } else {
            modelFamily = null;
        }
        CaptureState next = new CaptureState(selectedBackend, selectedBackend, legacyCpu, aiReady, modelFamily);
        // An unchanged state stops here, so listeners and the status string see only transitions.
        if (next.equals(lastCaptureState)) return;
        lastCaptureState = next;
        if ((Boolean) callbacks.enabled.invoke()) {
            callbacks.retrySetter.invoke(next);
        }
        final FrameGenCapabilityProfile p = capabilities;
        String status;
        // Before initGl has stored capabilities, the status is "unprobed".
        if (p != null) {
            String selectedName = selectedBackend != null ? selectedBackend.name() : null;
            TfliteFrameGenNode y = aiEstimator;
            boolean aiActive = (y != null) && TfliteFrameGenNode.isExtensionEnabled();
            status = p.describePlan(selectedName, aiReady, aiActive,
                shouldUseAi((Boolean) FeatureFlags.get(GameBoosterFlags.aiInterpolation)));
        } else {
            status = "unprobed";
        }

        if ((Boolean) callbacks.enabled.invoke()) {
            callbacks.resetter.invoke(status);
        }
    }

    /**
     * Reports flow and warp costs per stage and keeps them for the next pair's adaptive sample and
     * deadline math.
     */
    public final void reportCosts(long flowNanos, long warpNanos) {
        RefillParams.flushPending(callbacks, AiStage.FLOW, flowNanos);
        RefillParams.flushPending(callbacks, AiStage.GPU_WARP, warpNanos);
        flowCostNanos = flowNanos;
        gpuWarpCostNanos = warpNanos;
        if ((Boolean) callbacks.enabled.invoke()) {
            PipelineStats stats = callbacks.state;
            // Only positive warp costs enter the history, which keeps the newest 240 entries.
            if (warpNanos > 0L) {
                synchronized (stats.lock) {
                    if (stats.warpCosts.size() >= 240) {
                        stats.warpCosts.removeFirst();
                    }
                    stats.warpCosts.addLast(warpNanos);
                }
            }
            callbacks.reporter.invoke(flowNanos, warpNanos);
        }
    }

    /**
     * Returns t0 or now plus a safety margin, whichever is later. The margin depends on the tier
     * ordinal: 0 gives max(interval/3, 1 ms), 1 gives max(interval/10, 0.15 ms) and 2 gives
     * max(interval/16, 0.06 ms), so a 16 ms interval at ordinal 1 gives 1.6 ms.
     */
    public final long computeDeadline(long t0Nanos) {
        long targetInterval = config.frameIntervalNanos.get();
        if (targetInterval < 1000000L) {
            targetInterval = 1000000L;
        }
        long nowNanos = System.nanoTime();
        if (targetInterval < 1000000L) {
            targetInterval = 1000000L;
        }
        long safetyFraction;
        int qLevel = AppearanceMapper.state.ordinal();
        if (qLevel == 0) {
            safetyFraction = Math.max(targetInterval / 3L, 1000000L);
        } else if (qLevel == 1) {
            safetyFraction = Math.max(targetInterval / 10L, 150000L);
        } else if (qLevel == 2) {
            safetyFraction = Math.max(targetInterval / 16L, 60000L);
        } else {
            WhenUtils.noBranch();
            return 0L;
        }
        return Math.max(t0Nanos, nowNanos + safetyFraction);
    }

    /**
     * Returns the scale used for synthesized output size: the plan's synthesis scale when AI is
     * on, else the pair's output scale.
     */
    public final float frameRateOf(FramePair pair) {
        if ((Boolean) FeatureFlags.get(GameBoosterFlags.aiInterpolation)) {
            return plan.synthesisScale;
        }
        return pair.settings.outputScale;
    }

    public final int linearBlendTexture(float alpha, int previousTexture, int currentTexture, int width, int height) {
        // The blend program is built lazily on first use, the same way as the sharpen program. The
        // ES3 shader writes alpha 1, while the ES2 shader mixes all four channels.
        if (blendProgram == 0) {
            boolean es2Mode = config.glProfile.contextVersion < 3;
            String vertexSrc = es2Mode
                ? ("\n        precision highp float;\n" +
                   "        attribute vec2 aPosition;\n" +
                   "        attribute vec2 aTexCoord;\n" +
                   "        varying vec2 vTexCoord;\n" +
                   "        void main() { vTexCoord = aTexCoord; gl_Position = vec4(aPosition, 0.0, 1.0); }\n    ")
                : ("\n        #version 300 es\n" +
                   "        precision highp float;\n" +
                   "        layout(location = 0) in vec2 aPosition;\n" +
                   "        layout(location = 1) in vec2 aTexCoord;\n" +
                   "        out vec2 vTexCoord;\n" +
                   "        void main() {\n" +
                   "            vTexCoord = aTexCoord;\n" +
                   "            gl_Position = vec4(aPosition, 0.0, 1.0);\n" +
                   "        }\n    ");
            String fragmentSrc = es2Mode
                ? ("\n        precision mediump float;\n" +
                   "        uniform sampler2D uPrevFrame;\n" +
                   "        uniform sampler2D uCurrFrame;\n" +
                   "        uniform float uT;\n" +
                   "        varying vec2 vTexCoord;\n" +
                   "        void main() { gl_FragColor = mix(texture2D(uPrevFrame, vTexCoord), texture2D(uCurrFrame, vTexCoord), clamp(uT, 0.0, 1.0)); }\n    ")
                : ("\n        #version 300 es\n" +
                   "        precision highp float;\n\n" +
                   "        in vec2 vTexCoord;\n" +
                   "        uniform sampler2D uPrevFrame;\n" +
                   "        uniform sampler2D uCurrFrame;\n" +
                   "        uniform float uT;\n" +
                   "        out vec4 outColor;\n\n" +
                   "        void main() {\n" +
                   "            vec2 uv = vTexCoord;\n" +
                   "            vec3 prev = texture(uPrevFrame, uv).rgb;\n" +
                   "            vec3 curr = texture(uCurrFrame, uv).rgb;\n" +
                   "            outColor = vec4(mix(prev, curr, clamp(uT, 0.0, 1.0)), 1.0);\n" +
                   "        }\n    ");
            blendProgram = GlUtils.linkProgram(
                GlUtils.compileShader(GLES20.GL_VERTEX_SHADER, vertexSrc),
                GlUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSrc));
            if (blendProgram != 0) {
                if (es2Mode) {
                    blendPosAttrib = GLES20.glGetAttribLocation(blendProgram, "aPosition");
                    blendTexAttrib = GLES20.glGetAttribLocation(blendProgram, "aTexCoord");
                }
                blendPrevLoc = GLES20.glGetUniformLocation(blendProgram, "uPrevFrame");
                blendCurrLoc = GLES20.glGetUniformLocation(blendProgram, "uCurrFrame");
                blendTLoc = GLES20.glGetUniformLocation(blendProgram, "uT");
            }
        }
        // One framebuffer is created once and reused for every blend; without it or the program
        // the method returns 0.
        if (blendFramebuffer == 0) {
            int[] fb = new int[1];
            GLES20.glGenFramebuffers(1, fb, 0);
            blendFramebuffer = fb[0];
        }
        if (blendProgram == 0 || blendFramebuffer == 0) return 0;

        // Sizes below 1 are raised to 1 so the texture and viewport are never empty.
        width = width < 1 ? 1 : width;
        height = height < 1 ? 1 : height;
        FrameTexturePool vy = texturePool;
        int texture = vy.acquire();
        if (texture == 0) return 0;
        // Caller state is saved here and restored on both the success and the failure path.
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, savedViewport, 0);
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, savedFramebuffer, 0);
        GLES20.glGetIntegerv(GLES20.GL_CURRENT_PROGRAM, savedProgram, 0);

        boolean timer = gpuTimer.enter(AiStage.GPU_WARP);
        try {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            int previousWidth = vy.widthOf(texture);
            int previousHeight = vy.heightOf(texture);
            // Pool textures keep their storage; it is reallocated only when the requested size
            // differs from the recorded one.
            if (previousWidth != width || previousHeight != height) {
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
                vy.setSize(texture, width, height);
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, blendFramebuffer);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, texture, 0);
            // An incomplete framebuffer throws into the catch below, which restores state,
            // discards the texture and returns 0.
            if (GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
                    != GLES20.GL_FRAMEBUFFER_COMPLETE) {
                throw new IllegalStateException("Linear blend framebuffer is incomplete.");
            }
            GLES20.glViewport(0, 0, width, height);
            GLES20.glUseProgram(blendProgram);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            // The previous frame is bound to unit 0 and the current one to unit 1, matching
            // uPrevFrame and uCurrFrame.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, previousTexture);
            if (blendPrevLoc >= 0) GLES20.glUniform1i(blendPrevLoc, 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, currentTexture);
            if (blendCurrLoc >= 0) GLES20.glUniform1i(blendCurrLoc, 1);
            if (blendTLoc >= 0) GLES20.glUniform1f(blendTLoc, MathUtils.clampFloat(alpha, 0f, 1f));
            ((Buffer) quadVertices).position(0);
            GLES20.glEnableVertexAttribArray(blendPosAttrib);
            GLES20.glVertexAttribPointer(blendPosAttrib, 2, GLES20.GL_FLOAT,
                false, 16, quadVertices);
            ((Buffer) quadVertices).position(2);
            GLES20.glEnableVertexAttribArray(blendTexAttrib);
            GLES20.glVertexAttribPointer(blendTexAttrib, 2, GLES20.GL_FLOAT,
                false, 16, quadVertices);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glDisableVertexAttribArray(blendPosAttrib);
            GLES20.glDisableVertexAttribArray(blendTexAttrib);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glUseProgram(savedProgram[0]);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, savedFramebuffer[0]);
            GLES20.glViewport(savedViewport[0], savedViewport[1],
                savedViewport[2], savedViewport[3]);
        } catch (Throwable error) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glUseProgram(savedProgram[0]);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, savedFramebuffer[0]);
            GLES20.glViewport(savedViewport[0], savedViewport[1],
                savedViewport[2], savedViewport[3]);
            // A failed texture is discarded rather than returned to the pool.
            vy.discard(texture);
            texture = 0;
        } finally {
            gpuTimer.restore(timer);
        }
        return texture;
    }

    /** Blends towards the AI frame in the first half of the interval and away from it in the second. */
    public final InterpolationResult interpolateAt(
        int sourceId,
        int targetId,
        int aiTextureId,
        float position,
        int width,
        int height,
        long presentationNanos
    ) {
        // Position 0.25 blends source toward the AI frame with t 0.5, and 0.75 blends the AI frame
        // toward the target with t 0.5. A failed blend gives texture 0, and the result is never
        // marked staged.
        final long start = System.nanoTime();
        final int alternate = position <= 0.5F
            ? linearBlendTexture(position * 2.0F, sourceId, aiTextureId, width, height)
            : linearBlendTexture((position - 0.5F) * 2.0F,
                aiTextureId, targetId, width, height);
        return new InterpolationResult(alternate, presentationNanos, System.nanoTime() - start,
            new FenceWaitAction(this, alternate, (byte) 2), false);
    }

    /**
     * Blend-only synthesis for each cadence slot. It uses the AI midpoint when available, then a
     * GPU linear blend, then the CPU blend. Each frame is queued with its own present time clamped
     * by computeDeadline, and the summed time of successful blends is returned.
     */
    public final long linearBlendFrames(int sourceId, int targetId, FramePair pair, int interpolated, int totalSlots,
            long windowStart, long span, int maxQueued) {
        long costNanos = 0L;
        if (interpolated > 0) {
            InterpolationMode mode = pair.mode;
            CaptureFrame current = pair.current;
            int[] cadence = MiscUtils.buildIndexes(interpolated, mode);
            if (cadence.length != 0) {
                int outWidth = MiscUtils.roundUpToEven(frameRateOf(pair), current.width);
                int outHeight = MiscUtils.roundUpToEven(frameRateOf(pair), current.height);
                // With no flow available, an empty flow result is passed; the AI frame must be
                // ready by the end of the window.
                InterpolationResult ai = tryAiInterpolate(pair, sourceId, targetId,
                    new FlowResult(0, 0, 0, outWidth, outHeight, 0L), outWidth, outHeight, windowStart + span);
                try {
                    for (int idx : cadence) {
                        long slot = idx;
                        long slotCount = totalSlots;
                        long presentNanos = computeDeadline(windowStart + span * slot / slotCount);
                        float position = (float) idx / totalSlots;
                        long blendStart = System.nanoTime();
                        // The holder carries the final texture id to the release callback,
                        // including a CPU-blend fallback that replaced it.
                        MutableIntHolder holder = new MutableIntHolder();
                        int texture;
                        if (ai != null) {
                            texture = interpolateAt(sourceId, targetId, ai.texture, position, outWidth, outHeight,
                                presentNanos).texture;
                        } else {
                            texture = linearBlendTexture(position, sourceId, targetId, outWidth, outHeight);
                        }
                        holder.value = texture;
                        boolean isCpuBlend;
                        if (texture == 0) {
                            texture = blendFrames(pair, position);
                            holder.value = texture;
                            isCpuBlend = texture != 0;
                        } else {
                            isCpuBlend = false;
                        }
                        if (texture != 0) {
                            callbacks.log(isCpuBlend ? "CPU_NEON_LINEAR"
                                : ai != null ? "HYBRID_AI_GPU" : "GPU_LINEAR_BLEND");
                            // Only successful slots add their elapsed time to the returned cost.
                            costNanos = System.nanoTime() - blendStart + costNanos;
                            FenceRing.record(fenceRing, 1);
                            int output = holder.value;
                            long previousTs = pair.previous.timestampNs;
                            long timestamp = current.timestampNs;
                            // Timestamps are interpolated as in processNextCapture: 100 ms and 116
                            // ms at slot 1 of 2 give 108 ms.
                            if (timestamp > previousTs && totalSlots > 1) {
                                timestamp = (timestamp - previousTs) * slot / slotCount + previousTs;
                            }
                            enqueueFrame(new PresentFrame(output, presentNanos, timestamp, true,
                                new FlowSupplier(this, holder, (byte) 16), outWidth, outHeight), maxQueued);
                        }
                    }
                } finally {
                    if (ai != null) {
                        Function0 cleanup = ai.release;
                        if (cleanup != null) {
                            cleanup.invoke();
                        }
                    }
                }
                return costNanos;
            }
        }
        return 0L;
    }
}
