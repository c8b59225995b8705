/*
 * Byte string over array b: f gives its length, b reads with a bounds check and a specific
 * message, and c reads unchecked.
 */
package unnamed;

public final class ArrayByteString extends q9b {
   @Override
   public final byte b(int index) {
      int length = this.f();
      // With length 4, index 4 gives 4 - 5 = -1 and index -1 sets the sign bit, so both fail;
      // index 3 gives 0 and passes.
      if ((length - (index + 1) | index) >= 0) {
         return this.b[index];
      } else {
         if (index < 0) {
            String message = StringFormatter.formatIndex(index, "Index < 0: ");
            throw new ArrayIndexOutOfBoundsException(message);
         } else {
            ArrayIndexOutOfBoundsException exception = new ArrayIndexOutOfBoundsException(StringFormatter.formatRange("Index > length: ", index, ", " + length));
            throw exception;
         }
      }
   }

   @Override
   public final byte c(int index) {
      return this.b[index];
   }

   @Override
   public final int f() {
      return this.b.length;
   }

   public ArrayByteString(byte[] bytes) {
      super(bytes);
   }
}
