/*
 * Adapts a SourceImageInfo to ImageMetadata. It forwards the tag bundle and timestamp, reports
 * rotation as 0 and remaps the capture type code.
 */
package unnamed;

/** Implementation of {@link ImageMetadata} that wraps a {@link SourceImageInfo} */
public final class ImageInfoWrapper implements ImageMetadata {

  public final SourceImageInfo delegate;

  public ImageInfoWrapper(SourceImageInfo delegate) {
    this.delegate = delegate;
  }

  @Override
  public final int getRotationDegrees() {
    return 0;
  }

  @Override
  public final MetadataBundle getTagBundle() {
    return delegate.getTagBundle();
  }

  @Override
  public final int getCaptureType() {
    // Errors.codeOf yields a code that is remapped as 1→2, 2→3 and 3→1. Any other code becomes 0.
    int i = Errors.codeOf(delegate.getCaptureType());
    if (i != 1) {
      if (i != 2) {
        return i != 3 ? 0 : 1;
      } else {
        return 3;
      }
    } else {
      return 2;
    }
  }

  @Override
  public final long getTimestamp() {
    return delegate.getTimestamp();
  }
}
