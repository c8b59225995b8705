/*
 * Holds a span context as five final fields (trace id, span id, trace flags, trace state and
 * remote flag) and compares, hashes and prints it by all of them. INVALID is one shared instance
 * with zero-filled ids, HexByteCache.ZERO flags and the default registry's state, and is not
 * remote.
 */
package unnamed;

public final class SpanContextImpl {
   public static final SpanContextImpl INVALID;
   public final String traceId;
   public final String spanId;
   public final HexByteCache traceFlags;
   public final EmptyTraceState traceState;
   public final boolean remote;

   static {
      HexByteCache flags = HexByteCache.ZERO;
      EmptyTraceState state = DefaultRegistry.defaultRegistry;
      INVALID = new SpanContextImpl("00000000000000000000000000000000", "0000000000000000", flags, state, false);
   }

   public SpanContextImpl(String traceId, String spanId, HexByteCache traceFlags, EmptyTraceState traceState, boolean remote) {
      // Ids are stored unchecked, so a null id gets through here but makes equals and hashCode
      // throw later. Null flags or state go to Checks.reportNull and then throw a
      // NullPointerException, so no object is returned.
      this.traceId = traceId;
      this.spanId = spanId;
      if (traceFlags == null) {
         Checks.reportNull("Null traceFlags");
         throw null;
      }
      this.traceFlags = traceFlags;
      if (traceState == null) {
         Checks.reportNull("Null traceState");
         throw null;
      }
      this.traceState = traceState;
      this.remote = remote;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise all five fields must match, with remote
      // compared by value.
      if (other != this) {
         if (other instanceof SpanContextImpl) {
            SpanContextImpl that = (SpanContextImpl) other;
            if (this.traceId.equals(that.traceId)
               && this.spanId.equals(that.spanId)
               && this.traceFlags.equals(that.traceFlags)
               && this.traceState.equals(that.traceState)
               && this.remote == that.remote) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running value by 1000003 and XORs in the next field's hash;
      // remote contributes 1231 when true and 1237 when false.
      return (((((this.traceId.hashCode() ^ 1000003) * 1000003 ^ this.spanId.hashCode()) * 1000003 ^ this.traceFlags.hashCode()) * 1000003
               ^ this.traceState.hashCode())
            * 1000003 ^ 1237)
         * 1000003
         ^ (this.remote ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ImmutableSpanContext{traceId=");
      builder.append(this.traceId);
      builder.append(", spanId=");
      builder.append(this.spanId);
      builder.append(", traceFlags=");
      builder.append(this.traceFlags);
      builder.append(", traceState=");
      builder.append(this.traceState);
      builder.append(", remote=");
      return StringFormatter.closeWith("}", builder, this.remote);
   }
}
