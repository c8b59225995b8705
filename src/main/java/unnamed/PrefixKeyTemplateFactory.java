/*
 * Two shared instances exist, RAW_TEMPLATE with kind 0 and TINK_TEMPLATE with kind 1. Each is
 * paired with a TemplateFactoryEntry that maps ProtoKey to its key format and a key factory. Both
 * class getters return RawKeyFormat for kind 0 and TinkKeyFormat otherwise. createPrimitive passes
 * keys through the decryptor callback; for kind 1 it gathers the decrypted values into a map keyed
 * by output prefix, and that map backs a PrefixedPrimitiveSet.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds a primitive from a key set: kind 0 for the primary key only, kind 1 grouping enabled keys by output prefix.
 */
public final class PrefixKeyTemplateFactory implements KeyTemplateFactory {
    /**
     * 0 selects the raw behaviour; any other value, not only 1, takes the default branches.
     */
    public final byte kind;
    public static final PrefixKeyTemplateFactory RAW_TEMPLATE = new PrefixKeyTemplateFactory((byte) 0);
    public static final TemplateFactoryEntry RAW_KEY_FACTORY = new TemplateFactoryEntry(
            ProtoKey.class, RawKeyFormat.class, new RawKeyFactory((byte) 29));
    public static final PrefixKeyTemplateFactory TINK_TEMPLATE = new PrefixKeyTemplateFactory((byte) 1);
    public static final TemplateFactoryEntry TINK_KEY_FACTORY = new TemplateFactoryEntry(
            ProtoKey.class, TinkKeyFormat.class, new TinkKeyFactory((byte) 0));

    public PrefixKeyTemplateFactory(byte kind){
        this.kind = kind;
    }

    @Override
    public final Class getPrimitiveClass() {
        switch (this.kind) {
            case 0:
                return RawKeyFormat.class;
            default:
                return TinkKeyFormat.class;
        }
    }

    @Override
    public final Class getKeyFormatClass() {
        switch (this.kind) {
            case 0:
                return RawKeyFormat.class;
            default:
                return TinkKeyFormat.class;
        }
    }

    @Override
    public final Object createPrimitive(KeysetData keysetData, AttributeMap attributes, SwitchCallback decryptor)
            throws GeneralSecurityException{
        switch (this.kind) {
            case 0:
                // The monitoring registry is looked up only when attributes is non-empty, and the
                // result is null-checked through getClass().
                if (!attributes.map.isEmpty())MonitoringClient.registry.get().getClass();
                // Any exception from decryptor propagates out before an EmptyPrimitive can be
                // returned.
                RawKeyFormat key = (RawKeyFormat) decryptor.decrypt(keysetData.getPrimary());
                int keyId = keysetData.getPrimary().id;
                return new EmptyPrimitive();


            default:
                HashMap primitivesMap = new HashMap();

                // Walks every key by index. Entries whose status is not PlayCoreTaskHelper.ENABLED
                // are skipped without being decrypted.
                for (int listCounter = 0; listCounter < ((List) keysetData.keys).size(); listCounter++) {
                    KeyEntry keyEntry = keysetData.getEntry(listCounter);
                    if (keyEntry.status == PlayCoreTaskHelper.ENABLED) {
                        TinkKeyFormat objToReturn = (TinkKeyFormat) decryptor.decrypt(keyEntry);
                        ExecutionStats outputPrefix = null;

                        GeneralUtils tinkKey = keyEntry.getKey();
                        // Only LegacyPrefixKey and ProtoKey supply an output prefix. Any other key
                        // class aborts the whole call with a GeneralSecurityException naming its
                        // class and parameters.
                        if (tinkKey instanceof LegacyPrefixKey) {
                            outputPrefix = ((LegacyPrefixKey) tinkKey).getOutputPrefix();
                        } else if (tinkKey instanceof ProtoKey) {
                            outputPrefix = ((ProtoKey) tinkKey).getOutputPrefix();
                        } else {
                            throw new GeneralSecurityException("Cannot get output prefix for key of class "
                                    + tinkKey.getClass().getName() + " with parameters " + tinkKey.getDispatchPolicy());
                        }

                        PrefixEntry primEntry = new PrefixEntry(objToReturn,keyEntry.id);
                        byte[] keyIdentifier = outputPrefix.bytes;
                        List<PrefixEntry> entries = null;

                        // Prefixes must be 0 or 5 bytes long. If one enabled key has a 4-byte
                        // prefix, the method logs a warning and returns null, even when earlier
                        // keys were grouped.
                        if (keyIdentifier.length != 0 && keyIdentifier.length != 5) {
                            DebugLog2.logWarning("PrefixMap only supports 0 and 5 byte prefixes");
                            return null;
                        }
                        // Keys whose outputPrefix objects are equal share one list, in key order.
                        // For example, two enabled keys with equal 5-byte prefixes give one map
                        // entry holding two PrefixEntry objects.
                        if (primitivesMap.containsKey(outputPrefix)) {
                            entries = (List<PrefixEntry>) primitivesMap.get(outputPrefix);
                        } else {
                            entries = new ArrayList();
                            primitivesMap.put(outputPrefix, entries);
                        }
                        entries.add(primEntry);
                    }
                }
                if (!attributes.map.isEmpty())MonitoringClient.registry.get().getClass();
                EntryMap primitives = new EntryMap(primitivesMap);
                return new PrefixedPrimitiveSet(primitives);
        }

    }
}
