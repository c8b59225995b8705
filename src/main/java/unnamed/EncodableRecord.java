/*
 * Immutable log record holding a severity, a body, string attributes, a Unix timestamp in
 * nanoseconds and boolean attributes. Equality, hashing and toString cover all five fields, so two
 * records with the same content are equal and hash alike. A second constructor takes a defaults
 * mask and a marker and puts an empty boolean map in place of the given one when bit 0x10 is set.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class EncodableRecord {
   public final LogSeverity severity;
   public final String body;
   public final Map attributes;
   public final long timeUnixNanos;
   public final Map boolAttributes;

   public EncodableRecord(LogSeverity severity, String body, Map<String, String> attributes, long timeUnixNanos, Map<String, Boolean> boolAttributes) {
      super();
      // These getClass() calls act as null checks: a null argument throws before any field is
      // assigned, and the primitive timestamp needs no check.
      severity.getClass();
      body.getClass();
      attributes.getClass();
      boolAttributes.getClass();
      this.severity = severity;
      this.body = body;
      this.attributes = attributes;
      this.timeUnixNanos = timeUnixNanos;
      this.boolAttributes = boolAttributes;
   }

   // Bit 0x10 of the mask selects the default (empty) boolAttributes.
   public EncodableRecord(LogSeverity severity, String body, Map attributes, long timeUnixNanos, Map boolAttributes, int defaultsMask, DefaultConstructorMarker marker) {
      // Other mask bits are ignored, so every other argument is passed through as given.
      this(severity, body, attributes, timeUnixNanos, (defaultsMask & 0x10) != 0 ? MapsKt.emptyMap() : boolAttributes);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EncodableRecord)) {
         return false;
      }
      EncodableRecord record = (EncodableRecord) other;
      if (this.severity != record.severity) {
         return false;
      }
      if (!Intrinsics.areEqual(this.body, record.body)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.attributes, record.attributes)) {
         return false;
      }
      if (this.timeUnixNanos != record.timeUnixNanos) {
         return false;
      }
      if (!Intrinsics.areEqual(this.boolAttributes, record.boolAttributes)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Folds severity, body, attributes and timestamp with multiplier 31, then adds the boolean
      // map's hash last; any field that takes part in equals must also feed this hash.
      return this.boolAttributes.hashCode() + BitHashing.combineLong(this.timeUnixNanos, BitHashing.combineMap(this.attributes, StringFormatter.combineString(this.severity.hashCode() * 31, this.body, 31), 31), 31);
   }

   @Override
   public String toString() {
      return "EncodableRecord(severity="
         + this.severity
         + ", body="
         + this.body
         + ", attributes="
         + this.attributes
         + ", timeUnixNanos="
         + this.timeUnixNanos
         + ", boolAttributes="
         + this.boolAttributes
         + ")";
   }
}
