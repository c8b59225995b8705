package unnamed;

/** One plane of a FrameImage (ImageProxyWrapper, out of the build, fills these); no member is called on it. */
public interface ImagePlane {
}
