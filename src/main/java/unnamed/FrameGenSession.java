package unnamed;

import android.content.Context;

import com.google.ai.edge.litert.Accelerator;
import com.google.ai.edge.litert.CompiledModel;
import com.torlelio.superapp.features.gamebooster.extensions.framegen.nativebridge.FrameGenNative;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;

/**
 * The AI node's asynchronous model session. It loads the frame-generation model on its own worker
 * (LiteRT on the NPU, GPU or CPU, then the TensorFlow Lite interpreter) and, for each request the
 * node hands over (two RGBA frames of width x height and up to three weights), synthesizes one RGB
 * float frame per weight. Everything the node reads or writes is guarded by lock.
 */
public final class FrameGenSession {
    /** The model's frame size and the most frames one request asks for. */
    public static final int MODEL_WIDTH = 224;
    public static final int MODEL_HEIGHT = 128;
    public static final int MAX_REQUESTS = 3;

    public final Object lock = new Object();
    public final String modelAsset;
    public final Function2 perf;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "fg-ai-session");
        thread.setDaemon(true);
        return thread;
    });
    public final Runnable submitRunnable = this::runRequest;
    public final int width = MODEL_WIDTH;
    public final int height = MODEL_HEIGHT;
    public final long[] slotTimestamps = new long[MAX_REQUESTS];
    public final float[] weights = new float[MAX_REQUESTS];
    public final ByteBuffer[] outputs = new ByteBuffer[MAX_REQUESTS];
    public ByteBuffer inputA;
    public ByteBuffer inputB;
    public boolean closed;
    public boolean available;
    public boolean inFlight;
    public long pendingTimestamp = Long.MIN_VALUE;
    public long resultTimestamp = Long.MIN_VALUE;
    public long deadlineNanos;
    public int requestCount;
    public int slotCount;
    /** The last request's total inference time, the backend it ran on, and the model in use. */
    public volatile long latencyNanos;
    public volatile String delegateName;
    public volatile String modelFamily;
    private BufferCodec codec;
    private ByteBuffer modelInput;

    public FrameGenSession(String modelAsset, Function2 perf) {
        this.modelAsset = modelAsset;
        this.perf = perf;
        executor.execute(this::open);
    }

    private void open() {
        Context context = FontCompat.application;
        if (context == null) {
            return;
        }
        BufferCodec loaded = null;
        for (Backend backend : Backend.ENTRIES) {
            try {
                loaded = createCodec(context, backend);
            } catch (Throwable error) {
                loaded = null;
            }
            if (loaded != null) {
                break;
            }
        }
        if (loaded == null) {
            return;
        }
        int pixels = MODEL_WIDTH * MODEL_HEIGHT;
        synchronized (lock) {
            if (closed) {
                closeQuietly(loaded);
                return;
            }
            codec = loaded;
            inputA = ByteBuffer.allocateDirect(pixels * 4).order(ByteOrder.nativeOrder());
            inputB = ByteBuffer.allocateDirect(pixels * 4).order(ByteOrder.nativeOrder());
            modelInput = ByteBuffer.allocateDirect(pixels * 28).order(ByteOrder.nativeOrder());
            for (int i = 0; i < MAX_REQUESTS; i++) {
                outputs[i] = ByteBuffer.allocateDirect(pixels * 12).order(ByteOrder.nativeOrder());
                slotTimestamps[i] = Long.MAX_VALUE;
            }
            delegateName = loaded.getConfig().name();
            String name = modelAsset.substring(modelAsset.lastIndexOf('/') + 1);
            modelFamily = name.endsWith(".tflite") ? name.substring(0, name.length() - 7) : name;
            available = true;
        }
    }

    private BufferCodec createCodec(Context context, Backend backend) throws Exception {
        if (backend == Backend.LEGACY_CPU) {
            return new TfliteInterpreter(TfliteModelLoader.loadModelBuffer(context, new Asset(modelAsset)));
        }
        if (backend == Backend.NPU) {
            // The NPU needs the vendor runtime, which this session does not set up.
            return null;
        }
        CompiledModel.Options options = new CompiledModel.Options(backend == Backend.GPU ? Accelerator.GPU : Accelerator.CPU);
        if (backend == Backend.GPU) {
            options.setGpuOptions(new CompiledModel.GpuOptions());
        } else {
            options.setCpuOptions(new CompiledModel.CpuOptions(2));
        }
        return new LiteRtModelRunner(backend, CompiledModel.create(context.getAssets(), modelAsset, options), null);
    }

    /** Runs the request the node queued: one synthesized frame per weight, each stamped when it is done. */
    private void runRequest() {
        BufferCodec runner;
        ByteBuffer a;
        ByteBuffer b;
        int count;
        float[] requested = new float[MAX_REQUESTS];
        long timestamp;
        synchronized (lock) {
            runner = codec;
            a = inputA;
            b = inputB;
            count = Math.min(requestCount, MAX_REQUESTS);
            System.arraycopy(weights, 0, requested, 0, MAX_REQUESTS);
            timestamp = pendingTimestamp;
        }
        long start = System.nanoTime();
        int done = 0;
        try {
            if (runner != null && a != null && b != null) {
                TaskDispatcher dispatcher = TaskDispatcherProvider.get();
                boolean useNative = dispatcher != null && FrameGenNative.INSTANCE.getAvailable();
                for (int i = 0; i < count; i++) {
                    long packStart = System.nanoTime();
                    modelInput.clear();
                    TensorUtils.packInputTensors(new InputPackingTask(a, b, modelInput, MODEL_WIDTH * MODEL_HEIGHT,
                            requested[i]), useNative ? dispatcher : FallbackTaskDispatcher.INSTANCE, useNative);
                    modelInput.rewind();
                    perf.invoke(AiStage.AI_INPUT_PREPARE, System.nanoTime() - packStart);
                    ByteBuffer output = outputs[i];
                    long inferenceStart = System.nanoTime();
                    output.clear();
                    runner.transcode(modelInput, output);
                    output.rewind();
                    perf.invoke(AiStage.AI_INFERENCE, System.nanoTime() - inferenceStart);
                    synchronized (lock) {
                        slotTimestamps[i] = System.nanoTime();
                    }
                    done++;
                }
            }
        } catch (Throwable error) {
            synchronized (lock) {
                available = false;
            }
        } finally {
            latencyNanos = System.nanoTime() - start;
            synchronized (lock) {
                slotCount = done;
                resultTimestamp = timestamp;
                inFlight = false;
            }
        }
    }

    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            available = false;
        }
        executor.execute(() -> {
            BufferCodec runner;
            synchronized (lock) {
                runner = codec;
                codec = null;
            }
            if (runner != null) {
                closeQuietly(runner);
            }
        });
        executor.shutdown();
    }

    private static void closeQuietly(BufferCodec runner) {
        try {
            runner.close();
        } catch (Exception ignored) {
            // closing is best effort
        }
    }
}
