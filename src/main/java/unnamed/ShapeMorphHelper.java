/*
 * When the class loads, it builds seven catalog shapes normalized into the square from -1 to 1,
 * plus a ring of morph pairs linking each shape to the next. Each instance holds its own Path and
 * Matrix and the host it serves.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShapeMorphHelper {
    /**
     * Every shape is normalized into the same bounds from -1 to 1 on both axes.
     */
    public static final PolygonShape[] morphShapes = {ShapeCatalog.normalize(ShapeCatalog.FIRST_SHAPE, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), ShapeCatalog.normalize(ShapeCatalog.SECOND_SHAPE, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), ShapeCatalog.normalize(ShapeCatalog.THIRD_SHAPE, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), ShapeCatalog.normalize(ShapeCatalog.FOURTH_SHAPE, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), ShapeCatalog.normalize(ShapeCatalog.FIFTH_SHAPE, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), ShapeCatalog.normalize(ShapeCatalog.SIXTH_SHAPE, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), ShapeCatalog.normalize(ShapeCatalog.SEVENTH_SHAPE, new RectF(-1.0f, -1.0f, 1.0f, 1.0f))};
    /**
     * Static initializers run in source order, so morphShapes is already built when the block
     * below fills this array.
     */
    public static final MorphPair[] morphPairs = new MorphPair[7];
    /**
     * A Path and a Matrix are created once per helper.
     */
    public final Path path = new Path();
    public final Matrix matrix = new Matrix();
    public final MorphHost host;

    static {
        // With seven shapes, the last pair is shape 6 with shape 0, because (6 + 1) % 7 = 0.
        int i = 0;
        while (true) {
            PolygonShape[] shapes = morphShapes;
            if (i < shapes.length) {
                // Each shape morphs into the next one, wrapping around at the end
                morphPairs[i] = new MorphPair(shapes[i], shapes[(i + 1) % shapes.length]);
                i++;
            } else {
                break;
            }
        }
    }

    public ShapeMorphHelper(MorphHost morphHost) {
        this.host = morphHost;
    }
}
