/*
 * Describes a camera feature whose image capture output format is JPEG_R, reported under the
 * IMAGE_FORMAT feature type.
 */
package unnamed;

public final class ImageFormatFeature extends CameraFeature {
    public final boolean outputFormatJpegR;
    public final FeatureType featureType;

    public ImageFormatFeature() {
        outputFormatJpegR = true;
        featureType = FeatureType.IMAGE_FORMAT;
    }

    @Override
    public final FeatureType getImageFormat() {
        return featureType;
    }

    @Override
    public final String toString() {
        // The flag maps true to 1, printed as JPEG_R, and false to 0, printed as JPEG.
        int format = this.outputFormatJpegR ? 1 : 0;
        return StringConcat.concat("ImageFormatFeature(imageCaptureOutputFormat=",
                format != 0 ? format != 1 ? IntFormat.wrap("UNDEFINED(", format, ")") : "JPEG_R" : "JPEG", ")");
    }
}
