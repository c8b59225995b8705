/*
 * Runs one analysis result through to its consumer. If the analyzer is still attached, it wraps
 * the output image with fresh image info: the tag bundle, timestamp and flash state come from the
 * source image, and the transform comes from the task. The callback receives the wrapper, and then
 * the completer is completed with null. If the analyzer is detached, the completer fails instead
 * and the callback is never called.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class AnalysisFrameTask implements Runnable {
    public final FrameAnalyzer analyzer;
    public final ImageProxy sourceNode;
    public final Matrix transform;
    public final ImageProxy outputNode;
    public final Rect cropRect;
    public final Callback3 callback;
    public final ResultCompleter completer;

    public AnalysisFrameTask(FrameAnalyzer analyzer, ImageProxy sourceNode, Matrix transform, ImageProxy outputNode, Rect cropRect, Callback3 callback, ResultCompleter completer) {
        this.analyzer = analyzer;
        this.sourceNode = sourceNode;
        this.transform = transform;
        this.outputNode = outputNode;
        this.cropRect = cropRect;
        this.callback = callback;
        this.completer = completer;
    }

    @Override
    public final void run() {
        FrameAnalyzer analyzer = this.analyzer;
        ImageProxy sourceNode = this.sourceNode;
        Matrix transform = this.transform;
        ImageProxy outputNode = this.outputNode;
        Rect cropRect = this.cropRect;
        Callback3 callback = this.callback;
        ResultCompleter completer = this.completer;
        if(analyzer.isAttached) {
            TagBundle tagBundle = sourceNode.getImageInfo().getTagBundle();
            long timestamp = sourceNode.getImageInfo().getTimestamp();
            // The rotation is reported as 0 when output rotation is enabled; otherwise the
            // analyzer's relative rotation is used.
            int rotation = analyzer.outputRotationEnabled ? 0 : analyzer.relativeRotation;
            SimpleImageInfo imageInfo = new SimpleImageInfo(tagBundle, timestamp, rotation, transform, sourceNode.getImageInfo().getFlashState());
            ImageProxyWrapper wrapper = new ImageProxyWrapper(outputNode, null, imageInfo);
            // The crop rectangle is clipped to the wrapper's size; for example, (-10,-10,50,50) on
            // a 100x100 image becomes (0,0,50,50), and no overlap empties it.
            if(!cropRect.isEmpty()) {
                Rect bounds = new Rect(cropRect);
                if(!bounds.intersect(0, 0, wrapper.width, wrapper.height)) {
                    bounds.setEmpty();
                }

                synchronized(wrapper.payload) {
                }
            }

            // The callback runs before the completer is set, so the result has been delivered by
            // the time completion is observed.
            callback.onTaskResult(wrapper);
            completer.set(null);
        }
        else {
            completer.setException(new UnknownOutcomeException("ImageAnalysis is detached"));
        }
    }
}
