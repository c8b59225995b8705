/*
 * Pairs a key type URL with its output prefix type; any prefix type except RAW counts as having an
 * output prefix.
 */
package unnamed;

public final class KeyTemplateInfo extends Action2 {
   public final String typeUrl;
   public final KeyPrefixType outputPrefixType;

   public KeyTemplateInfo(String typeUrl, KeyPrefixType outputPrefixType) {
      this.typeUrl = typeUrl;
      this.outputPrefixType = outputPrefixType;
   }

   @Override
   public final boolean hasOutputPrefix() {
      return this.outputPrefixType != KeyPrefixType.RAW;
   }

   @Override
   public final String toString() {
      String prefixName;
      // Names follow KeyPrefixType's declaration order, so ordinal 3 prints RAW; ordinal 0 and any
      // ordinal above 4 print UNKNOWN.
      switch (this.outputPrefixType.ordinal()) {
         case 0:
         default:
            prefixName = "UNKNOWN";
            break;
         case 1:
            prefixName = "TINK";
            break;
         case 2:
            prefixName = "LEGACY";
            break;
         case 3:
            prefixName = "RAW";
            break;
         case 4:
            prefixName = "CRUNCHY";
      }

      return StringFormatter.concat("(typeUrl=", this.typeUrl, ", outputPrefixType=", prefixName, ")");
   }
}
