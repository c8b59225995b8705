/*
 * Immutable record of a checkpoint with five fields: fileExtractionStatus, filePath, fileOffset,
 * remainingBytes and previousChunk. Its equals, hashCode and toString each cover all five fields,
 * with filePath allowed to be null.
 */
package unnamed;

public final class SliceCheckpoint {

  public final int fileExtractionStatus;

  public final String filePath;

  public final long fileOffset;

  public final long remainingBytes;

  public final int previousChunk;

  /**
   * The parameters take previousChunk second and filePath last, unlike the field order, so callers
   * must pass them in this order.
   */
  public SliceCheckpoint(int fileExtractionStatus, int previousChunk, long fileOffset, long remainingBytes, String filePath) {
    this.fileExtractionStatus = fileExtractionStatus;
    this.filePath = filePath;
    this.fileOffset = fileOffset;
    this.remainingBytes = remainingBytes;
    this.previousChunk = previousChunk;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof SliceCheckpoint) {
      SliceCheckpoint sliceCheckpoint = (SliceCheckpoint) obj;
      return this.fileExtractionStatus == sliceCheckpoint.fileExtractionStatus
              && ((filePath == null) ? (sliceCheckpoint.filePath == null) : filePath.equals(sliceCheckpoint.filePath))
              && this.fileOffset == sliceCheckpoint.fileOffset
              && this.remainingBytes == sliceCheckpoint.remainingBytes
              && this.previousChunk == sliceCheckpoint.previousChunk;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Fields are mixed in the order of toString, each XOR followed by multiplying by 1000003; a
    // null filePath contributes 0.
    int h = 1000003;
    h ^= this.fileExtractionStatus;
    h *= 1000003;
    h ^= (filePath == null) ? 0 : filePath.hashCode();
    h *= 1000003;
    long j = fileOffset;
    // Each long is folded to an int by XORing its high and low halves, the same way Long.hashCode
    // does; for example 0x100000002 gives 1 ^ 2 = 3.
    h ^= (int) ((j >>> 32) ^ j);
    h *= 1000003;
    long j1 = this.remainingBytes;
    h ^= (int) ((j1 >>> 32) ^ j1);
    h *= 1000003;
    h ^= this.previousChunk;
    return h;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("SliceCheckpoint{fileExtractionStatus=").append(fileExtractionStatus)
        .append(", filePath=").append(filePath).append(", fileOffset=").append(fileOffset)
        .append(", remainingBytes=").append(remainingBytes).append(", previousChunk=");
    return StringBuilderUtils.finish(previousChunk, "}", builder);
  }
}
