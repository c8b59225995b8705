/*
 * A protobuf-lite message with four string fields and two int fields, wired into the runtime
 * through the q dispatch method. q maps each requested operation number to a result: the
 * initialization flag, schema info, a new instance, a builder, the shared default instance, or a
 * parser created on first use. The getters expose one int field and one string field.
 */
package unnamed;

public final class ProtoMessage7 extends GeneratedMessageLite {
    private int zzb;
    private int zzh;
    /**
     * Created once and registered in the static block, so the runtime can look up the default by
     * class.
     */
    private static final ProtoMessage7 defaultInstance = new ProtoMessage7();
    private static volatile Parser2 parser = null;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private String zzi = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage7.class, defaultInstance);
    }

    public static ProtoMessage7 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object q(int i) {
        // Example: i = 5 gives method 4, which returns a builder seeded with the default instance.
        int method = i - 1;
        if (method != 0) {
            if (method == 2) {
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            }
            if (method == 3) {
                return new ProtoMessage7();
            }
            if (method == 4) {
                return new ProtoBuilder3(defaultInstance);
            }
            if (method != 5) {
                if (method != 6) {
                    throw null;
                }
                // Double-checked locking: the volatile field lets threads skip the lock once a
                // parser exists, and the recheck inside the lock stores only one parser.
                Parser2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (ProtoMessage7.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            return defaultInstance;
        }
        // An i of 1 returns byte 1, which protobuf-lite reads as already initialized.
        return (byte) 1;
    }

    public final int getCount() {
        return this.zzh;
    }

    public final String getLabel() {
        return this.zzi;
    }
}
