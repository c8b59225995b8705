/*
 * Looks up the full extension schema by reflection once, when the class loads, and hands it out.
 * If that class cannot be loaded or built, getSchema reports an illegal state instead.
 */
package unnamed;

public abstract class ProtoSchemaLoader {
    public static final ProtoExtensionSchema fallbackSchema = new ProtoExtensionSchema();
    public static final ProtoExtensionSchema fullSchema;

    public static ProtoExtensionSchema getSchema() {
        ProtoExtensionSchema schema = fullSchema;
        if (schema != null) {
            return schema;
        }
        CryptoComponentFactory.throwIllegalStateMessage("Protobuf runtime is not correctly loaded.");
        return null;
    }

    static {
        ProtoExtensionSchema schema;
        ProtoRuntime runtime = ProtoRuntime.instance;
        try {
            schema = (ProtoExtensionSchema) Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception ignored) {
            schema = null;
        }
        fullSchema = schema;
    }
}
