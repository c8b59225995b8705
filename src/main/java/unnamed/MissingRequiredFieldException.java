/*
 * An unchecked exception whose fixed message reports that a message lacks required fields.
 */
package unnamed;

public final class MissingRequiredFieldException extends RuntimeException {
   public MissingRequiredFieldException() {
      super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
   }
}
