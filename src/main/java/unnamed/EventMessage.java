package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class EventMessage extends GeneratedMessageLite<EventMessage, EventMessage.Builder> {
  private static final EventMessage DEFAULT_INSTANCE = new EventMessage();

  // Fields are read reflectively through the message schema.
  private int zzd;
  private int zze;
  private Object zzf;
  private Object zzg;

  static {
    registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"", "", ANY_ENUM_NUMBER, "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new EventMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }

  /** The message's builder (protobuf-lite's, on the default instance). */
  public static final class Builder extends GeneratedMessageLite.Builder<EventMessage, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /** The enum field's verifier; its valid numbers are not in the tree, so every number passes. */
  private static final Internal.EnumVerifier ANY_ENUM_NUMBER = number -> true;
}
