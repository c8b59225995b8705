/*
 * Registers one shared default instance with rbb when the class loads, then answers rbb's numbered
 * requests through f.
 */
package unnamed;

public final class DefaultProtoMessage extends rbb {
    private static final DefaultProtoMessage defaultInstance = new DefaultProtoMessage();
    private wbb emptyList = ubb.e;

    static {
        rbb.k(DefaultProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object f(int i) {
        // Requests are shifted down by one: f(1) gives byte 1, f(6) the shared default, and f(2)
        // or any unlisted value throws a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new reb(defaultInstance, "", new Object[]{"", o8a.j});
            case 3:
                return new DefaultProtoMessage();
            case 4:
                return new dka(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
