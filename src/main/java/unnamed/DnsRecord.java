package unnamed;

/** A decoded resource record of a DNS answer: its owner name and time to live in seconds. */
public abstract class DnsRecord {
    public final String name;
    public final int ttl;

    protected DnsRecord(String name, int ttl) {
        this.name = name;
        this.ttl = ttl;
    }

    public final int getTtl() {
        return this.ttl;
    }
}
