/*
 * Exposes a char array as a CharSequence, building its String form once and reusing it.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
   public char[] chars;
   /**
    * Set on the first toString call and returned from then on without being compared against
    * chars.
    */
   public String cache;
   
   @Override
   public final char charAt(int index) {
      return this.chars[index];
   }
   
   @Override
   public final int length() {
      return this.chars.length;
   }
   
   @Override
   public final CharSequence subSequence(int start, int end) {
      // Copies end - start chars, so start 2 and end 5 give three.
      return new String(this.chars, start, end - start);
   }
   
   @Override
   public final String toString() {
      String cache = this.cache;
      if (cache == null) {
         cache = new String(this.chars);
         this.cache = cache;
      }
      
      return cache;
   }
}
