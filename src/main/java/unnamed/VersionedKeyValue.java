/*
 * Message type with an int version as field 1 and a byte sequence keyValue as field 3, built
 * around one shared default instance. The static block creates DEFAULT_INSTANCE and registers it
 * with MessageLite. The static helpers for parsing, building and parser lookup all start from that
 * instance. dynamicMethod answers requests by the kind that ArrayHashing.kindOf derives from its
 * argument.
 */
package unnamed;

public final class VersionedKeyValue extends MessageLite {

    public static final int KEY_VALUE_FIELD_NUMBER = 3;

  private static volatile Parser PARSER;

  public static final int VERSION_FIELD_NUMBER = 1;
  private static final VersionedKeyValue DEFAULT_INSTANCE;

  public VersionedKeyValue() {
    super();

    // The defaults are 0 and ByteSequence.EMPTY, which is also what the shared default instance
    // holds.
    this.version_ = 0;
    this.keyValue_ = ByteSequence.EMPTY;
  }

  private int version_;
  private ByteSequence keyValue_;

  public static Parser getParserForType() {
    return DEFAULT_INSTANCE.createParser();
  }

  public static VersionedKeyValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static VersionedKeyValue parseFrom(
      final ByteSequence byteSequence, final ExtensionRegistry extensionRegistry) {
    return (VersionedKeyValue)
        parsePartial(DEFAULT_INSTANCE, byteSequence, extensionRegistry);
  }

  public final void setKeyValue(final BufferReader reader) {
    // Stores the given reader as keyValue exactly as passed.
    this.keyValue_ = reader;
  }

  @Override
  public final Object dynamicMethod(final int method) {
    switch (ArrayHashing.kindOf(method)) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        // Lists the two field names in field-number order, version first and then keyValue.
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
                "version_",
                "keyValue_"
            });
      case 3:
        return new VersionedKeyValue();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked lazy init: because PARSER is volatile, the unlocked read sees a fully
        // built parser. The second read under the lock stops two threads from each creating one.
        final Parser parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyValue.class) {
            final Parser parser2 = PARSER;
            if (parser2 == null) {
              final GeneratedParser parser3 = new GeneratedParser();
              return PARSER = parser3;
            } else {
              return parser2;
            }
          }
        }
        return parser;
    }

    throw null;
  }

  static {
    MessageLite.registerDefaultInstance(
        VersionedKeyValue.class, DEFAULT_INSTANCE = new VersionedKeyValue());
  }

  public final int getVersion() {
    return this.version_;
  }

  public final ByteSequence getKeyValue() {
    return this.keyValue_;
  }
}
