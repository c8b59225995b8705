package unnamed;

/** The metadata a FrameImage hands out (ImageInfoWrapper, out of the build, implements it); no member is called on it. */
public interface ImageMetadata {
}
