/*
 * Message type that registers one shared default instance with rbb when the class loads; f answers
 * rbb's numbered requests using that instance.
 */
package unnamed;

public final class ProtoMessage3 extends rbb {
    private static final ProtoMessage3 defaultInstance;
    private int zzd;
    private Object zzf;
    private int zze = 0;
    private String zzg = "";
    private String zzh = "";

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        defaultInstance = protoMessage3;
        rbb.k(ProtoMessage3.class, protoMessage3);
    }

    @Override
    public final Object f(int i) {
        // Requests are 1-based: 1 gives byte 1, 3 a reb descriptor, 4 a new empty message, 5 a
        // MessageBuilder over the default, and 6 the default itself.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new reb(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
