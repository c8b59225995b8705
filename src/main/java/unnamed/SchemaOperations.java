/*
 * Per-message operations a schema supplies: creating instances, equality and size checks,
 * freezing, initialization checks, parsing and merging from a reader, another message or a byte
 * range, and writing out.
 */
package unnamed;

public interface SchemaOperations {
  Object newInstance();

  boolean isEqual(MessageLite message, MessageLite other);

  int getSerializedSizeLite(MessageLite message);

  int getSerializedSize(MessageLite message);

  void makeImmutable(Object message);

  boolean isInitialized(Object message);

  void parseFrom(Object message, InputReader input, ExtensionRegistry extensionRegistry);

  void mergeFrom(Object message, Object other);

  void mergeFromBytes(Object message, byte[] data, int start, int end, DecodeRegisters context);

  void writeTo(Object message, MultiAdapter writer);
}
