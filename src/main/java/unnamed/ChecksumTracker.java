/*
 * Holds a CRC32, a count of bytes checked and an expected length.
 */
package unnamed;

import java.util.zip.CRC32;

public final class ChecksumTracker extends TrackerBase {
  public CRC32 checksum;
  public long bytesChecked;
  public long expectedLength;
}
