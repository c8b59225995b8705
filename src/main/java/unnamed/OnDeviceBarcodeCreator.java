/*
 * Barcode detector built on VisionProcessorBase. Construction checks once whether the thick module
 * is available, records that choice and queues a creation log event. The flag sets both the logged
 * scanner type and which optional features are reported. processImage holds the object lock only
 * while it checks the closed flag and starts detection on the executor; close is also
 * synchronized, so it cannot run between those two steps. The detection result is then mapped
 * through ResultMapper on a callback executor into a new TaskResult that is returned.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class OnDeviceBarcodeCreator extends VisionProcessorBase implements BarcodeDetectorApi {
    public final boolean thickBarcodes;

    public OnDeviceBarcodeCreator(ScannerOptions options, BarcodeDetectorImpl barcodeDetector, Executor executor, EventLogger eventLogger) {
        super(barcodeDetector, executor);
        // Read once here; later changes in module availability do not affect this instance.
        this.thickBarcodes = BarcodeUtils.isModuleAvailable();
        ConfigBundle2 configBundle = new ConfigBundle2();
        configBundle.switchPref = BarcodeUtils.buildOptions(options);
        OptionsWrapper optionsWrapper = new OptionsWrapper(configBundle);
        SearchBinding searchBinding = new SearchBinding();
        searchBinding.scannerType = this.thickBarcodes ? ScannerType.TYPE_THICK : ScannerType.TYPE_THIN;
        searchBinding.options = optionsWrapper;
        EventPayload eventPayload = new EventPayload(searchBinding, 1);

        EventType eventType = EventType.ON_DEVICE_BARCODE_CREATE;
        String logKey = eventLogger.getLogKey();
        // Logging is handed to TaskScheduler rather than done inline in the constructor.
        TaskScheduler.schedule(1, new LogEventTask(eventLogger, eventPayload, eventType, logKey, (byte) 15, false));
    }

    @Override
    public final synchronized void close() {
        super.close();
    }

    @Override
    public final ApiFeature[] getOptionalFeatures() {
        // With the thick module every feature in FEATURES is offered; without it only the base
        // feature.
        return this.thickBarcodes ? BarcodeFeatures.FEATURES : new ApiFeature[]{BarcodeFeatures.BASE_FEATURE};
    }

    public final TaskResult processImage(InputFrame frame) {
        TaskResult result;
        synchronized (this) {
            // A closed detector yields a failed result with code 14 instead of throwing.
            if (this.closed.get()) {
                result = TaskResults.forException(new DetectorException("This detector is already closed!", 14));
            } else if (frame.width >= 32 && frame.height >= 32) {
                result = task.callAfterLoad(this.executor, new DetectTask(this, frame, (byte) 0), (CancelToken) this.cancellation.token);
            } else {
                result = TaskResults.forException(new DetectorException("InputImage width and height should be at least 32!", 3));
            }
        }
        // The mapping listener is attached in all three cases, including the two failed results.
        int width = frame.width;
        int height = frame.height;
        ResultMapper mapper = new ResultMapper(this, width, height);
        CallbackExecutor callbackExecutor = CallbackExecutors.DEFAULT;
        TaskResult mapped = new TaskResult();
        ContinuationListener listener = new ContinuationListener(callbackExecutor, mapper, mapped);
        // Registers the mapping step and dispatches it once the detection result is ready.
        result.listeners.add(listener);
        result.flushListeners();
        return mapped;
    }
}
