/*
 * Ties a log store to a file path. getFile builds a new File from the stored path on each call.
 * readFile turns a file into a LogEntry holding its name and bytes.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;
import java.util.Objects;

public final class FileLogStore implements LogStore {
   public static final int DEFAULT_FLAGS = 0;
   public final String path;

   static {
      new Companion(null);
   }

   public FileLogStore(String path) {
      this.path = path;
   }

   /**
    * Any Throwable while reading is logged as a warning with the file name and turned into null,
    * so callers must handle a null entry.
    */
   public static LogEntry readFile(File file) {
      try {
         return new LogEntry(Objects.requireNonNull(file.getName()), FileUtils.readBytes(file));
      } catch (Throwable e) {
         LogUtils.warn("FileLogStore: failed to read " + file.getName() + ": " + e.getMessage());
         return null;
      }
   }

   public final File getFile() {
      return new File(this.path);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
