/*
 * Creates eight ParserToken constants once in the static initializer. Each is a separate instance
 * passing the same seed 18 to ByteSeededBase, so the seed alone does not tell them apart.
 */
package unnamed;

public final class ParserToken extends ByteSeededBase {
   public static final ParserToken PRIMARY;
   public static final ParserToken SECONDARY;
   public static final ParserToken TERTIARY;
   public static final ParserToken QUATERNARY;
   public static final ParserToken QUINARY;
   public static final ParserToken SENARY;
   public static final ParserToken SEPTENARY;
   public static final ParserToken OCTONARY;

   static {
      PRIMARY = new ParserToken((byte) 18);
      SECONDARY = new ParserToken((byte) 18);
      TERTIARY = new ParserToken((byte) 18);
      QUATERNARY = new ParserToken((byte) 18);
      QUINARY = new ParserToken((byte) 18);
      SENARY = new ParserToken((byte) 18);
      SEPTENARY = new ParserToken((byte) 18);
      OCTONARY = new ParserToken((byte) 18);
   }

   /**
    * Passes the seed straight to ByteSeededBase and adds no state of its own.
    */
   public ParserToken(byte seed) {
      super(seed);
   }
}
