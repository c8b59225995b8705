/*
 * Runs barcode detection on one frame at a time and records each outcome. detect holds the
 * instance lock, passes the frame to the engine, maps any DetectionException to a status, and
 * hands status, start time, frame and results to logEvent. logEvent logs a metric, schedules a
 * second event built from the options and the detected formats and value types, and may send a
 * throttled telemetry event. runTask separately enqueues a callable on the task queue and requires
 * referenceCount above zero.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class BarcodeDetectorImpl {
    /**
     * Shared by all instances and logged as switchPref; it stays true through failed detections
     * and turns false after the first detect whose engine call returns without an exception.
     */
    public static boolean sFirstRun = true;

    public final DetectionEngine engine;
    public final DetectorOptions options;
    public final SharedLock sharedLock;
    public final DiskCacheEditor taskQueue;
    public final AtomicBoolean closed;
    public final AtomicInteger referenceCount;
    public final MetricLogger metricLogger;
    public final ThrottleState throttle;
    /**
     * Chooses the telemetry event code in logEvent: 24302 when true, 24301 when false.
     */
    public boolean fastMode;

    public BarcodeDetectorImpl(MlKitContext context,
                               DetectorOptions options, DetectionEngine engine, MetricLogger metricLogger) {
        this.referenceCount = new AtomicInteger(0);
        this.closed = new AtomicBoolean(false);
        this.taskQueue = new DiskCacheEditor((byte) 7);
        this.sharedLock = new SharedLock();
        FontCompat.checkNotNull(context, "MlKitContext can not be null");
        this.options = options;
        this.engine = engine;
        this.metricLogger = metricLogger;
        this.throttle = new ThrottleState(context.getContext());
    }

    public final TaskChain runTask(Executor executor, Callable callable, ViewInputController task) {
        FontCompat.checkState(this.referenceCount.get() > 0);
        // If the TaskChain held by the given controller has already finished, nothing is queued
        // and a new, already-cancelled TaskChain is returned.
        if (((TaskChain) task.target).isDone()) {
            TaskChain canceledTask = new TaskChain();
            canceledTask.cancel();
            return canceledTask;
        }
        // The callable is wrapped in a RunnableTask that shares the holder and completion source
        // with an ExecutionRunner bound to the executor; both are enqueued together and the caller
        // receives the completion source's task.
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 4);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource((ViewInputController) multiTypeHolder.value);
        ExecutionRunner closeOnExecutionRunner = new ExecutionRunner(executor, task, multiTypeHolder, taskCompletionSource);
        RunnableTask cancelableCallable = new RunnableTask(this, task, multiTypeHolder, callable, taskCompletionSource, (byte) 4);
        DiskCacheEditor diskCacheEditor = this.taskQueue;
        diskCacheEditor.enqueue(cancelableCallable, closeOnExecutionRunner);
        return taskCompletionSource.task;
    }

    public final void logEvent(DetectionStatus status, long timeStartMs, RotatedImageFrame image, List result) {
        ValueCollector barcodeFormats = new ValueCollector((byte) 3);
        ValueCollector barcodeValueTypes = new ValueCollector((byte) 3);
        // A null result, as passed from the failure path of detect, leaves both collectors empty,
        // so the events carry no formats or types.
        if (result != null) {
            for (Object element : result) {
                Barcode barcode = (Barcode) element;
                // Kind 17 marks a BarcodeProto source; any other kind is read as a LegacyBarcode.
                int formatCode = barcode.source.kind == 17 ? ((BarcodeProto) barcode.source.value).formatCode : ((LegacyBarcode) barcode.source.value).formatCode;
                // Codes of zero or above 4096 are folded to -1 before lookup, so 8192 becomes -1;
                // a code with no map entry falls back to FORMAT_UNKNOWN.
                if (formatCode > 4096 || formatCode == 0) {
                    formatCode = -1;
                }
                BarcodeFormat format = (BarcodeFormat) BarcodeUtils.formatsByFlag.get(formatCode);
                if (format == null) format = BarcodeFormat.FORMAT_UNKNOWN;
                barcodeFormats.add(format);
            }
            for (Object element : result) {
                Barcode barcode = (Barcode) element;
                int valueType = barcode.source.kind == 17 ? ((BarcodeProto) barcode.source.value).valueType : ((LegacyBarcode) barcode.source.value).valueType;
                BarcodeType type = (BarcodeType) BarcodeUtils.typesByCode.get(valueType);
                if (type == null) type = BarcodeType.TYPE_UNKNOWN;
                barcodeValueTypes.add(type);
            }
        }
        // Measured on the same monotonic clock as the start time taken in detect, so it covers the
        // shared-lock acquire as well as detection.
        final long elapsedTimeMs = SystemClock.elapsedRealtime() - timeStartMs;
        TokenBucket taken = new TokenBucket(this,
                elapsedTimeMs, status, barcodeFormats, barcodeValueTypes, image);
        this.metricLogger.log(taken, EventType.ON_DEVICE_BARCODE_DETECT);
        // The second event carries the status, the first-run flag, the options and the collected
        // formats and types, and goes to ChainBuilder.schedule with the elapsed time.
        ConfigBundle2 pref = new ConfigBundle2();
        pref.owner = status;
        pref.switchPref = sFirstRun;
        pref.listPref = BarcodeUtils.buildOptions(this.options);
        pref.editPref = barcodeFormats.build();
        pref.state = barcodeValueTypes.build();
        OptionalParams event = new OptionalParams(pref);
        SourceWrapper source = new SourceWrapper(this, (byte) 11);
        MetricLogger logger = this.metricLogger;
        // value unused
        EventType unusedEventType = EventType.UNKNOWN_EVENT;
        ChainBuilder.schedule(1, new DetachAppReceiver(logger, event, elapsedTimeMs, source));
        long nowMillis = System.currentTimeMillis();
        boolean fastMode = this.fastMode;
        // timeStartMs is on the elapsed-realtime clock, so the wall-clock start is rebuilt by
        // subtracting the elapsed time from the current wall-clock time.
        long startTimestampMs = nowMillis - elapsedTimeMs;
        ThrottleState throttle = this.throttle;
        int eventCode = !fastMode ? 24301 : 24302;
        short statusCode = status.code;
        // A stored time of -1 sends at once; with a stored 1,000,000 ms and now at 2,700,000 ms,
        // the gap of 1,700,000 is not above 1,800,000 and nothing is sent. The current time is
        // passed to the success listener rather than stored here.
        synchronized (throttle) {
            AtomicLong lastEventTime = (AtomicLong) throttle.lastEventTime;
            long nowMs = SystemClock.elapsedRealtime();
            // sends at most once every 30 minutes
            if (lastEventTime.get() == -1L || nowMs - ((AtomicLong) throttle.lastEventTime).get() > 1800000L) {
                ((LogClient) throttle.client)
                        .sendEvents(new EventRequest(Arrays.asList(new TelemetryEvent[]{new TelemetryEvent(eventCode, statusCode, 0,
                                startTimestampMs, nowMillis, null, null, 0, -1)}), 0))
                        .addOnSuccessListener(new SuccessCallback(throttle, nowMs, (byte) 5));
                return;
            }
        }
    }

    public final List detect(RotatedImageFrame inputImage) throws DetectionException {
        synchronized (this) {
            long timeStartMs = SystemClock.elapsedRealtime();
            this.sharedLock.acquire(inputImage);
            List result;
            DetectionStatus status;
            try {
                result = this.engine.runDetection(inputImage);
                status = DetectionStatus.NO_ERROR;
            } catch (DetectionException e) {
                // Code 14 maps to MODEL_NOT_DOWNLOADED and any other code to UNKNOWN_ERROR; the
                // failure is logged without results and rethrown, leaving sFirstRun unchanged.
                DetectionStatus detectionStatus = e.code == 14 ? DetectionStatus.MODEL_NOT_DOWNLOADED : DetectionStatus.UNKNOWN_ERROR;
                logEvent(detectionStatus, timeStartMs, inputImage, null);
                throw e;
            }
            logEvent(status, timeStartMs, inputImage, result);
            // Cleared only after logging, so the event for the first successful call still reports
            // true.
            sFirstRun = false;
            return result;
        }
    }
}
