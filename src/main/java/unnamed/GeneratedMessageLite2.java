/*
 * A message type with a bit field, an entries list, a name and a version. Its default instance is
 * registered with jfa when the class loads. j(i) switches on i - 1.
 */
package unnamed;

public final class GeneratedMessageLite2 extends jfa {
    private static final GeneratedMessageLite2 DEFAULT_INSTANCE = new GeneratedMessageLite2();
    private int bitField0;
    private hga entries;
    private String name;
    private int version;

    static {
        jfa.f(GeneratedMessageLite2.class, DEFAULT_INSTANCE);
    }

    public GeneratedMessageLite2() {
        // New instances start with ola.e as entries and an empty name.
        this.entries = ola.e;
        this.name = "";
    }

    @Override
    public final Object j(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                GeneratedMessageLite2 generatedMessageLite = DEFAULT_INSTANCE;
                return new ama(generatedMessageLite, "", objArr);
            case 3:
                return new GeneratedMessageLite2();
            case 4:
                return new s7a(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
