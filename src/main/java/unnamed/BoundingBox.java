package unnamed;

/** The box BoundingBoxSchema encodes (xMin, yMin, xMax, yMax, confidenceScore by tag); the encoder reads no member of it. */
public class BoundingBox {
}
