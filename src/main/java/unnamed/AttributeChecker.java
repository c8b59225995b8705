/*
 * Validates or joins, depending on the mode byte fixed at construction. Mode 0 checks an attribute
 * entry's key and that a value was passed. Every other mode appends the text argument to a shared
 * appender, putting a separator between items.
 */
package unnamed;

import java.util.Objects;
import java.util.function.BiConsumer;

public final class AttributeChecker implements BiConsumer {
   /**
    * Selects the branch in accept: 0 validates, and every other value joins.
    */
   public final byte mode;

   public AttributeChecker(byte mode) {
      this.mode = mode;
   }

   @Override
   public final void accept(Object tag, Object textArg) {
      boolean valid = false;
      switch (this.mode) {
         case 0: {
            // The key must be printable ASCII with 1 to 255 characters
            AttributeEntry entry = (AttributeEntry) tag;
            if (!entry.key.isEmpty()) {
               String key = entry.key;
               if (key.length() <= 255) {
                  for (int i = 0; i < key.length(); i++) {
                     char charAt = key.charAt(i);
                     // The bounds are space (0x20) and tilde (0x7E), so a tab or a letter such as
                     // 'é' ends the scan here.
                     if (charAt < ' ' || charAt > '~') {
                        // The first bad character reports with valid still false and skips the
                        // rest of the key, but the value is still checked for null before
                        // returning.
                        Conditions.checkArgument("Attribute key should be a ASCII string with a length greater than 0 and not exceed 255 characters.",
                                valid);
                        Objects.requireNonNull(textArg,
                                "Attribute value should be a ASCII string with a length not exceed 255 characters.");
                        return;
                     }
                  }
                  valid = true;
               }
            }
            Conditions.checkArgument("Attribute key should be a ASCII string with a length greater than 0 and not exceed 255 characters.",
                    valid);
            // Only null is rejected for the value here, so an empty string passes.
            Objects.requireNonNull(textArg,
                    "Attribute value should be a ASCII string with a length not exceed 255 characters.");
            return;
         }
         default: {
            SequenceAppender appender = (SequenceAppender) tag;
            CharSequence text = (CharSequence) textArg;
            Validation.notNull(appender.builder);
            // first stays true until the first item is appended. So "a" then "b" with separator ",
            // " gives "a, b" with no leading separator.
            if (!appender.first) {
               appender.builder.append(appender.separator);
            }

            appender.builder.append((Object) text);
            appender.first = false;
            return;
         }
      }
   }
}
