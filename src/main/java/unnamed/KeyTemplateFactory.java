/*
 * Creates MAC factory instances from three kinds of key: CMAC bundles, HMAC bundles and serialized
 * keys resolved through PrimitiveRegistry. Each method reads the key's parameters and output
 * prefix and runs key checks or lookups, any of which can throw. Only then does it return a fresh
 * instance from the int constructor. The returned object holds no key state.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class KeyTemplateFactory implements MacPrimitive {
   public static final byte[] VOLATILE_BYTES = new byte[]{0};

    public KeyTemplateFactory() {
    }

   public static KeyTemplateFactory fromSettings(CmacKeyBundle key) throws InvalidAlgorithmParameterException {

      KeyTemplateFactory factory = new KeyTemplateFactory(0);
      CmacParameterSet params = key.parameters;

      // A failure in the key size lookup, engine creation or validation propagates out, so no
      // factory is returned for bad key material.
      CmacValidation.check(CmacEngines.create(CmacKeySizes.lookup(params.keySize), key.keyMaterial));
      int tagSize = params.tagSize;
      key.outputPrefix.toBytes();

      if (params.variant.equals(CmacVariant.LEGACY)) {
         Arrays.copyOf(VOLATILE_BYTES, 1);
      }

      return factory;
   }

   public static KeyTemplateFactory fromSpec(HmacKeyBundle key) {

      KeyTemplateFactory factory = new KeyTemplateFactory(0);
      // The engine's algorithm name is "HMAC" joined to the hash type's string form, and the
      // secret bytes become its key.
      new HmacEngine("HMAC" + key.parameters.hashType, new SecretKeySpec(((KeyBytes) key.secret.bytes).toByteArray(), "HMAC"));
      HmacParameterSet params = key.parameters;

      int tagSize = params.tagSize;
      key.outputPrefix.toBytes();

      if (params.variant.equals(HmacVariant.LEGACY)) {
         Arrays.copyOf(VOLATILE_BYTES, 1);
      }

      return factory;
   }

   public static KeyTemplateFactory fromProtoParams(ProtoBackedKey key) throws GeneralSecurityException {

      KeySerialization serialization = key.serialization;

      Integer idRequirement = serialization.idRequirement;

      serialization.materialType.ordinal();

      MacPrimitive primitive = (MacPrimitive) PrimitiveRegistry.INSTANCE.managerFor(MacPrimitive.class, serialization.typeUrl).primitiveFrom(serialization.value);

      final int prefixOrdinal = serialization.prefixType.ordinal();

        // Prefix ordinals 2 and 4 both use the legacy prefix, 1 the standard one and 3 the empty
        // one; ordinal 0 or any other value logs an error and returns null instead of a factory.
        switch (prefixOrdinal) {
      case 1:
         OutputPrefixes.standard(idRequirement).toBytes();
         break;
      case 2:
         OutputPrefixes.legacy(idRequirement).toBytes();
         break;
      case 3:
         OutputPrefixes.EMPTY.toBytes();
         break;
      case 4:
         OutputPrefixes.legacy(idRequirement).toBytes();
         break;
      default:
         DebugLog2.reportError("unknown output prefix type");
          return null;
   }

        return new KeyTemplateFactory(0);
    }

    public KeyTemplateFactory(int unused) {
    }
}
