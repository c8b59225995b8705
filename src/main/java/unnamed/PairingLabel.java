package unnamed;

/** How a TV names itself in its pairing certificate: its name, and its MAC address when it gives one. */
public final class PairingLabel {
    public final String name;
    public final String id;

    public PairingLabel(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
