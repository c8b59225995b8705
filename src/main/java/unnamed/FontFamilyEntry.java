/*
 * Keeps a family name; the type only goes to Errors.checkValid and is not stored.
 */
package unnamed;

public final class FontFamilyEntry extends ViewBindings {
   public final String mFamilyName;

   public FontFamilyEntry(int type, String familyName) {
      Errors.checkValid(type);
      this.mFamilyName = familyName;
   }
}
