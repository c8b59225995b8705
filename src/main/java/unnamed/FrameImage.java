package unnamed;

import android.media.Image;

import java.util.List;

/** An image wrapping an {@link Image}, together with its metadata and planes. */
public interface FrameImage extends Unwrappable, AutoCloseable {

  /** Returns the {@link ImageMetadata} of this image. */
  ImageMetadata getImageInfo();

  @Override
  Object unwrap(Class type);

  int getWidth();

  int getHeight();

  /** Returns the wrapped {@link Image} instance. */
  Image getImage();

  /**
   * Being AutoCloseable, a FrameImage can be opened in try-with-resources so that close runs on
   * every exit.
   */
  int getFormat();

  ImagePlane[] getPlanes();

  List getMetadataList();
}
