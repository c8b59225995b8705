/*
 * Message class in the GeneratedMessageLite3 style whose single default instance is built and
 * registered when the class loads. dispatch answers the base class's numbered requests with an
 * initialization flag, message info, a new instance, a builder or the default.
 */
package unnamed;

public final class ProtoMessage10 extends GeneratedMessageLite3 {
  private static final ProtoMessage10 DEFAULT_INSTANCE;
  private int bitField;
  private PrimaryPayload primaryField;
  private SecondaryPayload secondaryField;

  static {
    ProtoMessage10 message = new ProtoMessage10();
    DEFAULT_INSTANCE = message;
    GeneratedMessageLite3.registerDefaultInstance(ProtoMessage10.class, message);
  }

  @Override
  public final Object dispatch(int methodToInvoke) {
    // Codes 1, 3, 4, 5 and 6 return byte 1, a RawMessageInfo over empty strings, a new message, a
    // MessageBuilder and DEFAULT_INSTANCE. Code 2 and every other value reach throw null, which
    // raises NullPointerException.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] info = {"", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
      case 3:
        return new ProtoMessage10();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
