/*
 * Value object whose only field, source, is always "session_counter", so every instance equals
 * every other, they share one hash code and they all print the same text.
 */
package unnamed;

public final class SessionBumpPayload {
   public final String source;

   public SessionBumpPayload() {
      this.source = "session_counter";
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SessionBumpPayload)) {
            return false;
         }

         if (!this.source.equals(((SessionBumpPayload)other).source)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return this.source.hashCode();
   }

   public String toString() {
      return Errors.concat("SessionBumpPayload(source=", this.source, ")");
   }
}
