/*
 * Writer that appends all output to a given StringBuilder. Each write and append is forwarded as
 * an Appendable append, converting Writer's offset-and-length arguments into the start and end
 * indices Appendable expects. Char arrays are passed through a single reused CharArraySequence.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class StringBuilderWriter extends Writer {
   /**
    * One wrapper is reused by every char-array write; its array and cache are reset on each call.
    */
   public final CharArraySequence charBuffer = new CharArraySequence();
   public final StringBuilder builder;

   public StringBuilderWriter(StringBuilder builder) {
      this.builder = builder;
   }

   @Override
   public final Writer append(CharSequence sequence) throws IOException {
      ((Appendable) this.builder).append(sequence);
      return this;
   }

   @Override
   public final Writer append(CharSequence sequence, int start, int end) throws IOException {
      ((Appendable) this.builder).append(sequence, start, end);
      return this;
   }

   @Override
   public final void close() throws IOException {
      StringBuilder builder = this.builder;
      // Closes only when the builder implements Closeable; a StringBuilder does not, so close
      // returns without doing anything.
      if ((Object) builder instanceof Closeable) {
         ((Closeable) (Object) builder).close();
      }
   }

   @Override
   public final void flush() throws IOException {
      StringBuilder builder = this.builder;
      if ((Object) builder instanceof Flushable) {
         ((Flushable) (Object) builder).flush();
      }
   }

   /**
    * The int is cast to char, keeping its low 16 bits; for example, 0x10041 becomes 'A'.
    */
   @Override
   public final void write(int c) throws IOException {
      ((Appendable) this.builder).append((char) c);
   }

   @Override
   public final void write(String text, int offset, int length) throws IOException {
      // The end index is offset plus length; for example, offset 2 and length 3 append characters
      // 2, 3 and 4.
      Objects.requireNonNull(text);
      ((Appendable) this.builder).append(text, offset, length + offset);
   }

   @Override
   public final void write(char[] chars, int offset, int length) throws IOException {
      CharArraySequence charBuffer = this.charBuffer;
      // The cache is cleared when a new array is attached, so nothing derived from the previous
      // array is reused.
      charBuffer.chars = chars;
      charBuffer.cache = null;
      ((Appendable) this.builder).append(charBuffer, offset, length + offset);
   }
}
