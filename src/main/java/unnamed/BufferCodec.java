/*
 * Declares a closeable codec that transcodes between two ByteBuffers and reports its Backend
 * configuration.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferCodec extends AutoCloseable {
  void transcode(ByteBuffer byteBuffer, ByteBuffer byteBuffer2);

  Backend getConfig();
}
