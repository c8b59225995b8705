/*
 * Value pair of an enabled switch and an optional log level, with equality, hashing and text based
 * on both fields.
 */
package unnamed;

import com.onesignal.debug.LogLevel;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OtelConfig {
   public final boolean isEnabled;
   public final LogLevel logLevel;

   static {
      // Both objects are built and then dropped when the class first loads; nothing keeps a
      // reference to them.
      new Companion(null);
      new OtelConfig(false, null);
   }

   public OtelConfig(boolean isEnabled, LogLevel logLevel) {
      this.isEnabled = isEnabled;
      this.logLevel = logLevel;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtelConfig)) {
         return false;
      } else {
         OtelConfig config = (OtelConfig)other;
         if (this.isEnabled != config.isEnabled) {
            return false;
         } else {
            // Log levels are compared by reference, so two null levels count as equal.
            return this.logLevel == config.logLevel;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Boolean.hashCode(this.isEnabled) * 31;
      LogLevel level = this.logLevel;
      // A null level adds 0; for example (false, null) hashes to 1237 * 31 = 38347.
      return result + (level == null ? 0 : level.hashCode());
   }

   @Override
   public String toString() {
      boolean enabled = this.isEnabled;
      LogLevel level = this.logLevel;
      return "OtelConfig(isEnabled=" + enabled + ", logLevel=" + level + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
