/*
 * Message with name and value strings that answers the runtime's dynamicMethod requests by code,
 * returning a memoized flag, schema info, a new instance, a builder, the default instance or the
 * shared parser. The default instance is registered when the class loads.
 */
package unnamed;

public final class SettingsMessage2 extends ProtoMessage {
  private static volatile ProtoParser PARSER;
  private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
  private int bitField;
  private String name = "";
  private String value = "";

  public final String getName() {
    return this.name;
  }

  @Override
  public final Object dynamicMethod(int method) {
    switch (method) {
      case 1 -> {
        return (byte) 1;
      }
      case 3 -> {
        Object[] objects = new Object[]{"", "", ""};
        SettingsMessage2 defaultInstance = SettingsMessage2.DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance, "", objects);
      }
      case 4 -> {
        return new SettingsMessage2();
      }
      case 5 -> {
        return new SettingsBuilder(SettingsMessage2.DEFAULT_INSTANCE);
      }
      case 6 -> {
        return SettingsMessage2.DEFAULT_INSTANCE;
      }
      case 7 -> {
        // Double-checked lazy init: the volatile field lets other threads see a fully built
        // parser, and the lock ensures only one is created.
        ProtoParser parser = SettingsMessage2.PARSER;
        if (parser == null) {
          ProtoParser created;
          synchronized(SettingsMessage2.class) {
            created = SettingsMessage2.PARSER;
            if (created == null) {
              created = new DefaultInstanceParser(SettingsMessage2.DEFAULT_INSTANCE);
              SettingsMessage2.PARSER = created;
            }
          }

          return created;
        }
        return parser;
      }
      default -> {
        // Any other code throws, because throw null raises a NullPointerException.
        throw null;
      }
    }
  }

  static {
    ProtoMessage.registerDefaultInstance(SettingsMessage2.class, SettingsMessage2.DEFAULT_INSTANCE);
  }
}
