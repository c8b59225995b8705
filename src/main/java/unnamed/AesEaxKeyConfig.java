/*
 * Holds static AES-EAX key configuration built once at class load: first the primitive factory,
 * then registry initialization, then the key type info and the serializer.
 */
package unnamed;

public abstract class AesEaxKeyConfig {
	public static final KeyTypeInfo keyTypeInfo;
	public static final PrimitiveFactory keyManager;
	public static final EaxKeySerializer keySerializer;

	static {
		keyManager = new PrimitiveFactory(AesEaxKeyProto.class, EaxPrimitive.class, new KeyFormatParams((byte) 12));
		RegistryInit.register();
		keyTypeInfo = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.AesEaxKey", EaxPrimitive.class, KeyKind.SYMMETRIC);
		keySerializer = new EaxKeySerializer();
	}
}
