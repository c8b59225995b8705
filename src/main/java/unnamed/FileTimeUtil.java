/*
 * Adds a masked nanosecond count to a FileTime, returning null for null input.
 */
package unnamed;

import java.nio.file.attribute.FileTime;

public abstract class FileTimeUtil {
   public static final TimeMarker marker = new TimeMarker((byte)29);

   public static FileTime addNanos(FileTime time, long nanos) {
      if (time == null) {
         return null;
      } else {
         // Only the low 30 bits carry the nanosecond part.
         nanos &= 1073741823L;
         // After masking, nanos is 0 to 1073741823, and a value of 1000000000 or more returns time
         // unchanged; for example, nanos 500 adds 500 ns.
         return nanos >= 1000000000L ? time : FileTime.from(time.toInstant().plusNanos(nanos));
      }
   }
}
