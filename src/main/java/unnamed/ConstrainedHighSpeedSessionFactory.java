/*
 * Opens a constrained high-speed capture session from a map of stream keys to surfaces, then maps
 * each output id of the configured streams to its stream's surface. Every surface in the map goes
 * to the device; on failure the callback is told and a shared failure result comes back. Streams
 * without a surface in the map add no outputs.
 */
package unnamed;
import kotlin.collections.MapsKt;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Creates a constrained high-speed capture session and maps every output of
 * the configured streams to its surface.
 */
public final class ConstrainedHighSpeedSessionFactory implements TransformFactory
{
    public final GraphConfig sessionConfig;

    public ConstrainedHighSpeedSessionFactory(final GraphConfig sessionConfig,
                                              final AppHolder appHolder) {
        // Only checked for null; the holder is not kept.
        appHolder.getClass();
        this.sessionConfig = sessionConfig;
    }

    @Override
    public final SessionResult create(final CameraDeviceWrapper device, final Map map, final SessionCallback callback) {
        callback.getClass();
        // Surfaces reach the device in the map's iteration order.
        final ArrayList<Surface> list = new ArrayList<Surface>(map.size());
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            list.add((Surface) entry.getValue());
        }
        if (!device.createConstrainedHighSpeedCaptureSession(list, callback)) {
            Log.w("", "Failed to create ConstrainedHighSpeedCaptureSession from " + device + " for " + callback + "!");
            callback.onFailed();
            return ActivityHelper.FAILED;
        }
        final MapStore outputs = new MapStore();
        for (final Object item : this.sessionConfig.streams) {
            final StreamConfig stream = (StreamConfig) item;
            final int id = stream.id;
            // Looked up by a StreamKey built from the stream id, so the map's keys must compare
            // equal to such keys.
            final Surface surface = (Surface) map.get(new StreamKey(id));
            if (surface == null) {
                continue;
            }
            final Iterator iterator2 = stream.outputs.iterator();
            while (iterator2.hasNext()) {
                outputs.put(new OutputIndex(((OutputConfig)iterator2.next()).id), surface);
            }
        }
        final MapStore built = outputs.build();
        return new DeferredSurfaceResult(MapsKt.emptyMap(), built);
    }
}
