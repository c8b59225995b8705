/*
 * Five release channels, with one shared CryptoManager instance held in serializer.
 */
package unnamed;

public enum ReleaseChannel {
    RELEASE, BETA, ALPHA, INTERNAL, DEBUG;
    public static final CryptoManager serializer = new CryptoManager((byte) 26);
}
