/*
 * Helpers for printf-style format strings that treat "%%" and "%n" as escapes needing no argument.
 * The static initialiser fixes the line separator once. appendFormatted copies a literal span with
 * those escapes expanded, and indexOfDirective finds where the next real directive begins.
 */
package unnamed;

public abstract class FormatUtils {
   public static final String LINE_SEPARATOR;
   
   static {
      String separator;
      try {
         separator = System.getProperty("line.separator");
         // Only "\n", "\r" or "\r\n" are kept; any other value, or a read denied by the security
         // manager, falls back to "\n".
         if (!separator.matches("\\n|\\r(?:\\n)?")) {
            separator = "\n";
         }
      } catch (SecurityException e) {
         separator = "\n";
      }
      
      LINE_SEPARATOR = separator;
   }
   
   /** Appends the range, turning "%%" into "%" and "%n" into the line separator. */
   public static void appendFormatted(int index, int end, String format, StringBuilder builder) {
      int chunkStart = index;
      while (index < end) {
         int next = index + 1;
         if (format.charAt(index) == '%') {
            // A lone '%' as the last character stays in the pending chunk and is copied as plain
            // text by the final append.
            if (next == end) {
               break;
            }
            
            char directive = format.charAt(next);
            if (directive == '%') {
               // Copies up to and including the first '%', so "a%%b" emits "a%" and resumes at
               // "b".
               builder.append(format, chunkStart, next);
               chunkStart = index + 2;
               index = chunkStart;
               continue;
            }
            // Other directives such as "%s" are not expanded and stay in the chunk as literal
            // text.
            if (directive == 'n') {
               builder.append(format, chunkStart, index);
               builder.append(LINE_SEPARATOR);
               chunkStart = index + 2;
               index = chunkStart;
               continue;
            }
         }
         index = next;
      }
      
      if (chunkStart < end) {
         builder.append(format, chunkStart, end);
      }
      
   }
   
   /** Returns the index of the next '%' that is not "%%" or "%n", or -1. */
   public static int indexOfDirective(int index, String format) {
      while (index < format.length()) {
         int next = index + 1;
         if (format.charAt(index) != '%') {
            index = next;
            continue;
         }
         
         if (next >= format.length()) {
            // Unlike appendFormatted, a trailing '%' here is an error.
            throw new UnsupportedBackendException(UnsupportedBackendException.describe("trailing unquoted '%' character", index, -1, format), (byte) 12, false);
         }
         
         char directive = format.charAt(next);
         if (directive != '%' && directive != 'n') {
            return index;
         }
         
         // Skips both characters of an escape, so for "%%s" the 's' is not taken as a directive
         // and the result is -1.
         index += 2;
      }
      
      return -1;
   }
}
